/*
 * Click listener whose onClick does nothing at all.
 */
package app.download;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
