/*
 * Runnable that carries one of two deferred error reports, chosen by the kind passed in. Kind 0
 * replaces an open download bottom sheet with an error alert offering retry or cancel. Any other
 * kind forwards a DRM session error, with its window index and media period, to the listener
 * reached through firstArg. The three argument slots are untyped, so callers must fill them in the
 * layout that run() casts back.
 */
package app.download;

import android.content.Context;
import android.util.Pair;

import app.garreren.azkar.R;

import java.io.Serializable;

import kotlin.jvm.internal.Ref;

import x4.w1_2;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class ErrorDispatchTask implements Runnable {

    // Selects which of the two deferred calls run() performs.
    public final int kind;

    public final Object firstArg;
    public final Object secondArg;
    public final Serializable thirdArg;

    public ErrorDispatchTask(Object firstArg, Object secondArg, Serializable thirdArg, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Ref.ObjectRef mBottomSheetDialog = (Ref.ObjectRef) this.firstArg;
                Context context = (Context) this.secondArg;
                String name = (String) this.thirdArg;

                Object dialog = mBottomSheetDialog.element;
                // Without a live, showing sheet the error is dropped, so no alert appears once the
                // user has already closed the download view.
                if (dialog != null && ((BottomSheetDialog) dialog).isShowing()) {
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context).setTitle(context.getString(R.string.download_error));
                    builder.setPositiveButton(context.getString(R.string.tryagain), new RetryClickListener(context, name));
                    builder.setNegativeButton(context.getString(R.string.cancel), new EmptyDialogClickListener());
                    // The alert is not cancelable, so it closes only through Try again, which
                    // restarts the download by name, or through Cancel, which does nothing more.
                    builder.setCancelable(false);
                    builder.show();
                    ((BottomSheetDialog) mBottomSheetDialog.element).cancel();
                }
                return;

            default:
                w1_2.a_2 task = (w1_2.a_2) this.firstArg;
                Pair<Integer, MediaSource.MediaPeriodId> pair = (Pair<Integer, MediaSource.MediaPeriodId>) this.secondArg;
                Exception e = (Exception) this.thirdArg;
                task.this$0.h.onDrmSessionManagerError(pair.first, pair.second, e);
        }
    }
}
