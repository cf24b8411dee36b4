package br.com.garrora.promotions.implementation.invoicedetails

import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.di.AddModulesKt
import br.com.garrora.promotions.implementation.core.data.model.InvoiceList
import br.com.garrora.promotions.implementation.invoicedetails.presentation.ui.InvoiceDetailsActivity
import br.com.garrora.promotions.implementation.invoicehistory.repository.InvoiceHistoryRepository
import br.com.garrora.promotions.shared.model.InvoiceModel
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

@RunWith(AndroidJUnit4::class)
class InvoiceDetailsActivityTest {

    @get:Rule
    val appRule = AppRule(*AddModulesKt.addModules.toTypedArray())

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun anInvoiceOfTheHistoryShowsItsAnalysisAndItsDetails() {
        val history = runBlocking { GlobalContext.get().get<InvoiceHistoryRepository>().api.getInvoiceHistory(42) }
        val invoice = (history.invoiceList.first() as InvoiceList).invoices.first() as InvoiceModel
        // The extra the app's intent builder (BenefitListener's invoice branch) writes
        val intent = Intent(appRule.app, InvoiceDetailsActivity::class.java).putExtra("invoice", invoice)
        ActivityScenario.launch<InvoiceDetailsActivity>(intent).use {
            awaitMain { composeRule.onAllNodes(hasText("Livraria Paulista")).fetchSemanticsNodes().isNotEmpty() }
            composeRule.onNodeWithText("R$ 320,00").assertExists()
            composeRule.onNodeWithText("● Análise concluída - 06/12/2026 09:00").assertExists()
            composeRule.onNodeWithText("Ver detalhes").performClick()
            awaitMain { composeRule.onAllNodes(hasText("CNPJ: 12.345.678/0001-90")).fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
