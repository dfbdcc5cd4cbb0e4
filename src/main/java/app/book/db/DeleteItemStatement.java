package app.book.db;

import room.Database;
import room.SharedStatement;

public final class DeleteItemStatement extends SharedStatement {

    public DeleteItemStatement(Database db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        // Matches rows by id, unlike the deletion adapter, which matches base.
        return "DELETE from list WHERE id = ?";
    }
}
