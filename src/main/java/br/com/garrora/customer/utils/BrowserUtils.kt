package br.com.garrora.customer.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the url in the device's browser; a null or blank url opens nothing.
 */
fun openBrowserActivity(context: Context, url: String?) {
    if (url.isNullOrBlank()) return
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}
