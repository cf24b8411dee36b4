/*
 * Checks the newer upload screen in PDF mode: on launch it asks the system picker for a PDF, and
 * the picker's answer decides how it finishes. launchPdf passes UploadType.PDF. Each test answers
 * the picker through the activity's shadow and waits for the screen to finish.
 */
package br.com.garrora.customer.features.benefits.receipt.upload

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.model.benefit.UploadType
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class AllosUploadReceiptActivityTest {

    @get:Rule
    val appRule = AppRule()

    private fun launchPdf() = ActivityScenario.launch<AllosUploadReceiptActivity>(
        Intent(appRule.app, AllosUploadReceiptActivity::class.java).putExtra("UPLOAD_TYPE", UploadType.PDF as android.os.Parcelable)
    )

    @Test
    fun aPickedPdfIsUploadedAndClosesTheFlow() {
        // A small file in the cache is the picked document; its file Uri is returned as the
        // picker's data.
        val pdf = File(appRule.app.cacheDir, "nota.pdf").apply { writeText("%PDF-1.4 nota") }
        launchPdf().use { scenario ->
            scenario.onActivity {
                val picker = shadowOf(it).nextStartedActivityForResult
                assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
                assertEquals("application/pdf", picker.intent.type)
                shadowOf(it).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))
            }
            // The upload runs after the result, so isFinishing is read again on each check.
            awaitMain { var finishing = false; scenario.onActivity { finishing = it.isFinishing }; finishing }
            scenario.onActivity { assertEquals(Activity.RESULT_OK, shadowOf(it).resultCode) }
        }
    }

    @Test
    fun givingUpOnThePickerReturnsTheCancelledResult() {
        launchPdf().use { scenario ->
            scenario.onActivity {
                val picker = shadowOf(it).nextStartedActivityForResult
                shadowOf(it).receiveResult(picker.intent, Activity.RESULT_CANCELED, null)
            }
            awaitMain { var finishing = false; scenario.onActivity { finishing = it.isFinishing }; finishing }
            // Giving up finishes with result code 444, not RESULT_CANCELED.
            scenario.onActivity { assertEquals(444, shadowOf(it).resultCode) }
        }
    }
}
