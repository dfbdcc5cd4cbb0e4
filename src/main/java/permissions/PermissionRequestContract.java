/*
 * Takes the permission result and drops it; the empty body never reads granted, so a null answer
 * is harmless.
 */
package permissions;

import androidx.activity.result.ActivityResultCallback;

/**
 * Receives the answer to the notification permission request; the app works either way, so
 * nothing follows from it.
 */
public final class PermissionRequestContract implements ActivityResultCallback<Boolean> {
    @Override
    public void onActivityResult(Boolean granted) {
    }
}
