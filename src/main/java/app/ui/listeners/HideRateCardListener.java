/*
 * On click, hides the card_rate layout inside the given root; GONE also frees the space the card
 * took up.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.garreren.azkar.R;

public final class HideRateCardListener implements View.OnClickListener {

    public final View root;

    public HideRateCardListener(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public final void onClick(View v) {
        ((LinearLayout) root.findViewById(R.id.card_rate)).setVisibility(View.GONE);
    }
}
