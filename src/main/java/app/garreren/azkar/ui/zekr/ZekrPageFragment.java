/*
 * Draws one Azkar in the reader. newInstance stores the item as a Parcelable argument;
 * onCreateView reads it back, joins its texts, and applies the saved text size, font and switches
 * from Prefs.
 */
package app.garreren.azkar.ui.zekr;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.azkar.Azkar;
import app.download.Prefs;
import app.garreren.azkar.R;

/**
 * One page of the reader: the title and texts of one Azkar, drawn with the reader settings.
 * What the two switches change is inferred from their names: "new_save_tashkil" keeps the Arabic
 * diacritics (tashkil) in the texts, off strips them; "new_save_noor" ("light") draws the texts in
 * a highlight colour, off in the normal one.
 */
public final class ZekrPageFragment extends Fragment {
    /**
     * Indexed by the "font_family" preference: 0 gives fonts/kitab.ttf, 4 gives
     * fonts/me_quran.ttf; any value outside 0 to 4 throws ArrayIndexOutOfBoundsException.
     */
    public static final String[] FONTS = {"kitab", "amiri", "alqalam", "lateef", "me_quran"};

    public static ZekrPageFragment newInstance(Azkar azkar) {
        ZekrPageFragment fragment = new ZekrPageFragment();
        Bundle args = new Bundle();
        // Arguments are saved with the fragment's state, so the page can be rebuilt after
        // recreation without calling newInstance again.
        args.putParcelable("azkar", azkar);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_zekr_page, container, false);
        Azkar azkar = requireArguments().getParcelable("azkar");
        StringBuilder body = new StringBuilder();
        // Non-empty texts are joined by a blank line: text1 "A", text2 null, text3 "B" and text4
        // "" give "A\n\nB".
        for (String text : new String[]{azkar.text1, azkar.text2, azkar.text3, azkar.text4}) {
            if (text != null && !text.isEmpty()) {
                body.append(body.length() > 0 ? "\n\n" : "").append(text);
            }
        }
        String shown = body.toString();
        if (!Prefs.getBoolean2("new_save_tashkil")) {
            shown = shown.replaceAll("[\\u064B-\\u0652\\u0670]", "");
        }
        TextView title = root.findViewById(R.id.page_title);
        TextView text = root.findViewById(R.id.page_text);
        title.setText(azkar.title);
        text.setText(shown);
        // Size in sp is 12 plus the stored value; with the default 8 the text is 20sp.
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12 + Prefs.getPrefs().getInt("new_size_text", 8));
        int font = Prefs.getPrefs().getInt("font_family", 0);
        text.setTypeface(Typeface.createFromAsset(requireContext().getAssets(), "fonts/" + FONTS[font] + ".ttf"));
        if (Prefs.getBoolean2("new_save_noor")) {
            // With the switch off, the layout's own text colour is kept.
            text.setTextColor(Color.rgb(0x00, 0x69, 0x5C));
        }
        return root;
    }
}
