package app.download;

import android.content.Context;
import android.util.Pair;

import app.garreren.azkar.R;

import java.io.Serializable;

import lc.s_2;

import x4.w1_2;

import z5.v_2;

/**
 * kind 0 shows a download error dialog; any other kind forwards the error to h.c0 with the pair's
 * two values.
 */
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
                s_2 mBottomSheetDialog = (s_2) this.firstArg;
                Context context = (Context) this.secondArg;
                String name = (String) this.thirdArg;

                Object dialog = mBottomSheetDialog.t;
                // Only when the sheet exists and is still showing; otherwise nothing is shown.
                if (dialog != null && ((com.google.android.material.bottomsheet.b_2) dialog).isShowing()) {
                    m9.b_2 builder = new m9.b_2(context).setTitle(context.getString(R.string.download_error));
                    // Try again calls AudioDownloader.download with the same name; cancel runs no
                    // code.
                    builder.c(context.getString(R.string.tryagain), new RetryClickListener(context, name));
                    builder.b(context.getString(R.string.cancel), new EmptyDialogClickListener());
                    builder.a.j = false;
                    builder.a();
                    ((com.google.android.material.bottomsheet.b_2) mBottomSheetDialog.t).cancel();
                }
                return;

            default:
                w1_2.a_2 task = (w1_2.a_2) this.firstArg;
                Pair<Integer, v_2.b_2> pair = (Pair<Integer, v_2.b_2>) this.secondArg;
                // thirdArg is typed Serializable, which any Exception is.
                Exception e = (Exception) this.thirdArg;
                task.this$0.h.c0(pair.first, pair.second, e);
        }
    }
}
