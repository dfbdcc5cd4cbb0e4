/*
 * Click handler that removes a file and then closes the bottom sheet held in a shared reference.
 */
package app.download;

import android.view.View;

import java.io.File;

import kotlin.jvm.internal.Ref;

public final class CancelDeleteClickListener implements View.OnClickListener {

    public final File file;
    /**
     * Read at click time, so the dialog may be stored after this listener is built, but it must be
     * a BottomSheetDialog by then.
     */
    public final Ref.ObjectRef mBottomSheetDialog;

    public CancelDeleteClickListener(File file, Ref.ObjectRef mBottomSheetDialog) {
        this.file = file;
        this.mBottomSheetDialog = mBottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        if (file.exists()) {
            file.delete();
        }
        ((com.google.android.material.bottomsheet.BottomSheetDialog) mBottomSheetDialog.element).cancel();
    }
}
