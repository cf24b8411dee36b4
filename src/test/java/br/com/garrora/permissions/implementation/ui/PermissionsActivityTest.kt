/*
 * Follows the receipt tutorial to the camera permission explanation and back. Image access is
 * granted and the camera is not, and a bare ComponentActivity is built so BenefitNavigation has
 * something to start the tutorial from. The tutorial's "Câmera" option starts PermissionsActivity
 * for a result with the expected extras. That screen is launched for its result, "Enviar de outra
 * forma" returns RESULT_OK, and the result is delivered to the tutorial, which must then finish.
 */
package br.com.garrora.permissions.implementation.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.features.benefits.receipt.upload.tutorialsendreceipt.TutorialSendReceiptActivity
import br.com.garrora.customer.model.benefit.UploadType
import br.com.garrora.navigation.BenefitNavigation
import br.com.garrora.permissions.shared.TrackingMetadata
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class PermissionsActivityTest {

    @get:Rule
    val appRule = AppRule()

    @get:Rule
    val composeRule = createEmptyComposeRule()

    // Without the camera, the receipt tutorial opens the camera explanation; its "other ways" answers back and the
    // tutorial closes, back to the ways of sending.
    @Test
    fun withoutTheCameraTheTutorialExplainsItAndSendingAnotherWayClosesTheTutorial() {
        // Only image access is granted; the camera permission stays denied, which sends the
        // tutorial to the explanation screen.
        shadowOf(appRule.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // setup moves the activity through create, start and resume, and the tutorial's start is
        // recorded on its shadow.
        val opener = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        GlobalContext.get().get<BenefitNavigation>().openTutorialSendReceiptActivity(opener, UploadType.PHOTO, "FROM_HOME")
        ActivityScenario.launch<TutorialSendReceiptActivity>(shadowOf(opener).nextStartedActivity).use { tutorial ->
            awaitMain { composeRule.onAllNodesWithText("Compre nas lojas").fetchSemanticsNodes().isNotEmpty() }
            composeRule.onNodeWithText("Câmera").performClick()
            var explanation: Intent? = null
            // The explanation is started for a result, so it is read from the for-result queue.
            tutorial.onActivity { explanation = shadowOf(it).nextStartedActivityForResult.intent }
            assertEquals("br.com.garrora.permissions.implementation.ui.PermissionsActivity", explanation!!.component?.className)
            // The extra tells the explanation which screen it is, by the name
            // "CAMERA_REQUEST_EXPLANATION_SCREEN".
            assertEquals("CAMERA_REQUEST_EXPLANATION_SCREEN", explanation!!.getStringExtra("SEND_ALTERNATIVELY_RESULT"))
            // getParcelableExtra with only a key is deprecated on newer API levels, hence the
            // suppression.
            @Suppress("DEPRECATION")
            assertNotNull(explanation!!.getParcelableExtra<TrackingMetadata>("TRACKING_METADATA"))

            // Launched as a plain Activity because the intent names its class only as a string.
            val answer = ActivityScenario.launchActivityForResult<Activity>(explanation).use { scenario ->
                awaitMain { composeRule.onAllNodes(hasText("Permita o acesso à câmera")).fetchSemanticsNodes().isNotEmpty() }
                composeRule.onNodeWithText("Enviar de outra forma").performClick()
                // Reading scenario.result fails until the activity has finished, so runCatching
                // turns each failure into another poll.
                awaitMain { composeRule.waitForIdle(); runCatching { scenario.result }.isSuccess }
                scenario.result
            }
            assertEquals(Activity.RESULT_OK, answer.resultCode)
            tutorial.onActivity {
                // Delivers the explanation's result to the tutorial as the system would, and the
                // tutorial is expected to close in response.
                shadowOf(it).receiveResult(explanation, answer.resultCode, answer.resultData)
                assertTrue(it.isFinishing)
            }
        }
    }
}
