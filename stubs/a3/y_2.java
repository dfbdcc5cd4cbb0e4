// Stands for Google measurement's event name tables (not served here).
package a3;

public final class y_2 {
    /**
     * Internal event names; F holds the public name at the same index.
     */
    public static final String[] H = {
            "_ab", "_ae", "_au", "_cd", "_e", "_err", "_f", "_iap", "_nd", "_nf", "_no", "_nr", "_ou", "_s",
            "_ui", "_v", "_vs"
    };

    public static final String[] F = {
            "app_background", "app_exception", "app_update", "app_clear_data", "user_engagement", "error",
            "first_open", "in_app_purchase", "notification_dismiss", "notification_foreground",
            "notification_open", "notification_receive", "os_update", "session_start", "app_remove",
            "first_visit", "screen_view"
    };
}
