/*
 * Robolectric tests of ShareClickListener, SwitchClickListener and MultiActionClickListener when
 * each is built with 1 as its first argument, together with the object it acts on. A set-up
 * activity supplies the context, so the views can attach to a window and show popups.
 */
package settings;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.textfield.PasswordToggle;
import app.ui.listeners.MultiActionClickListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The text-field branches of the multi-kind click listeners (kind/mode/type other than 0). */
@RunWith(RobolectricTestRunner.class)
public class OtherBranchesTest {
    /**
     * The context is an Activity, which the dropdown test needs for its setContentView cast.
     */
    private final Context context = Robolectric.buildActivity(android.app.Activity.class).setup().get();

    @Test
    public void shareListenerClearsTheFieldAndHidesItsIcon() {
        EditText field = new EditText(context);
        field.setText("abc");
        View icon = new View(context);
        // The click empties the field and sets its icon to GONE.
        new ShareClickListener(1, new ea.f_2(field, icon)).onClick(icon);
        assertEquals("", field.getText().toString());
        assertEquals(View.GONE, icon.getVisibility());
    }

    @Test
    public void switchListenerOpensAndClosesTheDropdown() {
        AutoCompleteTextView field = new AutoCompleteTextView(context);
        field.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new String[]{"a", "b"}));
        FrameLayout root = new FrameLayout(context);
        // The field is placed in the activity's content so its dropdown has a window to show in.
        root.addView(field);
        ((android.app.Activity) context).setContentView(root);
        SwitchClickListener listener = new SwitchClickListener(1, new ea.n_2(field));
        // Clicks toggle the dropdown: the first opens it and the second closes it.
        listener.onClick(field);
        assertTrue(field.isPopupShowing());
        listener.onClick(field);
        assertFalse(field.isPopupShowing());
    }

    @Test
    public void multiActionListenerTogglesThePasswordAndKeepsTheCursor() {
        EditText field = new EditText(context);
        field.setText("secret");
        field.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // The cursor is at 3 so the test can check that switching the transformation method does
        // not move it.
        field.setSelection(3);
        CheckBox icon = new CheckBox(context);
        MultiActionClickListener listener = new MultiActionClickListener(1, new PasswordToggle(field, icon));
        listener.onClick(icon);
        // A null transformation shows the plain text, and the icon becomes checked.
        assertNull(field.getTransformationMethod());
        assertEquals(3, field.getSelectionEnd());
        assertTrue(icon.isChecked());
        listener.onClick(icon);
        // The second click puts back the password mask and unchecks the icon.
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertFalse(icon.isChecked());
    }
}
