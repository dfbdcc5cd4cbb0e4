/*
 * When clicked, starts an in-app purchase through the BuyFragment's connector, using the
 * fragment's activity.
 */
package app.ui.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.billing.IapConnector;

import kotlin.jvm.internal.Intrinsics;

public final class IapClickListener implements View.OnClickListener {

    public final BuyFragment that;

    public IapClickListener(final BuyFragment that) {
        this.that = that;
    }

    @Override
    public final void onClick(final View v) {
        IapConnector iapConnector = that.iapConnector;
        // A null iapConnector means the field was never assigned; the click then throws Kotlin's
        // uninitialized-property exception, which names the field.
        if (iapConnector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iapConnector");
            throw null;
        }
        FragmentActivity requireActivity = that.requireActivity();
        iapConnector.getService().purchase(requireActivity);
    }
}
