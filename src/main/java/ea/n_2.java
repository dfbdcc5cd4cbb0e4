/*
 * Toggles an AutoCompleteTextView's dropdown from its end icon.
 */
package ea;

import android.widget.AutoCompleteTextView;

/**
 * The dropdown end icon of a text field, which opens and closes the field's dropdown.
 */
public class n_2 {
    public final AutoCompleteTextView autoCompleteTextView;

    public n_2(AutoCompleteTextView autoCompleteTextView) {
        this.autoCompleteTextView = autoCompleteTextView;
    }

    /**
     * Shows the dropdown when it is hidden, hides it when it is showing.
     */
    public final void u() {
        // isPopupShowing reports the current state, so each call to u flips it: a showing dropdown
        // is closed, a hidden one is shown.
        if (autoCompleteTextView.isPopupShowing()) {
            autoCompleteTextView.dismissDropDown();
        } else {
            autoCompleteTextView.showDropDown();
        }
    }
}
