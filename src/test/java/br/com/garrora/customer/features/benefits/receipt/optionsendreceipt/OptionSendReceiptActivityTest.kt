package br.com.garrora.customer.features.benefits.receipt.optionsendreceipt

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.features.benefits.data.optionsendreceipt.OptionSendReceiptFactory
import br.com.garrora.customer.features.benefits.data.receipt.upload.localstorage.UploadSendReceiptLocalStorage
import br.com.garrora.customer.features.benefits.data.receipt.upload.repository.UploadSendReceiptRepository
import br.com.garrora.customer.features.benefits.data.receipt.upload.usecase.VerifyIsCheckedTutorialSendReceiptUseCase
import br.com.garrora.customer.features.benefits.receipt.receiptTestModules
import br.com.garrora.customer.features.benefits.receipt.typeinreceipt.AllosTypeinReceiptActivity
import br.com.garrora.customer.model.benefit.UploadType
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class OptionSendReceiptActivityTest {

    @get:Rule
    val appRule = AppRule(*receiptTestModules.toTypedArray(), module {
        viewModel {
            OptionSendReceiptViewModel(
                VerifyIsCheckedTutorialSendReceiptUseCase(UploadSendReceiptRepository(UploadSendReceiptLocalStorage())),
                OptionSendReceiptFactory(), get(), get(), get()
            )
        }
    })

    @get:Rule
    val composeRule = createEmptyComposeRule()

    private fun launch() = ActivityScenario.launch<OptionSendReceiptActivity>(
        Intent(appRule.app, OptionSendReceiptActivity::class.java).putExtra("ORIGIN", "FROM_HOME")
    ).also { awaitMain { composeRule.onAllNodesWithText("Escanear ou digitar").fetchSemanticsNodes().isNotEmpty() } }

    @Test
    fun typingInOpensTheDesignsTypeInScreenWithTheOrigin() {
        FirebaseRemoteConfig.setRemoteValues(emptyMap<String, Any>())
        launch().use { scenario ->
            composeRule.onNodeWithText("Escanear ou digitar").performClick()
            scenario.onActivity {
                val next = shadowOf(it).nextStartedActivityForResult
                assertEquals("br.com.garrora.customer.features.benefits.receipt.typeinreceipt.TypeinReceiptActivity", next.intent.component?.className)
                assertEquals("FROM_HOME", next.intent.getStringExtra("ORIGIN"))
            }
        }
        FirebaseRemoteConfig.setRemoteValues(mapOf("send_invoice_new_design_system_enabled" to "true"))
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        launch().use { scenario ->
            composeRule.onNodeWithText("Escanear ou digitar").performClick()
            scenario.onActivity {
                val next = shadowOf(it).nextStartedActivityForResult
                assertEquals(AllosTypeinReceiptActivity::class.java.name, next.intent.component?.className)
                assertEquals(1, next.requestCode)
            }
        }
    }

    @Test
    fun aDocumentOpensTheUploadAsPdfAndAnOkResultClosesTheScreen() {
        launch().use { scenario ->
            composeRule.onNodeWithText("Foto ou documento").performClick()
            composeRule.onNodeWithText("Enviar documento").performClick()
            scenario.onActivity {
                val next = shadowOf(it).nextStartedActivityForResult
                assertEquals("br.com.garrora.customer.features.benefits.receipt.upload.AllosUploadReceiptActivity", next.intent.component?.className)
                @Suppress("DEPRECATION")
                assertEquals(UploadType.PDF, next.intent.getParcelableExtra<UploadType>("UPLOAD_TYPE"))
                shadowOf(it).receiveResult(next.intent, android.app.Activity.RESULT_OK, null)
                assertEquals(true, it.isFinishing)
            }
        }
    }
}
