package app.book.db;

import room.Database;
import room.SharedStatement;

public final class InsertItemStatement extends SharedStatement {

    public InsertItemStatement(Database db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        // Binds id, model, title in that order. Base is not set here.
        return "INSERT INTO list (id, model, title) VALUES (?, ?, ?) ";
    }
}
