package coil.util

import android.webkit.MimeTypeMap
import okhttp3.Headers

@JvmField
val EMPTY_HEADERS = Headers.Builder().build()

inline fun MimeTypeMap.getMimeTypeFromUrl(url: String?): String? {
    if (url.isNullOrBlank()) return null
    // The fragment is cut before the query because it comes last. For example,
    // "a.b/photo.png?v=1#x" gives "png".
    val extension = url
        .substringBeforeLast('#') // Strip the fragment.
        .substringBeforeLast('?') // Strip the query.
        .substringAfterLast('/') // Get the last path segment.
        .substringAfterLast('.', missingDelimiterValue = "") // Get the file extension.
    return getMimeTypeFromExtension(extension)
}
