/*
 * Downloads an image over HTTPS on the IO dispatcher, decodes it into a Compose ImageBitmap and
 * stores the result in a shared MutableState. Any failure during the download or the decoding
 * stores null instead.
 */
package br.com.garrora.events.implementation.ui

import android.graphics.BitmapFactory
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import com.fullstory.FS
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EventBannerImageLoader(
    private val bannerBitmap: MutableState<ImageBitmap?>,
    private val imageUrl: String
) {

    suspend fun invoke() {
        // The assignment runs after withContext returns, so the state is written back on the
        // caller's coroutine context rather than on an IO thread.
        bannerBitmap.value =withContext(Dispatchers.IO) {
            var eventImage: ImageBitmap? = null
            try {
                val urlImageBanner = URL(imageUrl)
                val context: SSLContext = SSLContext.getInstance("TLSv1.3")

                context.init(null, null, null)

                // A URL that does not open an HTTPS connection fails this cast, and the outer
                // catch turns that into a null banner.
                val connection = FS.urlconnection_wrapInstance(urlImageBanner.openConnection()) as HttpsURLConnection
                try {
                    connection.sslSocketFactory = context.socketFactory
                    connection.inputStream.use { stream ->

                        eventImage = BitmapFactory.decodeStream(stream).asImageBitmap()
                    }
                } finally {
                    connection.disconnect()
                }
            } catch (exception: Exception) {
                // a failed download leaves the banner without an image
            }
            eventImage
        }
    }
}
