/*
 * A purchase dialog. onCreate connects to billing and registers a listener; the buy button's
 * IapClickListener is given this fragment. When the service reports a paid purchase, "vip_bool" is
 * saved as true and the dialog closes.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import app.billing.IapConnector;
import app.download.Prefs;
import app.garreren.azkar.R;

/**
 * The purchase dialog. Its buy button asks the billing service; only a paid answer saves
 * "vip_bool" and closes the dialog, an unpaid one leaves everything as it was.
 */
public final class BuyFragment extends DialogFragment {
    public IapConnector iapConnector;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate, when requireContext is valid because the fragment is attached.
        iapConnector = new IapConnector(requireContext());
        iapConnector.getService().addPurchaseListener(paid -> {
            if (paid) {
                // apply updates the in-memory preferences at once and writes to disk in the
                // background.
                Prefs.getPrefs().edit().putBoolean("vip_bool", true).apply();
                dismiss();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_buy, container, false);
        root.findViewById(R.id.btn_buy).setOnClickListener(new IapClickListener(this));
        return root;
    }
}
