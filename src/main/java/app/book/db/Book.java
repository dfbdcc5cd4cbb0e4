/*
 * Immutable row of the `list` table holding four values; the DAO reads rows into it and the
 * adapters bind from it, and equality and hashing use all four values.
 */
package app.book.db;


import kotlin.jvm.internal.Intrinsics;

public final class Book {

    public final int base;

    public final String title;

    public final int model;

    public final int id;

    /**
     * A null title throws before any field is set; note the argument order is base, model, id,
     * title.
     */
    public Book(int base, int model, int id, String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.base = base;
        this.title = title;
        this.model = model;
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Book)) {
            return false;
        }
        Book book = (Book) obj;
        if (this.base != book.base) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, book.title)) {
            return false;
        }
        if (this.model != book.model) {
            return false;
        }
        return this.id == book.id;
    }

    @Override
    public final int hashCode() {
        // Title is mixed in first, then base, model and id, e.g. base 2, model 3, id 4 give ((t +
        // 62) * 31 + 3) * 31 + 4, where t is the title hash.
        return ((this.title.hashCode() + this.base * 31) * 31 + this.model) * 31 + this.id;
    }

    @Override
    public final String toString() {
        int base = this.base;
        String title = this.title;
        int model = this.model;
        int id = this.id;
        return "Book(base=" + base + ", title=" + title + ", model=" + model + ", id=" + id + ")";
    }
}
