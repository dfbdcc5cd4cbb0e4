/*
 * Opens a bottom sheet with two audio download choices and connects its mid and high options to
 * MidDownloadClickListener and HighDownloadClickListener for the same fragment.
 */
package app.ui.listeners;

import android.view.View;

import app.garreren.azkar.R;
import app.garreren.azkar.ui.home.HomeFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DownloadSheetClickListener implements View.OnClickListener {

    public final HomeFragment that;

    public DownloadSheetClickListener(HomeFragment fragment) {
        this.that = fragment;
    }

    @Override
    public final void onClick(View v) {
        BottomSheetDialog bottomSheetDialog =
                new BottomSheetDialog(that.requireContext());
        // The options are looked up only after setContentView, because until then the sheet
        // contains no dl_mid or dl_high view.
        bottomSheetDialog.setContentView(R.layout.bottom_download);

        View dl_mid = bottomSheetDialog.findViewById(R.id.dl_mid);
        assert dl_mid != null;
        dl_mid.setOnClickListener(new MidDownloadClickListener(that));

        View dl_high = bottomSheetDialog.findViewById(R.id.dl_high);
        assert dl_high != null;
        dl_high.setOnClickListener(new HighDownloadClickListener(that));

        bottomSheetDialog.show();
    }
}
