package br.com.garrora.customer.features.benefits.receipt.upload.tutorialsendreceipt

import android.Manifest
import android.content.Intent
import android.provider.Settings
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.features.benefits.data.receipt.upload.localstorage.UploadSendReceiptLocalStorage
import br.com.garrora.customer.features.benefits.data.receipt.upload.repository.UploadSendReceiptRepository
import br.com.garrora.customer.features.benefits.data.receipt.upload.usecase.UpdateCheckedTutorialSendReceiptUseCase
import br.com.garrora.customer.features.benefits.navigation.BenefitNavigationImpl
import br.com.garrora.customer.features.benefits.receipt.receiptTestModules
import br.com.garrora.customer.model.benefit.UploadType
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import com.useinsider.insider.Insider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf
import org.robolectric.Robolectric

@RunWith(AndroidJUnit4::class)
class TutorialSendReceiptActivityTest {

    @get:Rule
    val appRule = AppRule(*receiptTestModules.toTypedArray(), module {
        factory { TutorialSendReceiptFactory(get()) }
        factory { UpdateCheckedTutorialSendReceiptUseCase(UploadSendReceiptRepository(UploadSendReceiptLocalStorage())) }
        viewModel { TutorialSendReceiptViewModel(get(), get(), get()) }
    })

    @get:Rule
    val composeRule = createEmptyComposeRule()

    // The old design's option screen opens the tutorial through the benefit navigation, by class name.
    private fun tutorialIntent(): Intent {
        val opener = Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup()
        BenefitNavigationImpl(appRule.app).openTutorialSendReceiptActivity(opener.get(), UploadType.PHOTO, "FROM_HOME")
        return shadowOf(opener.get()).nextStartedActivityForResult.intent.also { opener.destroy() }
    }

    private fun takePhoto(): ActivityScenario<TutorialSendReceiptActivity> =
        ActivityScenario.launch<TutorialSendReceiptActivity>(tutorialIntent()).also {
            awaitMain { composeRule.onAllNodesWithText("Compre nas lojas").fetchSemanticsNodes().isNotEmpty() }
            composeRule.onNodeWithText("Envie a nota fiscal").assertExists()
            composeRule.onNodeWithText("Câmera").performClick()
        }

    @Test
    fun withAccessTheTutorialOpensTheCameraUploadAndCloses() {
        shadowOf(appRule.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        takePhoto().use { scenario ->
            scenario.onActivity {
                val upload = shadowOf(it).nextStartedActivity
                assertEquals("br.com.garrora.customer.features.benefits.receipt.upload.UploadReceiptActivity", upload.component?.className)
                @Suppress("DEPRECATION")
                assertEquals(UploadType.PHOTO, upload.getParcelableExtra<UploadType>("UPLOAD_TYPE"))
                assertEquals("FROM_HOME", upload.getStringExtra("ORIGIN"))
                assertTrue(it.isFinishing)
            }
        }
        assertTrue("tutorial_send_receipt_completed" in Insider.Instance.taggedEvents)
    }

    @Test
    fun withoutAccessTheTutorialOpensTheAppSettings() {
        takePhoto().use { scenario ->
            scenario.onActivity { assertEquals(false, it.isFinishing) }
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(appRule.app).nextStartedActivity.action)
        }
    }
}
