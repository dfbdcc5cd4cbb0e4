package app.download;

import android.view.View;

import java.io.File;

import lc.s_2;

public final class CancelDeleteClickListener implements View.OnClickListener {

    public final File file;
    public final s_2 mBottomSheetDialog;

    public CancelDeleteClickListener(File file, s_2 mBottomSheetDialog) {
        this.file = file;
        this.mBottomSheetDialog = mBottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        // Deletes the file if present, then cancels the sheet held in mBottomSheetDialog.t; the
        // result of delete is not checked.
        if (file.exists()) {
            file.delete();
        }
        ((com.google.android.material.bottomsheet.b_2) mBottomSheetDialog.t).cancel();
    }
}
