/*
 * Database handle with transaction control, statement compiling and querying. Queries take an
 * SqlQuery, so the SQL text and its argument binding travel together, and the handle is closed
 * through Closeable.
 */
package app.sqlite;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface SupportDatabase extends Closeable {
    void beginTransaction();

    void beginTransactionNonExclusive();

    Statement compileStatement(String sql);

    void endTransaction();

    void execSQL(String sql);

    boolean inTransaction();

    boolean isOpen();

    boolean isWriteAheadLoggingEnabled();

    Cursor query(SqlQuery query, CancellationSignal cancellationSignal);

    Cursor rawQuery(SqlQuery query);

    void setTransactionSuccessful();
}
