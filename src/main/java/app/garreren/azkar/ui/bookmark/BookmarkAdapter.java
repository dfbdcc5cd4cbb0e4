/*
 * Shows stored Book bookmarks with CategoryAdapter's row holder and layout; a tap goes through
 * CategoryAdapter.openReader, so a bookmark opens the reader with the same Bundle keys as a
 * category row.
 */
package app.garreren.azkar.ui.bookmark;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import adapters.CategoryAdapter;
import adapters.CategoryAdapter.TitleHolder;

import app.book.db.Book;
import app.garreren.azkar.R;

import java.util.List;

/**
 * Lists the bookmarks by title; a tap opens the reader on the bookmarked item.
 */
public final class BookmarkAdapter extends RecyclerView.Adapter<TitleHolder> {
    public final List<Book> books;

    public BookmarkAdapter(List<Book> books) {
        this.books = books;
    }

    @Override
    public TitleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Takes the context from the parent, as the adapter is built without one.
        return new TitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_title, parent, false));
    }

    @Override
    public void onBindViewHolder(TitleHolder holder, int position) {
        Book book = books.get(position);
        holder.title.setText(book.title);
        // The listener is replaced on every bind, so a recycled row opens the book it now shows.
        holder.itemView.setOnClickListener(v -> CategoryAdapter.openReader(v, book.title, book.id, book.model));
    }

    @Override
    public int getItemCount() {
        return books.size();
    }
}
