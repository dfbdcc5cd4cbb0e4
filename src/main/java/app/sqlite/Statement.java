/*
 * Compiled statement that can be bound and then run either as an insert, returning a long, or as
 * an update or delete, returning an int.
 */
package app.sqlite;

public interface Statement extends BindableStatement {
    long executeInsert();

    int executeUpdateDelete();
}
