/*
 * Immutable value of id, title, category and avatar with field-by-field equality, so two cards
 * with the same four values compare equal and hash alike.
 */
package app.azkar;


import kotlin.jvm.internal.Intrinsics;

public final class ListCard {
    public final int id;
    public final String title;
    public final String category;
    public final String avatar;

    @Override
    public final int hashCode() {
        // Equals avatar + 31·category + 961·title + 29791·id with int overflow. For example, id 2
        // with every string "a" (hash 97) gives 155903. Every string field must be non-null here,
        // unlike in equals.
        return this.avatar.hashCode() + (this.category.hashCode() + (this.title.hashCode() + this.id * 31) * 31) * 31;
    }

    public ListCard(int id, String title, String cat, String avatar) {
        this.id = id;
        this.title = title;
        this.category = cat;
        this.avatar = avatar;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ListCard)) {
            return false;
        }

        ListCard otherCard = (ListCard) other;
        if (this.id != otherCard.id) {
            return false;
        } else if (!Intrinsics.areEqual(this.title, otherCard.title)) {
            return false;
        } else if (!Intrinsics.areEqual(this.category, otherCard.category)) {
            return false;
        } else if (!Intrinsics.areEqual(this.avatar, otherCard.avatar)) {
            return false;
        }

        return true;
    }

    @Override
    public final String toString() {
        return "ListCard(id=" + this.id + ", title=" + this.title + ", cat=" + this.category + ", avatar=" + this.avatar + ")";
    }
}
