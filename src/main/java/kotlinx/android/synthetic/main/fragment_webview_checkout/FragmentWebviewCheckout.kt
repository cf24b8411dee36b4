package kotlinx.android.synthetic.main.fragment_webview_checkout

import android.webkit.WebView
import androidx.fragment.app.Fragment
import br.com.garrora.customer.moocaplaza.R

// The views of layout fragment_webview_checkout, looked up in the fragment's view.

val Fragment.webviewFragment: WebView get() = requireView().findViewById(R.id.webviewFragment)
