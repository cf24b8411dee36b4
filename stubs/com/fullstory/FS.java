// Stand-in for the FullStory SDK's FS class (com.fullstory.FS), which no registry here serves: only the
// members the app calls. Session capture is not rebuilt; the resource, bitmap and web view helpers do the
// plain Android work they wrap, and the log calls go to android.util.Log.
package com.fullstory;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

public final class FS {
    private static FSSessionData sessionData;

    private FS() {
    }

    public static void init(Application application, Context base) {
        if (sessionData == null) {
            sessionData = new FSSessionData(null);
        }
    }

    public static void setReadyListener(FSOnReadyListener listener) {
        if (listener != null) {
            listener.onReady(sessionData != null ? sessionData : new FSSessionData(null));
        }
    }

    public static void log_d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void log_i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void log_v(String tag, String message) {
        Log.v(tag, message);
    }

    public static void log_w(String tag, String message) {
        Log.w(tag, message);
    }

    public static void log_e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void log_e(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public static void setWebViewClient(WebView webView, WebViewClient client) {
        webView.setWebViewClient(client);
    }

    /** FullStory's network capture wraps the connection; the stand-in hands it back as it is. */
    public static java.net.URLConnection urlconnection_wrapInstance(java.net.URLConnection connection) {
        return connection;
    }

    public static void trackWebView(WebView webView) {
    }

    public static Drawable Resources_getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    public static void Resources_setImageResource(ImageView imageView, int id) {
        imageView.setImageResource(id);
    }

    public static boolean bitmap_isRecycled(Bitmap bitmap) {
        return bitmap.isRecycled();
    }

    public static void bitmap_recycle(Bitmap bitmap) {
        bitmap.recycle();
    }
}
