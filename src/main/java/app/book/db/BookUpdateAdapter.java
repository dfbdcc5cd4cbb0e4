package app.book.db;

import room.Database;
import room.DeletionOrUpdateAdapter;

public final class BookUpdateAdapter extends DeletionOrUpdateAdapter<Book> {

    public BookUpdateAdapter(Database db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        // Rewrites all four columns of the row matched by its old base.
        return "UPDATE OR ABORT `list` SET `base` = ?,`title` = ?,`model` = ?,`id` = ? WHERE `base` = ?";
    }
}
