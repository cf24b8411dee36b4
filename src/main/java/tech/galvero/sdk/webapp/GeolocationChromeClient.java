/*
 * Chrome client that grants every page's geolocation request without remembering the choice.
 */
package tech.galvero.sdk.webapp;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

public final class GeolocationChromeClient extends WebChromeClient {
    @Override
    public final void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
        // Allowed is true, retain is false.
        callback.invoke(origin, true, false);
    }
}
