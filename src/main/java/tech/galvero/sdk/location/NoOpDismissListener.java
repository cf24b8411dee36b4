/*
 * Dismiss listener that does nothing, for dialogs needing no follow-up.
 */
package tech.galvero.sdk.location;

import android.content.DialogInterface;

public final class NoOpDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public void onDismiss(DialogInterface dialog) {
        // No-Op
    }
}
