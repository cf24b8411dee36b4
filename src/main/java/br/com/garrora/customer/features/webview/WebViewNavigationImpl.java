/*
 * Adapts WebViewNavigation to a shared singleton, forwarding both overloads with their arguments
 * reordered.
 */
package br.com.garrora.customer.features.webview;

import android.content.Context;

import br.com.garrora.navigation.StoreFeatureNavigation;
import br.com.garrora.navigation.WebViewNavigation;

/**
 * Opens the web view through StoreFeatureNavigation, which writes its extras.
 */
public final class WebViewNavigationImpl implements WebViewNavigation {
    @Override
    public void openWebViewActivity(Context context, String url, String title) {
        // The three-argument form passes an empty string as the text argument.
        StoreFeatureNavigation.INSTANCE.openWebViewActivity(context, url, title, "");
    }

    @Override
    public void openWebViewActivity(Context context, String url, String text, String title) {
        // The delegate takes title before text, so these two are swapped relative to this
        // overload's own parameter order.
        StoreFeatureNavigation.INSTANCE.openWebViewActivity(context, url, title, text);
    }
}
