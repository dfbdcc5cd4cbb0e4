/*
 * Pairs SQL text with a bindTo step that applies its arguments to a statement.
 */
package app.sqlite;

public interface SqlQuery {
    void bindTo(BindableStatement bindableStatement);

    String getSql();
}
