/*
 * Bridges Facebook app-link data into the app's own navigation. It holds a Context, a
 * FacebookAnalyticsHelper and a Linking, and its one method, handleDeferredAppLink, uses only the
 * Linking, passing it the link's target.
 */
package br.com.garrora.facebook;

import android.content.Context;

import br.com.garrora.facebook.util.FacebookAnalyticsHelper;
import br.com.garrora.navigation.linking.Linking;

import com.facebook.applinks.AppLinkData;

import java.util.Collections;

public final class FacebookFacade {
    public final Context context;
    public final FacebookAnalyticsHelper facebookAnalyticsHelper;
    public final Linking linking;

    public FacebookFacade(Context context, Linking linking, FacebookAnalyticsHelper facebookAnalyticsHelper) {
        this.context = context;
        this.linking = linking;
        this.facebookAnalyticsHelper = facebookAnalyticsHelper;
    }

    /**
     * A deferred app link (the link that brought the install) is opened as a deeplink.
     */
    public final void handleDeferredAppLink(AppLinkData appLinkData) {
        // Does nothing when there is no link data or the data has no target URI; otherwise it
        // passes the URI's text in a one-entry map keyed deeplink.
        if (appLinkData != null && appLinkData.getTargetUri() != null) {
            this.linking.navigate(Collections.singletonMap("deeplink", appLinkData.getTargetUri().toString()));
        }
    }
}
