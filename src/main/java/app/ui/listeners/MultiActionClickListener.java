/*
 * One listener class with two roles, chosen by kind. Kind 0 opens a BuyFragment dialog for a
 * HomeFragment target, and any other value switches masking on or off for a PasswordToggle's text
 * field. The type of target has to match the kind, or the cast fails when the view is clicked.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import app.garreren.azkar.ui.home.HomeFragment;
import app.textfield.PasswordToggle;

public final class MultiActionClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public MultiActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Open Sub-dialog
                HomeFragment it = (HomeFragment) target;
                BuyFragment dialog = new BuyFragment();
                Bundle args = new Bundle();
                dialog.setArguments(args);
                dialog.show(it.requireActivity().getSupportFragmentManager(), "");
                break;
            default:
                PasswordToggle that = (PasswordToggle) target;
                TextView textView = that.editText;
                if (textView != null) {
                    // The cursor position is saved first so it can be restored once the
                    // transformation method has changed.
                    int position = textView.getSelectionEnd();
                    TextView textView2 = that.editText;
                    // The text counts as hidden only while a PasswordTransformationMethod is set,
                    // so a click on plain text masks it and a click on masked text shows it.
                    boolean currentlyHiding = textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod);
                    TextView textView3 = that.editText;
                    textView3.setTransformationMethod(
                            currentlyHiding ? null : PasswordTransformationMethod.getInstance()
                    );
                    if (position >= 0) that.editText.setSelection(position);
                    // The toggle's state is refreshed only when an editText exists; with a null
                    // field the click does nothing.
                    that.refreshState();
                }
                break;
        }
    }
}
