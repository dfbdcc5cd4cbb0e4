/*
 * Room update adapter that rewrites all four columns of the `list` row whose base matches the
 * entity's.
 */
package app.book.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class BookUpdateAdapter extends EntityDeletionOrUpdateAdapter<Book> {

    public BookUpdateAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `list` SET `base` = ?,`title` = ?,`model` = ?,`id` = ? WHERE `base` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Book entity) {
        statement.bindLong(1, entity.base);
        statement.bindString(2, entity.title);
        statement.bindLong(3, entity.model);
        statement.bindLong(4, entity.id);
        // The fifth placeholder is the WHERE key, so the row is found by its base, and the first
        // placeholder writes that same value back.
        statement.bindLong(5, entity.base);
    }
}
