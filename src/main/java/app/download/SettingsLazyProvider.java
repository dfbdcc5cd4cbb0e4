/*
 * Zero-argument Kotlin function that returns the HTTP client from the held Fuel request's
 * execution options each time it is invoked.
 */
package app.download;

import com.github.kittinunf.fuel.core.Request;

public final class SettingsLazyProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final Request holder;

    public SettingsLazyProvider(Request contextHolder) {
        super(0);
        this.holder = contextHolder;
    }

    @Override
    public final Object invoke() {
        return this.holder.getExecutionOptions().getClient();
    }
}
