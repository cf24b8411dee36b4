/*
 * WebView that every constructor configures the same way: a FullStory-wrapped web view client,
 * auto-granted geolocation, and a TtsBridge exposed to page scripts as AndroidTTS. It enables
 * JavaScript, DOM storage, file and content access, geolocation and app cache, hides zoom buttons
 * while keeping pinch zoom, and registers itself with the ZaptSDK instance for its context. A
 * caller may store a script with setInjectedJS and run it later with callInjectedJS.
 */
package tech.galvero.sdk.webapp;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Keep;

import com.fullstory.FS;

import tech.galvero.sdk.location.ZaptSDK;

@Keep
public class ZaptWebView extends WebView {
    public ZaptWebView(final Context context) {
        super(context);
        this.init(context);
    }

    public ZaptWebView(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
        this.init(context);
    }

    public ZaptWebView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context);
    }

    /**
     * Every constructor funnels here, so each view owns its own TtsBridge and TextToSpeech engine.
     */
    private void init(Context context) {
        FS.setWebViewClient(this,  new ZaptWebViewClient());
        this.setWebChromeClient(new GeolocationChromeClient());
        // Page scripts reach speak and stop as window.AndroidTTS; only methods marked
        // @JavascriptInterface are callable.
        this.addJavascriptInterface(new TtsBridge(context, this), "AndroidTTS");

        WebSettings webSettings = this.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setAppCacheEnabled(true);

        ZaptSDK.getInstance(context).setWebViewClient(this);
    }

    /**
     * The JS to be run by callInjectedJS.
     */
    String injectedJS;

    /**
     * Runs the injected JS wrapped in a function scope, if JavaScript is enabled.
     */
    public void callInjectedJS() {
        // The null test is covered again by isEmpty, which also rejects "".
        if (this.getSettings().getJavaScriptEnabled()
            && this.injectedJS != null
            && ! TextUtils.isEmpty(this.injectedJS)
        ) {
            // The wrapper keeps the script's declarations out of the global scope, and the ";\n"
            // closes a last statement lacking a semicolon or ending in a line comment.
            String safeJS = "(function() {\n"
                + this.injectedJS
                + ";\n})();";
            evaluateJavaScriptWithFallback(safeJS);
        }
    }

    public void evaluateJavaScriptWithFallback(String script) {
        // Passing null discards the script's result value.
        this.evaluateJavascript(script, null);
    }

    /**
     * Sets the JS to be run by callInjectedJS.
     * @param jsToBeExecuted JS written by developer
     */
    public void setInjectedJS(String jsToBeExecuted) {
        this.injectedJS = jsToBeExecuted;
    }
}
