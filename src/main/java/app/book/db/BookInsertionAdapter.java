/*
 * Room insertion adapter that binds a Book's four fields in the same column order as its INSERT
 * statement.
 */
package app.book.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class BookInsertionAdapter extends EntityInsertionAdapter {

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        final Book entity = (Book) value;
        statement.bindLong(1, entity.base);
        if (entity.title == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.title);
        }
        statement.bindLong(3, entity.model);
        statement.bindLong(4, entity.id);
    }

    public BookInsertionAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        // nullif turns a base of 0 into NULL, e.g. a Book with base 0 inserts NULL while base 5
        // stays 5; OR ABORT fails the statement on a constraint conflict.
        return "INSERT OR ABORT INTO `list` (`base`,`title`,`model`,`id`) VALUES (nullif(?, 0),?,?,?)";
    }
}
