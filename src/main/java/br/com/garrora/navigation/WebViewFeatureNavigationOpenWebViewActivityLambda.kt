/*
 * Copies the URL, title, calling activity name and text into a web view launch Intent; both
 * classId branches write the same four keys.
 */
package br.com.garrora.navigation

import android.content.Intent

import kotlin.jvm.internal.Lambda

// Several lambda bodies share this class; classId picks the one to run.
class WebViewFeatureNavigationOpenWebViewActivityLambda (
    val url: String?,
    val title: String?,
    val callingActivityName: String?,
    val classId: Int,
    val text: String?
) : Lambda<Unit>(1), Function1<Intent, Unit> {

    override fun invoke(intent: Intent) {
        when (classId) {
            0 -> {
                // putExtra returns the same Intent, so these chained calls match the separate
                // calls in the else branch; null fields become null extras.
                intent.putExtra("webview_url", url)
                    .putExtra("webview_title", title)
                    .putExtra("calling_activity_name", callingActivityName)
                    .putExtra("webview_text", text)
            }
            else -> {
                intent.putExtra("webview_url", url)
                intent.putExtra("webview_title", title)
                intent.putExtra("calling_activity_name", callingActivityName)
                intent.putExtra("webview_text", text)
            }
        }
    }
}
