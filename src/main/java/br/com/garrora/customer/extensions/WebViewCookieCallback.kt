/*
 * Stores a list of cookie strings for one URL in the WebView cookie store when invoked as a
 * ValueCallback, then calls onDone. It ignores the Boolean it receives, and onDone runs at once
 * when the list is null or empty.
 */
package br.com.garrora.customer.extensions

import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebView

class WebViewCookieCallback(
    private val cookies: List<String>?,
    private val onDone: (() -> Unit)?,
    private val cookieManager: CookieManager,
    private val webView: WebView,
    private val url: String
) : ValueCallback<Boolean?> {

    override fun onReceiveValue(value: Boolean?) {
        if (cookies?.isNotEmpty() == true) {
            cookieManager.setAcceptThirdPartyCookies(webView, true)
            var cookiesSet = 0
            cookies.forEach { cookie ->
                cookieManager.setCookie(url, cookie, ValueCallback<Boolean?> {
                    // Completions are counted rather than awaited in order, so onDone fires on
                    // whichever callback arrives last; a set that reports false still counts.
                    cookiesSet++

                    // Notify once every cookie has been stored.
                    if (cookiesSet == cookies.size) {
                        onDone?.invoke()
                    }
                })
            }
        } else {
            onDone?.invoke()
        }
    }
}
