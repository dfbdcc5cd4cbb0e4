package listeners;

import app.garreren.azkar.MainActivity;

import k1.b_2;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * All behaviour is delegated to MainActivity.AlwaysFalseSupplier; b() returns whatever that
 * supplier's invoke yields.
 */
public final class ActivityStateKey implements b_2.a_2, FunctionAdapter {
    @Override
    public final Function<?> getFunctionDelegate() {
        return MainActivity.AlwaysFalseSupplier.INSTANCE;
    }

    @Override
    public final boolean b() {
        return ((Boolean) MainActivity.AlwaysFalseSupplier.INSTANCE.invoke()).booleanValue();
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality goes by delegate, so any b_2.a_2 FunctionAdapter wrapping the same supplier is
        // equal, and hashCode uses the same delegate to match.
        return (obj instanceof b_2.a_2) && (obj instanceof FunctionAdapter) && Intrinsics.areEqual(MainActivity.AlwaysFalseSupplier.INSTANCE, ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return MainActivity.AlwaysFalseSupplier.INSTANCE.hashCode();
    }
}
