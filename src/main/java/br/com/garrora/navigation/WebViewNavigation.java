package br.com.garrora.navigation;

import android.content.Context;

/**
 * Opens the in-app web view.
 */
public interface WebViewNavigation {
    void openWebViewActivity(Context context, String url, String title);

    // The home deep link's form: the page's text comes before its title.
    void openWebViewActivity(Context context, String url, String text, String title);
}
