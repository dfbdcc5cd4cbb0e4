/*
 * Handles a tap on a category card by navigating from the main fragment to the category fragment,
 * passing the item's category as "cat" and its title as "title".
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.garreren.azkar.R;

public final class CategoryClickListener implements View.OnClickListener {

    public final AzkarCardAdapter.CardViewHolder holder;
    public final AzkarCardAdapter adapter;
    public final int position;

    public CategoryClickListener(AzkarCardAdapter.CardViewHolder holder, AzkarCardAdapter adapter, int position) {
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The NavController is found from the card view, so the card must sit inside a navigation
        // host when it is clicked.
        NavController navController = Navigation.findNavController(holder.card);
        Bundle args = new Bundle();
        args.putString("cat", adapter.items.get(position).category);
        args.putString("title", adapter.items.get(position).title);
        navController.navigate(R.id.action_MainFragment_to_CatFragment,
                args, null);
    }
}
