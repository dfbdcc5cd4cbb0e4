/*
 * A Runnable that carries a kind code and a HomeFragment; run calls populateLists only for kind 1.
 */
package app.garreren.azkar.ui.home;

/**
 * A follow-up posted to the main thread; kind 1 fills a HomeFragment's lists once the bundled
 * database has been copied.
 */
public final class PopulateListsTask implements Runnable {
    public final int kind;
    public final HomeFragment target;

    public PopulateListsTask(int kind, HomeFragment target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Any other kind does nothing.
        if (kind == 1) {
            target.populateLists();
        }
    }
}
