package br.com.garrora.promotions.implementation.invoicehistory.presentation.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import br.com.garrora.customer.features.benefits.receipt.history.ui.detail.statusText
import br.com.garrora.promotions.implementation.core.data.model.InvoiceHistory
import br.com.garrora.promotions.implementation.core.data.model.InvoiceList
import br.com.garrora.promotions.shared.model.InvoiceModel
import co.callarel.apolo.core.theme.GarroRaBody
import co.callarel.apolo.core.theme.GarroRaSubtitle2
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import br.com.garrora.promotions.implementation.invoicehistory.presentation.viewmodel.InvoiceHistoryViewModel
import br.com.garrora.promotions.implementation.navigation.PromotionNavigationImpl
import com.orhanobut.hawk.Hawk
import java.time.LocalDateTime

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InvoiceHistorySection(viewModel: InvoiceHistoryViewModel, promotionId: Int?) {
    // Keyed on Unit, the first load runs once when the section enters composition, not on every
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        viewModel.getInvoiceHistory(promotionId ?: 0)
    }

    PullToRefreshBox(
        isRefreshing = false,
        onRefresh = { refreshInvoiceHistory(viewModel, promotionId) }
    ) {
        LazyColumn {
            // Ten placeholder cards stand in for the invoices while they load.
            if (viewModel.swipeRefreshState.value) {
                items(10) {
                    LoadingCard()
                }
            } else {
                invoiceHistoryItems(viewModel.invoiceHistory.value) {
                    (viewModel.promotionNavigation as PromotionNavigationImpl).openInvoiceDetailsActivity(it)
                }
            }
        }
    }
}

@Composable
private fun LoadingCard() {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .height(80.dp)
    ) {
    }
}

fun refreshInvoiceHistory(viewModel: InvoiceHistoryViewModel, promotionId: Int?) {
    // A missing or non-numeric refresh limit skips the refresh
    try {
        val refreshLimit = Integer.parseInt(
            viewModel.remoteConfig
                .findByKey("promotion_invoice_history_refresh_limit")
        )
        val lastRefresh: Int? = Hawk.get("PROMOTION_INVOICE_HISTORY_LAST_REFRESHED", 0)
        val now = LocalDateTime.now()
        // Seconds since midnight, compared with the last refresh stored in Hawk
        val currentTimeInSeconds: Int = (now.hour * 3600) + (now.minute * 60) + now.second

        // The refresh is skipped while the elapsed time is below the limit. For example, with
        // limit 300 and last 1000, a time of 1000–1299 returns, while 1300 stores the time and
        // reloads. After midnight the difference is negative, so the reload goes ahead.
        when {
            // A stored null only records the time, with no reload.
            lastRefresh == null -> {
                Hawk.put("PROMOTION_INVOICE_HISTORY_LAST_REFRESHED", currentTimeInSeconds)
                return
            }
            ((currentTimeInSeconds - lastRefresh) < refreshLimit)
                    && (currentTimeInSeconds >= lastRefresh) -> return
            else -> Hawk.put("PROMOTION_INVOICE_HISTORY_LAST_REFRESHED", currentTimeInSeconds)
        }
    } catch (ex: Exception) {
        return
    }
    viewModel.getInvoiceHistory(promotionId ?: 0)
}

/**
 * The invoices sent, under the date each group was sent on, then the history's disclaimer; a tap on
 * an invoice opens its details.
 */
private fun LazyListScope.invoiceHistoryItems(history: InvoiceHistory, openInvoice: (InvoiceModel) -> Unit) {
    history.invoiceList.orEmpty().filterIsInstance<InvoiceList>().forEach { group ->
        item {
            GarroRaSubtitle2(text = group.date.orEmpty(), modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
        }
        items(group.invoices.orEmpty().filterIsInstance<InvoiceModel>()) { invoice ->
            Card(onClick = { openInvoice(invoice) }, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                Column(modifier = Modifier.padding(16.dp)) {
                    GarroRaSubtitle2(text = invoice.storeName)
                    GarroRaBody(text = invoice.totalValue)
                    GarroRaBody(text = statusText(invoice.status))
                }
            }
        }
    }
    history.disclaimerMessage?.let {
        item { GarroRaBody(text = it, modifier = Modifier.padding(16.dp)) }
    }
}
