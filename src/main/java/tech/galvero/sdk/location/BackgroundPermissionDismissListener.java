/*
 * Once the dialog it is set on is dismissed, asks the held activity for background location
 * permission, so the system prompt appears only after that dialog has closed.
 */
package tech.galvero.sdk.location;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;

public final class BackgroundPermissionDismissListener implements DialogInterface.OnDismissListener {

        public final Activity activity;

        public BackgroundPermissionDismissListener(final Activity target) {
            this.activity = target;
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            String[] PERMISSIONS_BACKGROUND_LOCATION = {
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
            };
            // The answer reaches the activity's onRequestPermissionsResult under request code 2.
            this.activity.requestPermissions(
                    PERMISSIONS_BACKGROUND_LOCATION,
                    2
            );
        }


    }
