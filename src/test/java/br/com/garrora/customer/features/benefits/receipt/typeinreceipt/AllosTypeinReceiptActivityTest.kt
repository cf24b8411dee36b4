package br.com.garrora.customer.features.benefits.receipt.typeinreceipt

import android.content.Intent
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.api.BenefitApi
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.features.benefits.receipt.receiptTestModules
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import co.callarel.apolo.core.components.viewstate.Status
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

@RunWith(AndroidJUnit4::class)
class AllosTypeinReceiptActivityTest {

    @get:Rule
    val appRule = AppRule(*receiptTestModules.toTypedArray(), module {
        viewModel { AllosTypeInReceiptViewModel(get(), get()) }
    })

    @get:Rule
    val composeRule = createEmptyComposeRule()

    private fun typed(key: String, block: (ActivityScenario<AllosTypeinReceiptActivity>) -> Unit) =
        ActivityScenario.launch<AllosTypeinReceiptActivity>(
            Intent(appRule.app, AllosTypeinReceiptActivity::class.java).putExtra("ORIGIN", "FROM_PROMOTIONS")
        ).use { scenario ->
            awaitMain { composeRule.onAllNodesWithText("Chave de acesso").fetchSemanticsNodes().isNotEmpty() }
            composeRule.onNodeWithText("Enviar nota").assertIsNotEnabled()
            composeRule.onNodeWithText("Chave de acesso").performTextInput(key)
            composeRule.onNodeWithText("Enviar nota").performClick()
            block(scenario)
        }

    private fun status(scenario: ActivityScenario<AllosTypeinReceiptActivity>): Status {
        var status = Status.INITIAL
        scenario.onActivity { status = ViewModelProvider(it)[AllosTypeInReceiptViewModel::class.java].stateUiLocal.value.typeInReceiptState.status }
        return status
    }

    @Test
    fun aTypedKeyIsSentAndKeptInTheHistory() = typed("35261112345678000190650010000099991000099999") { scenario ->
        awaitMain { status(scenario) == Status.SUCCESS }
        val history = runBlocking { NetworkConfig.provideApi(appRule.app, BenefitApi::class.java).getBenefitReceiptHistoryPage(null, 1, false) }
        assertEquals("35261112345678000190650010000099991000099999", history.data.last().receipts.single().accessKey)
    }

    @Test
    fun aDuplicatedKeyShowsItsDialogAndClearsTheKey() = typed("35261200000000000000650010000000091000000409") {
        awaitMain { composeRule.onAllNodesWithText("Nota fiscal duplicada").fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNodeWithText("Entendi").performClick()
        composeRule.onNodeWithText("Enviar nota").assertIsNotEnabled()
    }
}
