package br.com.garrora.customer.features.benefits.receipt.upload

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.Button
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.features.benefits.receipt.sentreceipt.SentReceiptActivity
import br.com.garrora.customer.model.benefit.UploadType
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class UploadReceiptActivityTest {

    @get:Rule
    val appRule = AppRule()

    @Test
    fun aPickedPhotoIsSentAndOpensTheSentScreen() {
        shadowOf(appRule.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val photo = File(appRule.app.cacheDir, "nota.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val intent = Intent(appRule.app, UploadReceiptActivity::class.java)
            .putExtra("UPLOAD_TYPE", UploadType.GALLERY as android.os.Parcelable).putExtra("ORIGIN", "FROM_HOME")
        ActivityScenario.launch<UploadReceiptActivity>(intent).use { scenario ->
            scenario.onActivity {
                val picker = shadowOf(it).nextStartedActivityForResult
                assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
                shadowOf(it).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
                it.findViewById<Button>(R.id.btSend).performClick()
            }
            var sent: Intent? = null
            // The picker's intent comes first; the sent screen follows once the upload answered.
            awaitMain {
                scenario.onActivity { a -> shadowOf(a).nextStartedActivity?.takeIf { it.component != null }?.let { sent = it } }
                sent != null
            }
            assertEquals(SentReceiptActivity::class.java.name, sent!!.component?.className)
            assertEquals("foto-ou-documento", sent!!.getStringExtra("SEND_TYPE"))
            scenario.onActivity {
                shadowOf(it).receiveResult(sent, Activity.RESULT_CANCELED, null)
                assertEquals(Activity.RESULT_OK, shadowOf(it).resultCode)
            }
        }
    }
}
