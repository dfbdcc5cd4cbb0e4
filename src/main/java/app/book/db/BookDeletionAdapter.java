package app.book.db;

import room.Database;
import room.DeletionOrUpdateAdapter;

public final class BookDeletionAdapter extends DeletionOrUpdateAdapter<Book> {

    public BookDeletionAdapter(Database db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        // Deletes the row whose base matches the bound value.
        return "DELETE FROM `list` WHERE `base` = ?";
    }
}
