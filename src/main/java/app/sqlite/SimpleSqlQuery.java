package app.sqlite;

import lc.i_2;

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
        i_2.e(query, "query");
        this.sql = query;
    }
}
