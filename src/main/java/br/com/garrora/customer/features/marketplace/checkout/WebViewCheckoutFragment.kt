/*
 * Shows the payment step: a web page loaded with cookies passed in the arguments, opening the
 * order's receipt once the page reaches the order-placed address. On view creation it moves the
 * timeline to payment, which hides the continue button. It then clears all cookies, sets the given
 * ones for the page url, and only afterwards configures and loads the web view. The inner web view
 * client checks every page start for the finished order.
 */
package br.com.garrora.customer.features.marketplace.checkout

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.ui.BaseFragment
import br.com.garrora.navigation.MarketplaceNavigation
import com.fullstory.FS
import kotlinx.android.synthetic.main.fragment_webview_checkout.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class WebViewCheckoutFragment : BaseFragment() {

    /**
     * Resolves to the activity's CheckoutViewModel, the same instance CheckoutActivity observes.
     */
    private val activityViewModel: CheckoutViewModel by sharedViewModel()
    private val marketplaceNavigation: MarketplaceNavigation by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_webview_checkout, container, false)
    }

    /**
     * The "!!" throws on first access in onViewCreated if the argument is missing, so both the url
     * and the cookie list are required.
     */
    private val iframeUrl by lazy { arguments?.getString("ARG_IFRAME_URL")!! }
    private val iframeCookie by lazy { arguments?.getStringArrayList("ARG_IFRAME_COOKIE")!! }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Posts the payment index and hides the shared continue button.
        activityViewModel.setTimelineStatus(TimelineStatus.PAYMENT)

        // After the "!!" the url is never null, so this block always runs.
        iframeUrl?.let { url ->
            val webView = webviewFragment
            val cookies = iframeCookie
            // Runs only from the cookie callback below: enables JavaScript and DOM storage, sets
            // the tracking client, loads the page, then reports this step's tag.
            val setupWebView = {
                val settings = webviewFragment.settings
                settings.javaScriptEnabled = true
                settings.loadWithOverviewMode = true
                settings.useWideViewPort = true
                settings.domStorageEnabled = true

                FS.setWebViewClient(webviewFragment, CheckoutWebViewClient())
                FS.trackWebView(webviewFragment)
                webviewFragment.loadUrl(iframeUrl)

                activityViewModel.currentTAG.postValue("WebViewCheckoutFragment")
            }

            // Drop the old cookies, set the iframe cookies for its url and then load the page
            val cookieManager = CookieManager.getInstance()
            // Cookie removal is asynchronous; setting cookies and loading inside its callback
            // keeps the removal from wiping them afterwards.
            cookieManager.removeAllCookies {
                // Lets the page in this web view use third-party cookies.
                cookieManager.setAcceptThirdPartyCookies(webView, true)
                // Each string is set for the page url; an empty list sets none.
                cookies.forEach { cookie -> cookieManager.setCookie(url, cookie) }
                setupWebView()
            }
        }
    }

    /**
     * The payment page ends at the order-placed address, which carries the placed order's id; that
     * order's receipt is opened as the checkout's.
     */
    private inner class CheckoutWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Page starts with no url are ignored.
            val uri = Uri.parse(url ?: return)
            val orderId = uri.getQueryParameter("orderId")
            // For example, ".../orderPlaced?orderId=123" has last segment "orderPlaced" and
            // orderId "123", so the receipt for 123 opens; a missing or empty orderId opens
            // nothing.
            if (uri.lastPathSegment == "orderPlaced" && !orderId.isNullOrEmpty())
                // Runs on every matching page start, and requireContext throws if the fragment is
                // no longer attached.
                marketplaceNavigation.openReceiptActivity(requireContext(), orderId, "NAV_WEBVIEW_CHECKOUT")
        }
    }
}
