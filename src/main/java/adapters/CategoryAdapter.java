/*
 * Shows a list of Azkar rows, each inflated from list_item_title with only its title visible. A
 * tap hands the row's title, id and model to the static openReader, which packs them into a Bundle
 * and navigates to navigation_azkar. BookmarkAdapter reuses TitleHolder and openReader, so a
 * change to the layout, the view id or the Bundle keys affects both lists.
 */
package adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.azkar.Azkar;
import app.garreren.azkar.R;

import java.util.ArrayList;

/**
 * Lists rows of the list table by title; a tap opens the reader on the row's model.
 */
public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.TitleHolder> {
    public final Context context;
    public final ArrayList<Azkar> items;

    public CategoryAdapter(Context context, ArrayList<Azkar> items, int position) {
        this.context = context;
        this.items = items;
    }

    public static final class TitleHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public TitleHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so each bind only sets text and does not search the view
            // tree again.
            title = itemView.findViewById(R.id.title);
        }
    }

    @Override
    public TitleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params are built for it.
        return new TitleHolder(LayoutInflater.from(context).inflate(R.layout.list_item_title, parent, false));
    }

    @Override
    public void onBindViewHolder(TitleHolder holder, int position) {
        Azkar row = items.get(position);
        holder.title.setText(row.title);
        // The listener is set again on every bind, so a recycled holder's old listener is replaced
        // and a tap opens the row now shown.
        holder.itemView.setOnClickListener(v -> openReader(v, row.title, row.id, row.model));
    }

    /** Opens the reader with the keys AzkarFragment reads. */
    public static void openReader(View view, String title, int id, int model) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("EXTRA_ID", id);
        args.putInt("MODEL_ID", model);
        // findNavController searches the view and its ancestors and throws IllegalStateException
        // if none of them has a NavController.
        Navigation.findNavController(view).navigate(R.id.navigation_azkar, args);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
