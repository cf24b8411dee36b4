package tech.galvero.sdk.webapp;

import android.webkit.WebViewClient;

/**
 * Stand-in: the indoor-map SDK's web view client is not in the tree and can't be had; a plain
 * WebViewClient keeps the map page's navigation inside the ZaptWebView.
 */
public class ZaptWebViewClient extends WebViewClient {
}
