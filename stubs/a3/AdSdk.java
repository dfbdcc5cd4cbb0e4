// Stand-in for an unknown ad SDK's singleton that the app starts (not served here): start does nothing.
package a3;

public final class AdSdk {
    private static final AdSdk INSTANCE = new AdSdk();

    private AdSdk() {
    }

    public static AdSdk getInstance() {
        return INSTANCE;
    }

    public void start() {
    }
}
