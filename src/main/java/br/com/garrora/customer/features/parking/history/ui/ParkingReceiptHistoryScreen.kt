/*
 * Shows the parking receipt history grouped by month, driven by the view model's
 * historyReceiptResponse state. It asks for the history when first composed, then renders one of
 * three things from the state's status: an error screen, a spinner under the toolbar, or the list.
 * A tap on a receipt row hands that receipt to benefitListener. The error screen's retry asks the
 * view model to load again.
 */
package br.com.garrora.customer.features.parking.history.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.Status
import br.com.garrora.customer.features.parking.history.viewmodel.ParkingReceiptHistoryViewModel
import br.com.garrora.customer.model.parking.HistoryReceipt
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.errorscreen.MallNewErrorScreen
import co.callarel.apolo.core.components.texts.MallBody
import co.callarel.apolo.core.components.texts.MallTitle4
import co.callarel.apolo.core.components.toolbar.MallToolbar

/**
 * The parking receipts, grouped by month; a tap on a receipt hands it to [benefitListener].
 */
@Composable
fun ParkingReceiptHistoryScreen(
    viewModel: ParkingReceiptHistoryViewModel,
    benefitListener: (HistoryReceipt) -> Unit,
    @Suppress("UNUSED_PARAMETER") urlWebView: (String) -> Unit,
    onBackClick: () -> Unit = {}
) {
    // Keyed on Unit, so the load starts once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.loadReceiptHistory() }

    val state = viewModel.historyReceiptResponse.value
    // The error screen replaces the whole layout, toolbar included, and the early return skips
    // everything below.
    if (state.status == Status.ERROR) {
        MallNewErrorScreen(onBackClick = onBackClick, onTryAgainClick = { viewModel.loadReceiptHistory() })
        return
    }
    Column(Modifier.fillMaxSize()) {
        MallToolbar(
            title = stringResource(R.string.historic_title),
            mainIconResource = R.drawable.ic_arrow_back,
            mainIconOnPressClick = onBackClick
        )
        val months = state.data
        // A loading or initial status, or a success with null data, shows the spinner.
        // return@Column leaves only the Column's content lambda, so the toolbar stays.
        if (state.status != Status.SUCCESS || months == null) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            return@Column
        }
        LazyColumn(Modifier.fillMaxSize()) {
            // For each month the list gets a title item, one row per receipt, then the item built
            // from dividerItem, so the months stay apart.
            months.forEach { month ->
                item { MallTitle4(text = month.month, modifier = Modifier.padding(16.dp)) }
                items(month.receipts) { receipt ->
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .clickable { benefitListener(receipt) }
                            .padding(16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f) gives the date and ticket number the row's remaining width,
                        // which pushes the amount to the end.
                        Column(Modifier.weight(1f)) {
                            MallBody(text = receipt.paymentDate)
                            MallBody(text = receipt.ticketNumber)
                        }
                        MallBody(text = receipt.amount)
                    }
                }
                item(content = dividerItem)
            }
        }
    }
}
