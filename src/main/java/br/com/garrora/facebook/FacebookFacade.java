package br.com.garrora.facebook;

import android.content.Context;

import br.com.garrora.facebook.util.FacebookAnalyticsHelper;
import br.com.garrora.navigation.linking.Linking;

/**
 * Holds the context, linking and analytics helper it is built with, and no other state.
 */
public final class FacebookFacade {
    public final Context context;
    public final FacebookAnalyticsHelper facebookAnalyticsHelper;
    public final Linking linking;

    public FacebookFacade(Context context, Linking linking, FacebookAnalyticsHelper facebookAnalyticsHelper) {
        this.context = context;
        this.linking = linking;
        this.facebookAnalyticsHelper = facebookAnalyticsHelper;
    }
}
