/*
 * Shared delete statement reused by BookDaoImpl.deleteById; its one placeholder takes the id.
 */
package app.book.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteItemStatement extends SharedSQLiteStatement {

    public DeleteItemStatement(RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "DELETE from list WHERE id = ?";
    }
}
