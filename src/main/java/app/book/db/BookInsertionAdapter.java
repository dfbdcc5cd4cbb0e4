package app.book.db;

import app.sqlite.Statement;

import room.Database;
import room.InsertionAdapter;

public final class BookInsertionAdapter extends InsertionAdapter {

    @Override
    public final void bind(Statement statement, Object value) {
        // Bind order follows the column list: base, title, model, id.
        final Book entity = (Book) value;
        statement.bindLong(1, entity.base);
        if (entity.title == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(entity.title, 2);
        }
        statement.bindLong(3, entity.model);
        statement.bindLong(4, entity.id);
    }

    public BookInsertionAdapter(Database db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) stores a base of 0 as NULL; any other base is stored as given.
        return "INSERT OR ABORT INTO `list` (`base`,`title`,`model`,`id`) VALUES (nullif(?, 0),?,?,?)";
    }
}
