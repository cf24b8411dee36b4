/*
 * Shows the purchase receipt history. HistoryTabItem.status maps each tab to its filter.
 * PurchaseReceiptHistoryScreen draws a back row, an optional balance summary, the status tabs, and
 * a body chosen from the filtered months and the load status. PurchaseReceiptHistoryList renders
 * month headers with their receipts and reports when the last item is visible. Tab clicks and
 * reaching the bottom both call onClickTabItem with the filter name and the tab index; the
 * selected tab index is the only state held here.
 */
package br.com.garrora.customer.features.benefits.receipt.history.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.Status
import br.com.garrora.customer.ViewState
import br.com.garrora.customer.features.benefits.receipt.history.ui.detail.statusText
import br.com.garrora.customer.features.benefits.receipt.history.ui.list.HistoryTabItem
import br.com.garrora.customer.features.benefits.receipt.history.ui.list.OnBottomReached
import br.com.garrora.customer.model.benefit.BenefitHistoryFilterEnum
import br.com.garrora.customer.model.benefit.BenefitReceipt
import br.com.garrora.customer.model.benefit.BenefitReceiptMonth
import br.com.garrora.customer.model.benefit.BenefitsBalanceHistory
import br.com.garrora.customer.moocaplaza.R

// Receipt status each tab shows; the All tab shows every receipt.
internal fun HistoryTabItem.status(): BenefitHistoryFilterEnum = when (this) {
    is HistoryTabItem.Analysis -> BenefitHistoryFilterEnum.PROCESSING
    is HistoryTabItem.Approved -> BenefitHistoryFilterEnum.APPROVED
    is HistoryTabItem.Refused -> BenefitHistoryFilterEnum.DENY
    is HistoryTabItem.Expired -> BenefitHistoryFilterEnum.EXPIRED
    else -> BenefitHistoryFilterEnum.ALL
}

/**
 * Purchase receipt history: balance header, status tabs and the receipts grouped by month. A tab
 * keeps only its status' receipts (as PurchaseReceiptHistoryListContainerContent filters them) and
 * the list asks the next page when its end is reached.
 */
