/*
 * Drives the older view-based upload screen for a gallery photo and for a camera photo sent with a
 * key the backend refused. Each path grants the media permission, launches with an UploadType and
 * origin, and answers the picker or camera intent through the activity's shadow. It then presses
 * btSend with touchCentre and follows what the screen starts or shows. sentAnyway holds the camera
 * steps shared by two tests and hands the scenario to a block that checks either the sent screen
 * or the duplicate dialog. appRule.backend shows what the send stored.
 */
package br.com.garrora.customer.features.benefits.receipt.upload

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.features.benefits.receipt.sentreceipt.SentReceiptActivity
import br.com.garrora.customer.features.benefits.receipt.upload.tutorialsendreceipt.TutorialSendReceiptActivity
import br.com.garrora.customer.model.benefit.UploadType
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import br.com.garrora.testing.touchCentre
import androidx.appcompat.widget.Toolbar
import com.github.chrisbanes.photoview.PhotoView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity

@RunWith(AndroidJUnit4::class)
class UploadReceiptActivityTest {

    @get:Rule
    val appRule = AppRule()

    @Test
    fun aPickedPhotoIsSentAndOpensTheSentScreen() {
        // Granted before launch, so the screen goes on to the picker that the test answers below.
        shadowOf(appRule.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val photo = File(appRule.app.cacheDir, "nota.png").apply {
            // A real 40 by 60 PNG, so the picked Uri decodes to a bitmap.
            outputStream().use { Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val intent = Intent(appRule.app, UploadReceiptActivity::class.java)
            .putExtra("UPLOAD_TYPE", UploadType.GALLERY as android.os.Parcelable).putExtra("ORIGIN", "FROM_HOME")
        ActivityScenario.launch<UploadReceiptActivity>(intent).use { scenario ->
            scenario.onActivity {
                val picker = shadowOf(it).nextStartedActivityForResult
                assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
                shadowOf(it).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
                // The toolbar is at the top; "Enviando foto" shows only once the photo is being sent
                val send = it.findViewById<Button>(R.id.btSend)
                assertTrue(it.findViewById<Toolbar>(R.id.toolbar).bottom <= send.top)
                assertEquals("Confira se a nota fiscal aparece inteira e legível na foto.", it.findViewById<TextView>(R.id.txtHeader).text.toString())
                val sending = it.findViewById<TextView>(R.id.tvLoadingTitle)
                // isShown is false while the view or any ancestor is not visible, so it checks
                // what the user would actually see.
                assertFalse(sending.isShown)
                touchCentre(send)
                // The loading state shows at once on the touch, before the upload answers.
                assertTrue(sending.isShown && sending.text.toString() == "Enviando foto")
            }
            var sent: Intent? = null
            // The picker's intent comes first; the sent screen follows once the upload answered.
            awaitMain {
                // Each check takes one intent off the queue; takeIf drops any without a component,
                // so only an explicit screen start ends the wait.
                scenario.onActivity { a -> shadowOf(a).nextStartedActivity?.takeIf { it.component != null }?.let { sent = it } }
                sent != null
            }
            assertEquals(SentReceiptActivity::class.java.name, sent!!.component?.className)
            assertEquals("foto-ou-documento", sent!!.getStringExtra("SEND_TYPE"))
            scenario.onActivity {
                // A cancelled return from the sent screen still leaves this screen with RESULT_OK.
                shadowOf(it).receiveResult(sent, Activity.RESULT_CANCELED, null)
                assertEquals(Activity.RESULT_OK, shadowOf(it).resultCode)
            }
        }
    }

    // Sending anyway: the camera's photo goes out with the access key the backend refused.
    private fun sentAnyway(key: String, block: (ActivityScenario<UploadReceiptActivity>) -> Unit) {
        // FileProvider keeps each authority's roots for the process; Robolectric gives every test other folders.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        shadowOf(appRule.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val intent = Intent(appRule.app, UploadReceiptActivity::class.java).putExtra("UPLOAD_TYPE", UploadType.PHOTO as android.os.Parcelable)
            .putExtra("ORIGIN", "FROM_HOME").putExtra("ACCESS_KEY", key)
        ActivityScenario.launch<UploadReceiptActivity>(intent).use { scenario ->
            var camera: ShadowActivity.IntentForResult? = null
            // The PHOTO type starts the camera for a result; the queue is read on each check until
            // it has.
            awaitMain { scenario.onActivity { camera = shadowOf(it).nextStartedActivityForResult }; camera != null }
            @Suppress("DEPRECATION")
            val output = camera!!.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
            // What the camera app wrote there.
            val photo = java.io.ByteArrayOutputStream().also { Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            // registerInputStream makes the content resolver return these PNG bytes when the
            // screen opens the output Uri.
            shadowOf(appRule.app.contentResolver).registerInputStream(output, photo.toByteArray().inputStream())
            scenario.onActivity {
                // The camera answers with no data intent, so the photo is read from the output Uri
                // instead.
                shadowOf(it).receiveResult(camera!!.intent, Activity.RESULT_OK, null)
                touchCentre(it.findViewById(R.id.btSend))
            }
            block(scenario)
        }
    }

    @Test
    fun aPhotoSentAnywayUpdatesTheReceiptAndOpensTheSentScreen() = sentAnyway("35261200000000000000650010000000091000000422") { scenario ->
        var sent: Intent? = null
        awaitMain { scenario.onActivity { a -> shadowOf(a).nextStartedActivity?.takeIf { it.component != null }?.let { sent = it } }; sent != null }
        assertEquals(SentReceiptActivity::class.java.name, sent!!.component?.className)
        // The refused key now shows in the history the backend keeps for that path.
        assertTrue(appRule.backend.get("/garrora-api-customer/v4/benefit/receiptHistory")!!.contains("35261200000000000000650010000000091000000422"))
        // The preview keeps a bitmap it can draw: the upload recycled its own copy.
        scenario.onActivity { assertFalse((it.findViewById<PhotoView>(R.id.ivPreview).drawable as BitmapDrawable).bitmap.isRecycled) }
    }

    @Test
    fun aPhotoSentAnywayForADuplicatedKeyShowsItsDialog() = sentAnyway("35261200000000000000650010000000091000000409") { scenario ->
        var dialog: DialogFragment? = null
        awaitMain {
            // Waits until the first DialogFragment has a view, so requireView below cannot throw.
            scenario.onActivity { dialog = it.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull() }
            dialog?.view != null
        }
        assertEquals("Nota fiscal duplicada", dialog!!.requireView().findViewById<TextView>(R.id.textGarroRaTitle).text.toString())
        // The refused send leaves the screen as it was, with no "Enviando foto"; its help link opens the tutorial
        scenario.onActivity {
            assertFalse(it.findViewById<View>(R.id.tvLoadingTitle).isShown)
            dialog!!.dismiss()
            touchCentre(it.findViewById(R.id.toolbarMenuHelp))
            assertEquals(TutorialSendReceiptActivity::class.java.name, shadowOf(it).nextStartedActivity.component?.className)
        }
    }
}
