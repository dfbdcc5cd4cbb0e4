/*
 * Shows a list of ListCard items in a RecyclerView as cards, each with a title and an image that
 * Glide loads from the app's assets. Each row inflates list_item_card, and CardViewHolder looks up
 * its views once. Binding fills in those views and attaches a CategoryClickListener, which reads
 * the same items list at the bound position when tapped. The list is held by reference, so
 * getItemCount reports its size at the moment of each call.
 */
package app.ui.listeners;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.azkar.ListCard;
import app.garreren.azkar.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AzkarCardAdapter extends RecyclerView.Adapter<AzkarCardAdapter.CardViewHolder> {

    public final class CardViewHolder extends RecyclerView.ViewHolder {
        public final ImageView avatar;
        public final TextView title;
        public final CardView card;

        public CardViewHolder(View itemView) {
            super(itemView);
            // Each lookup is checked for null, so a layout without avatar, title or card_click
            // fails when the holder is built rather than later during binding.
            View findViewById = itemView.findViewById(R.id.avatar);
            Intrinsics.checkNotNullExpressionValue(findViewById, "ItemView.findViewById(R.id.avatar)");
            avatar = (ImageView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.title);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "ItemView.findViewById(R.id.title)");
            title = (TextView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.card_click);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "ItemView.findViewById(R.id.card_click)");
            card = (CardView) findViewById3;
        }
    }

    public final Context context;
    public final List<ListCard> items;

    @Override
    public final void onBindViewHolder(CardViewHolder holder, int position) {
        String name = items.get(position).title;
        holder.title.setText(name);
        // The avatar field names a PNG in the pic asset folder; an avatar of "sun" would be loaded
        // from the path ending pic/sun.png.
        Uri uri = Uri.parse("file:///android_asset/pic/" + items.get(position).avatar + ".png");
        RequestBuilder<Drawable> load =
                Glide.with(context).load(uri);
        ImageView targetView = holder.avatar;
        load.into(targetView);
        // Each bind sets a new listener that replaces the card's old one, so a recycled holder
        // does not keep an earlier row's position.
        holder.card.setOnClickListener(new CategoryClickListener(holder, this, position));
    }

    @Override
    public final CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.list_item_card, parent, false
        );
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf…item_card, parent, false)");
        return new CardViewHolder(view);
    }

    public AzkarCardAdapter(Context context, List<ListCard> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