@Composable
fun PurchaseReceiptHistoryScreen(
    purchaseReceiptTabs: List<HistoryTabItem>,
    purchaseStatusHistory: ViewState<List<BenefitReceiptMonth>>,
    balanceUi: ViewState<BenefitsBalanceHistory>,
    lastPage: Int?,
    onClickBack: () -> Unit = PurchaseReceiptHistoryScreen4,
    onClickBenefitRules: () -> Unit = PurchaseReceiptHistoryContainer5,
    onClickPurchaseDetail: (BenefitReceipt) -> Unit = PurchaseReceiptHistoryScreen2,
    onClickTabItem: (String, Int) -> Unit = PurchaseReceiptHistoryScreen1,
    onClickInfoBalanceHistory: (BenefitsBalanceHistory) -> Unit = PurchaseReceiptHistoryScreen3,
) {
    // rememberSaveable keeps the chosen tab across configuration changes, and lastPage only seeds
    // it on first composition, so later changes to lastPage do not move the selection.
    var selectedTab by rememberSaveable { mutableIntStateOf(lastPage ?: 0) }
    Column(Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onClickBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            Text(stringResource(R.string.purchase_history), fontWeight = FontWeight.Bold)
        }
        // The balance block appears whenever balance data exists, whatever the status; tapping it
        // passes that balance to the caller.
        balanceUi.data?.let { balance ->
            Column(
                Modifier
                    .fillMaxWidth()
                    .clickable { onClickInfoBalanceHistory(balance) }
                    .padding(16.dp)
            ) {
                Text(balance.invoiceBalanceValue, fontWeight = FontWeight.Bold)
                if (balance.expiringSoonQuantity > 0) {
                    // The verb is singular only when exactly one item expires; a quantity of 3
                    // gives "expiram".
                    Text("${balance.expiringSoonQuantity} ${if (balance.expiringSoonQuantity == 1) "expira" else "expiram"} este mês: ${balance.expiringSoonBalanceValue}")
                }
            }
        }
        // With a single tab the row is hidden, but that tab still drives the filter below.
        if (purchaseReceiptTabs.size > 1) {
            // The size check above makes the range at least 0..1. coerceIn keeps the indicator
            // valid when the saved index is past a shorter tab list: index 5 with 3 tabs
            // highlights tab 2, while the filter below falls back to ALL for that index.
            ScrollableTabRow(selectedTabIndex = selectedTab.coerceIn(0, purchaseReceiptTabs.size - 1)) {
                purchaseReceiptTabs.forEachIndexed { index, tab ->
                    Tab(
                        selected = index == selectedTab,
                        onClick = {
                            selectedTab = index
                            onClickTabItem(tab.status().name, index)
                        },
                        text = { Text(tab.title) }
                    )
                }
            }
        }
        val tab = purchaseReceiptTabs.getOrNull(selectedTab)
        val status = tab?.status() ?: BenefitHistoryFilterEnum.ALL
        // ALL keeps the months untouched. Any other status keeps only receipts whose status string
        // equals the enum name and drops months left empty; for example, a month with two APPROVED
        // receipts and one DENY receipt shows a single row on the Refused tab.
        val months = purchaseStatusHistory.data.orEmpty().mapNotNull { month ->
            if (status == BenefitHistoryFilterEnum.ALL) month
            else month.receipts.filter { it.status == status.name }
                .takeIf { it.isNotEmpty() }?.let { month.copy(receipts = it) }
        }
        Box(Modifier.fillMaxSize()) {
            when {
                // Any matching data takes priority over the status, so months already shown stay
                // visible while a new page loads or after an error.
                months.isNotEmpty() -> PurchaseReceiptHistoryList(months, onClickPurchaseDetail) {
                    // Reaching the bottom asks for more with the current filter and tab, the same
                    // call a tab click makes.
                    onClickTabItem(status.name, selectedTab)
                }
                // Only when nothing matches does the status decide: a spinner while INITIAL or
                // LOADING, the error text on ERROR, and otherwise the empty message with a rules
                // link.
                purchaseStatusHistory.status == Status.LOADING || purchaseStatusHistory.status == Status.INITIAL ->
                    CircularProgressIndicator(Modifier.align(Alignment.Center))
                purchaseStatusHistory.status == Status.ERROR ->
                    Text("Não foi possível carregar suas compras.", Modifier.align(Alignment.Center).padding(16.dp))
                else -> Column(
                    Modifier.align(Alignment.Center).padding(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text("Você ainda não tem compras aqui.")
                    TextButton(onClick = onClickBenefitRules) { Text("Ver regras") }
                }
            }
        }
    }
}

@Composable
private fun PurchaseReceiptHistoryList(
    months: List<BenefitReceiptMonth>,
    onClickPurchaseDetail: (BenefitReceipt) -> Unit,
    onLoadMore: () -> Unit,
) {
    val listState = rememberLazyListState()
    // remember around derivedStateOf keeps one derived state for this list; it re-evaluates as
    // layout changes but notifies readers only when the at-bottom answer flips.
    val reachedBottom = remember {
        derivedStateOf {
            val last = listState.layoutInfo.visibleItemsInfo.lastOrNull()
            // This is true when the last visible item is the list's last item, and an empty list
            // has no visible item so it stays false; month headers count as items too.
            last != null && last.index == listState.layoutInfo.totalItemsCount - 1
        }
    }
    OnBottomReached(reachedBottom, onLoadMore)
    LazyColumn(state = listState, modifier = Modifier.fillMaxSize()) {
        // Each month adds one header item followed by one item per receipt, so item indexes run
        // continuously across months.
        months.forEach { month ->
            item { Text(month.day, Modifier.padding(16.dp), fontWeight = FontWeight.Bold) }
            // The divider sits inside each receipt's item, so it scrolls with its row and adds no
            // extra index.
            items(month.receipts) { receipt ->
                Row(
                    Modifier
                        .fillMaxWidth()
                        .clickable { onClickPurchaseDetail(receipt) }
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Column {
                        Text(receipt.storeName.orEmpty())
                        Text(statusText(receipt.status))
                    }
                    Text(receipt.value)
                }
                HorizontalDivider()
            }
        }
    }
}
