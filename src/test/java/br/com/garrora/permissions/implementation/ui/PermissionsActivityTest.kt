package br.com.garrora.permissions.implementation.ui

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.di.AddModulesKt
import br.com.garrora.permissions.shared.TrackingMetadata
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class PermissionsActivityTest {

    @get:Rule
    val appRule = AppRule(*AddModulesKt.addModules.toTypedArray())

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun theCameraExplanationClosesAskingToSendTheInvoiceAnotherWay() {
        // Extras as the app's intent builder (BenefitListener id 26) writes them
        val intent = Intent().setClassName(appRule.app, "br.com.garrora.permissions.implementation.ui.PermissionsActivity")
            .putExtra("SEND_ALTERNATIVELY_RESULT", "CAMERA_REQUEST_EXPLANATION_SCREEN")
            .putExtra("TRACKING_METADATA", TrackingMetadata("receipt", "/permissao-camera"))
        ActivityScenario.launchActivityForResult<Activity>(intent).use { scenario ->
            awaitMain { composeRule.onAllNodes(hasText("Permita o acesso à câmera")).fetchSemanticsNodes().isNotEmpty() }
            composeRule.onNodeWithText("Enviar de outra forma").performClick()
            awaitMain {
                var returned = false
                composeRule.waitForIdle()
                scenario.onActivity {
                    returned = it.isFinishing && shadowOf(it).resultCode == Activity.RESULT_OK &&
                        shadowOf(it).resultIntent.getBooleanExtra("SEND_ALTERNATIVELY_RESULT", false)
                }
                returned
            }
        }
    }
}
