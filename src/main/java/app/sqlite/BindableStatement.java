/*
 * Binds values to a compiled statement's parameters. bindDouble and bindString take the value
 * before the index, while the other methods take the index first.
 */
package app.sqlite;

import java.io.Closeable;

public interface BindableStatement extends Closeable {
    void bindBlob(int index, byte[] value);

    void bindDouble(double value, int index);

    void bindLong(int index, long value);

    void bindNull(int index);

    void bindString(String value, int index);
}
