/*
 * Shows the purchase receipt history screen in Compose, using a history view model for data and
 * navigation and a tracking view model for analytics. On entering composition it loads the
 * ALL-status history with no last index, then the balance. The screen reads the view model's state
 * values, so later updates redraw it. Tab clicks log a filter event and reload history for that
 * tab. Receipt and expiring-balance clicks log events and open other screens through the view
 * model's navigation objects.
 */
package br.com.garrora.customer.features.benefits.receipt.history.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import br.com.garrora.customer.features.benefits.receipt.tracking.ReceiptTrackingViewModel
import br.com.garrora.customer.model.benefit.BenefitHistoryFilterEnum
import br.com.garrora.customer.tracking.shared.model.Event
import org.koin.androidx.viewmodel.ext.android.viewModel

class PurchaseReceiptHistoryActivity : ComponentActivity() {
    val purchaseReceiptHistoryViewModel: PurchaseReceiptHistoryViewModel by viewModel()

    private val tracking: ReceiptTrackingViewModel by viewModel()

    override fun onResume() {
        super.onResume()
        // The screen view is logged on every resume, including returns from the detail screens
        // opened below.
        tracking.setScreenView("/historico-compras")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // Reading these states' values inside setContent makes the screen redraw when the view
            // model updates them.
            val currentState = purchaseReceiptHistoryViewModel.currentState
            val balanceCurrentState = purchaseReceiptHistoryViewModel.balanceCurrentState

            // Runs when the content first enters composition, including after the activity is
            // recreated, but not on recompositions; the history load comes before the balance
            // load.
            LaunchedEffect(key1 = purchaseReceiptHistoryViewModel) {
                purchaseReceiptHistoryViewModel.loadPurchaseReceiptHistory(
                    status = BenefitHistoryFilterEnum.ALL.name,
                    lastIndex = null
                )
                purchaseReceiptHistoryViewModel.loadPurchaseReceiptHistoryBalance()
            }

            PurchaseReceiptHistoryScreen(
                purchaseReceiptTabs = purchaseReceiptHistoryViewModel.tabs,
                purchaseStatusHistory = currentState.value,
                balanceUi = balanceCurrentState.value,
                lastPage = purchaseReceiptHistoryViewModel.lastIndex,
                onClickBack = { finish() },
                onClickBenefitRules = {
                    purchaseReceiptHistoryViewModel.newBenefitNavigation
                        .openBenefitRulesListActivity(this@PurchaseReceiptHistoryActivity)
                },
                onClickPurchaseDetail = { receipt ->
                    tracking.clickPurchaseDetail(receipt.status)
                    purchaseReceiptHistoryViewModel.benefitNavigation.openBenefitReceiptDetail(
                        this@PurchaseReceiptHistoryActivity,
                        receipt
                    )
                },
                onClickTabItem = { status, tabIndex ->
                    purchaseReceiptHistoryViewModel.tabs.getOrNull(tabIndex)?.let { tab ->
                        val event = Event("clique_filtro")
                        // The filter event is sent only when tabIndex matches an existing tab, but
                        // the reload below runs in every case.
                        event.parameters.add(Pair("nome_elemento", tab.title))
                        event.parameters.add(Pair("nome_filtro", "status-compra"))
                        tracking.tracking.tracking.sendEvent(event)
                    }
                    purchaseReceiptHistoryViewModel.loadPurchaseReceiptHistory(tabIndex, status)
                },
                onClickInfoBalanceHistory = { balances ->
                    tracking.tracking.tracking.sendEvent(Event("clique_expiram_esse_mes"))
                    purchaseReceiptHistoryViewModel.benefitNavigation.openBenefitReceiptNearExpiration(
                        this@PurchaseReceiptHistoryActivity,
                        balances.expiringSoonQuantity,
                        balances.expiringSoonBalanceValue
                    )
                }
            )
        }
    }
}
