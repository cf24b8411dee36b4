/*
 * Shows a web page whose URL, toolbar title and heading text come from the launching intent's
 * extras, in a WebView with JavaScript, DOM storage and wide-viewport layout turned on. Page
 * events go to a WebViewActivityClient built with a reference to this activity. Each resume starts
 * a three-second timer that then hides the loading group, but only if both completion flags are
 * set.
 */
package br.com.garrora.customer.features.webview

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.lifecycleScope
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.ui.BaseActivity
import com.fullstory.FS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WebViewActivity : BaseActivity() {

    companion object {
        const val FLOW_PARKING_PAYMENT_METHODS: String = "parking_payment_methods"
    }

    /**
     * Read lazily on first use in onCreate, once the intent is available; a missing extra falls
     * back to an empty string.
     */
    private val urlWebView: String by lazy {
        intent.getStringExtra("webview_url") ?: ""
    }

    /**
     * The loading overlay is hidden only when both public flags are true; isLoadingFinished is
     * never set in this class.
     */
    var isAnimationFinished: Boolean = false
    var isLoadingFinished: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_webview)

        findViewById<WebView>(R.id.webview).run {
            with(settings) {
                javaScriptEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
                domStorageEnabled = true
            }
            webViewClient = WebViewActivityClient(this@WebViewActivity)
            loadUrl(urlWebView)
        }

        val webviewTitle = intent.getStringExtra("webview_title") ?: ""

        val webViewToolbar = findViewById<Toolbar>(R.id.webviewToolbar)
        setSupportActionBar(webViewToolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
        supportActionBar?.title = webviewTitle

        findViewById<AppCompatTextView>(R.id.webviewTitle).text =
            intent.getStringExtra("webview_text") ?: ""
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow is handled as a back press, and the superclass result is still
        // returned.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

        lifecycleScope.launch {
            // Give the loading animation time to play before hiding it
            delay(3000)
            isAnimationFinished = true
            // The check runs once per timer, so if either flag is false at that moment the overlay
            // stays visible until a later resume.
            launch(Dispatchers.Main) {
                if (isAnimationFinished && isLoadingFinished) {
                    val loading = findViewById<Group>(R.id.webviewLoading)
                    loading.visibility = View.GONE
                }
            }
        }
    }
}
