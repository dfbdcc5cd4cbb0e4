package androidx.emoji2.text;

import app.garreren.azkar.ui.home.HomeFragment;

/**
 * A follow-up posted to the main thread; kind 1 fills a HomeFragment's lists once the bundled
 * database has been copied.
 */
public final class m_2 implements Runnable {
    public final int kind;
    public final Object target;

    public m_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            ((HomeFragment) target).populateLists();
        }
    }
}
