package br.com.garrora.customer.features.webview

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.Group
import br.com.garrora.customer.moocaplaza.R

/**
 * Marks the page as loaded; once the loading animation has also played, the loading group hides.
 */
class WebViewActivityClient(private val activity: WebViewActivity) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        activity.isLoadingFinished = true
        if (activity.isAnimationFinished) {
            activity.findViewById<Group>(R.id.webviewLoading)?.visibility = View.GONE
        }
    }
}

/**
 * Names the flow that opened the web view (for example the parking payment methods).
 */
fun Intent.putWebViewFlowExtra(flow: String): Intent = putExtra("webview_flow", flow)
