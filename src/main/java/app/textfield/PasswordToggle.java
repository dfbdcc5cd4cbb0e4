/*
 * Keeps a Checkable end icon in step with whether an EditText hides its text; call refreshState
 * after the transformation method changes.
 */
package app.textfield;

import android.text.method.PasswordTransformationMethod;
import android.widget.Checkable;
import android.widget.EditText;

/**
 * The password-toggle end icon of a text field: the icon is checked while the password is shown.
 */
public class PasswordToggle {
    public final EditText editText;
    public final Checkable endIcon;

    public PasswordToggle(EditText editText, Checkable endIcon) {
        this.editText = editText;
        this.endIcon = endIcon;
    }

    /**
     * Brings the icon in line with the field: checked when the text is not hidden.
     */
    public final void refreshState() {
        // Only a PasswordTransformationMethod counts as hidden: a null method or any other kind
        // leaves the icon checked.
        endIcon.setChecked(!(editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
