/*
 * Keeps a clear-text end icon's visibility in step with an EditText, held in i; call q after the
 * text changes.
 */
package ea;

import android.view.View;
import android.widget.EditText;

/**
 * The clear-text end icon of a text field: the icon is shown only while the field has text.
 */
public class f_2 {
    public final EditText i;
    public final View endIcon;

    public f_2(EditText editText, View endIcon) {
        this.i = editText;
        this.endIcon = endIcon;
    }

    /**
     * Brings the end icon in line with the text: shown with text, gone without.
     */
    public final void q() {
        // GONE also frees the icon's space in the layout; an empty field gives GONE, "a" gives
        // VISIBLE.
        endIcon.setVisibility(i.getText().length() > 0 ? View.VISIBLE : View.GONE);
    }
}
