/*
 * Room-backed BookDao that runs each write through one reusable shared statement inside its own
 * transaction, and each read through a pooled query whose cursor is mapped and closed before
 * returning. Each write binds its arguments, begins a transaction, executes, marks success, and
 * then, in finally, ends the transaction and releases the statement, so a failed execute is rolled
 * back and the statement can still be reused. Each read acquires a RoomSQLiteQuery, runs it, and
 * in finally closes the cursor and releases the query. All four methods assert that no suspending
 * transaction is active.
 */
package app.book.db;

import android.database.Cursor;

import java.util.ArrayList;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

public final class BookDaoImpl implements BookDao {
    public final RoomDatabase __db;
    public final InsertItemStatement __preparedStmtOfInsert;
    public final DeleteItemStatement __preparedStmtOfDelete;

    public BookDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // The entity adapters are created but not kept
        new BookInsertionAdapter(__db);
        new BookDeletionAdapter(__db);
        new BookUpdateAdapter(__db);
        this.__preparedStmtOfInsert = new InsertItemStatement(__db);
        this.__preparedStmtOfDelete = new DeleteItemStatement(__db);
    }

    @Override
    public void insert(int id, int model, String title) {
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = __preparedStmtOfInsert.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, model);
        _argIndex = 3;
        // A null title is bound as SQL NULL through its own call instead of bindString.
        if (title == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, title);
        }
        __db.beginTransaction();
        try {
            _stmt.executeInsert();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfInsert.release(_stmt);
        }
    }

    @Override
    public void deleteById(int id) {
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public ArrayList<Book> getAll() {
        final String _sql = "SELECT * FROM list order by id";
        // The second argument is the number of bound parameters, zero here.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are looked up by name, so a result missing any of the four throws instead of
            // reading the wrong column.
            final int _cursorIndexOfBase = CursorUtil.getColumnIndexOrThrow(_cursor, "base");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // The row count only sets the list's starting size; an empty table yields an empty
            // list, not null.
            final ArrayList<Book> _result = new ArrayList<Book>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // The constructor takes base, model, id, title in that order, which differs from
                // the order the column indexes were looked up.
                final Book _item = new Book(_cursor.getInt(_cursorIndexOfBase), _cursor.getInt(_cursorIndexOfModel), _cursor.getInt(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public boolean exists(int id) {
        final String _sql = "SELECT EXISTS(SELECT id FROM list WHERE id = ?)";
        // One parameter is bound, and EXISTS gives a single row holding 1 or 0, e.g. a present id
        // 7 gives 1 and so true.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final boolean _result;
            if (_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                _result = _tmp != 0;
            } else {
                // Reached only when the cursor has no row.
                _result = false;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
