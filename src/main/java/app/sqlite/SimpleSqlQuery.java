/*
 * Wraps a fixed SQL string as an SqlQuery whose bindTo binds nothing, so it suits SQL without
 * parameters. A null string is rejected at construction.
 */
package app.sqlite;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleSqlQuery implements SqlQuery {
    public final String sql;

    @Override
    public final void bindTo(BindableStatement statement) {
    }

    @Override
    public final String getSql() {
        return this.sql;
    }

    public SimpleSqlQuery(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        this.sql = query;
    }
}
