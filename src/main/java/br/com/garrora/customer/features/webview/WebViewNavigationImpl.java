package br.com.garrora.customer.features.webview;

import br.com.garrora.navigation.WebViewNavigation;

/**
 * Adds no members of its own beyond the WebViewNavigation type.
 */
public final class WebViewNavigationImpl implements WebViewNavigation {
}
