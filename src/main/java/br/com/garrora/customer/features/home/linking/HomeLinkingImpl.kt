/*
 * Turns a link destination plus its extra string data into a screen. A "webview" destination with
 * a non-empty webview_url opens the web view. A "newsDetail" destination whose id parses as an
 * integer opens the details screen. Anything else falls back to the home screen.
 */
package br.com.garrora.customer.features.home.linking

import android.content.Context

import br.com.garrora.customer.features.home.navigation.HomeNavigationImpl
import br.com.garrora.navigation.HomeFeatureNavigation
import br.com.garrora.navigation.WebViewNavigation
import br.com.garrora.navigation.linking.LinkingNavigation

class HomeLinkingImpl (private val homeNavigation: HomeFeatureNavigation,
                        private val webViewNavigation: WebViewNavigation
) : LinkingNavigation {
    override fun navigate(context: Context, destination: String, extradata: Map<String, String?>) {
        // Missing keys and null values both become empty strings, so the URL check below treats
        // them alike.
        val webViewUrl: String = extradata["webview_url"] as String? ?: ""
        val id: String? = extradata["id"] as String?
        val title: String = extradata["webview_title"] as String? ?: ""
        val text: String = extradata["webview_text"] as String? ?: ""

        // Both conditions must hold; a "webview" destination with an empty URL falls through and
        // ends on the home screen.
        if (webViewUrl.isNotEmpty() && destination == "webview") {
            webViewNavigation.openWebViewActivity(context, webViewUrl, text, title)
            return
        }
        // A missing or non-numeric id such as "abc" gives null here and sends the link to the home
        // screen.
        val newsId: Int? = id?.toIntOrNull()
        when {
            newsId != null && destination == "newsDetail" -> {
                (homeNavigation as HomeNavigationImpl).openHappensDetailsActivity(newsId, destination)
            }

            else -> homeNavigation.openHomeActivity()
        }
    }
}
