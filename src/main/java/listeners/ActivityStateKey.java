/*
 * Navigate-up listener that delegates to AlwaysFalseSupplier.INSTANCE: onNavigateUp returns the
 * Boolean its invoke yields. Equality and hashing follow that delegate, so any two adapters around
 * it compare equal.
 */
package listeners;

import app.garreren.azkar.MainActivity;

import androidx.navigation.ui.AppBarConfiguration;

import app.garreren.azkar.AlwaysFalseSupplier;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityStateKey implements AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {
    @Override
    public final Function<?> getFunctionDelegate() {
        return AlwaysFalseSupplier.INSTANCE;
    }

    @Override
    public final boolean onNavigateUp() {
        return ((Boolean) AlwaysFalseSupplier.INSTANCE.invoke()).booleanValue();
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal to any object that is both a navigate-up listener and a FunctionAdapter whose
        // function delegate equals the same instance.
        return (obj instanceof AppBarConfiguration.OnNavigateUpListener) && (obj instanceof FunctionAdapter) && Intrinsics.areEqual(AlwaysFalseSupplier.INSTANCE, ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        // Hashes the delegate, consistent with equals.
        return AlwaysFalseSupplier.INSTANCE.hashCode();
    }
}
