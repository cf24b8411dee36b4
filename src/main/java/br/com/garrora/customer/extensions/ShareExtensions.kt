package br.com.garrora.customer.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the system share sheet for a JPEG image; the receiving app may read the uri.
 */
fun Context.shareUriAsJpg(uri: Uri) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "image/jpeg"
        putExtra(Intent.EXTRA_STREAM, uri)
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (!isActivity()) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    startActivity(Intent.createChooser(intent, null).apply {
        if (!isActivity()) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    })
}
