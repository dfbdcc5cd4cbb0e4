/*
 * Room deletion adapter that removes a `list` row by its base value, binding only the entity's
 * base to the single placeholder.
 */
package app.book.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class BookDeletionAdapter extends EntityDeletionOrUpdateAdapter<Book> {

    public BookDeletionAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `list` WHERE `base` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Book entity) {
        statement.bindLong(1, entity.base);
    }
}
