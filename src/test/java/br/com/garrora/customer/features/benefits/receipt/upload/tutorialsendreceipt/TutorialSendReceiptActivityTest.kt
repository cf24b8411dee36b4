/*
 * Drives the flow from the receipt exception screen to the camera upload. The app's navigation
 * starts the exception screen from a bare host activity. Its "Enviar mesmo assim" button starts
 * the tutorial, and the tutorial's "Câmera" button starts the upload screen. At each hop the test
 * takes the intent the previous activity started from its shadow and launches it with
 * ActivityScenario, so the access key and the origin arrive only if every screen copies them into
 * the intent it builds. It then checks what the tutorial leaves behind: a tagged event and a Hawk
 * flag.
 */
package br.com.garrora.customer.features.benefits.receipt.upload.tutorialsendreceipt

import android.Manifest
import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.features.benefits.receipt.sentreceipt.ui.SentReceiptExceptionActivity
import br.com.garrora.customer.model.benefit.UploadType
import br.com.garrora.navigation.BenefitNavigation
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import com.orhanobut.hawk.Hawk
import com.useinsider.insider.Insider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class TutorialSendReceiptActivityTest {

    @get:Rule
    val appRule = AppRule()

    @get:Rule
    val composeRule = createEmptyComposeRule()

    private val key = "35261200000000000000650010000000091000000422"

    // An unreadable key's exception screen, opened by the app's navigation, sends the photo anyway through the tutorial.
    @Test
    fun sendingAnywayCarriesTheAccessKeyThroughTheTutorialToTheCameraUpload() {
        shadowOf(appRule.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        // A bare activity that only acts as the caller, so that its shadow records the intent the
        // navigation starts.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        GlobalContext.get().get<BenefitNavigation>().openSentReceiptExceptionActivity(caller, 2222, "FROM_HOME", key)
        // The use block returns the started intent, so the exception screen's scenario is closed
        // before the tutorial is launched from it.
        val tutorial = ActivityScenario.launch<SentReceiptExceptionActivity>(shadowOf(caller).nextStartedActivity).use { scenario ->
            awaitMain { composeRule.onAllNodesWithText("Enviar mesmo assim").fetchSemanticsNodes().isNotEmpty() }
            composeRule.onNodeWithText("Enviar mesmo assim").performClick()
            var next: Intent? = null
            // The intent is copied out of the onActivity callback through a local var and
            // unwrapped after the callback returns.
            scenario.onActivity { next = shadowOf(it).nextStartedActivity }
            next!!
        }
        assertEquals(TutorialSendReceiptActivity::class.java.name, tutorial.component?.className)
        assertEquals(key, tutorial.getStringExtra("ACCESS_KEY"))

        ActivityScenario.launch<TutorialSendReceiptActivity>(tutorial).use { scenario ->
            awaitMain { composeRule.onAllNodesWithText("Compre nas lojas").fetchSemanticsNodes().isNotEmpty() }
            // Clicked only after another of the tutorial's texts has appeared, so the screen has
            // composed by then.
            composeRule.onNodeWithText("Câmera").performClick()
            scenario.onActivity {
                val upload = shadowOf(it).nextStartedActivity
                assertEquals("br.com.garrora.customer.features.benefits.receipt.upload.UploadReceiptActivity", upload.component?.className)
                @Suppress("DEPRECATION")
                assertEquals(UploadType.PHOTO, upload.getParcelableExtra<UploadType>("UPLOAD_TYPE"))
                assertEquals("FROM_HOME", upload.getStringExtra("ORIGIN"))
                assertEquals(key, upload.getStringExtra("ACCESS_KEY"))
                // Starting the upload also finishes the tutorial.
                assertTrue(it.isFinishing)
            }
        }
        assertTrue("tutorial_send_receipt_completed" in Insider.Instance.taggedEvents)
        // Marked as seen: the next send opens the upload directly.
        assertTrue(Hawk.get("FIRST_TIME_TUTORIAL_SEND_RECEIPT", false))
    }
}
