/*
 * Shared insert statement reused by BookDaoImpl.insert; it leaves base unset and binds id, model
 * and title in that order.
 */
package app.book.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class InsertItemStatement extends SharedSQLiteStatement {

    public InsertItemStatement(RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "INSERT INTO list (id, model, title) VALUES (?, ?, ?) ";
    }
}
