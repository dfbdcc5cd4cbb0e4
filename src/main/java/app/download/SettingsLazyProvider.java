package app.download;

import c4.w_2;

public final class SettingsLazyProvider extends lc.j_2 implements kc.a_2 {

    public final w_2 holder;

    public SettingsLazyProvider(w_2 contextHolder) {
        super(0);
        this.holder = contextHolder;
    }

    /**
     * Each call evaluates holder.o().b() again; nothing is cached here.
     */
    @Override
    public final Object k() {
        return this.holder.o().b();
    }
}
