/*
 * Builds the invoice history page as a scaffold with three parts: a toolbar whose help icon opens
 * the promotion FAQ, a floating button that opens receipt scanning, and the history section, which
 * is fed the activity's promotion_id extra. A remembered FAB state is shared by two pieces. The
 * nested scroll connection writes it as the content scrolls, and the floating button reads it, so
 * scrolling collapses or expands the button. Each button tap both navigates and sends a tracking
 * click.
 */
package br.com.garrora.promotions.implementation.invoicehistory.presentation.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import br.com.garrora.customer.designsystem.core.buttons.FABEnum
import br.com.garrora.customer.designsystem.core.toolbar.GarroRaToolbar
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.promotions.implementation.invoicehistory.presentation.viewmodel.InvoiceHistoryViewModel
import br.com.garrora.promotions.implementation.tracking.PromotionTrackingViewModel
import co.callarel.apolo.core.theme.Grey100

@Composable
fun InvoiceHistoryScreen(
    activity: InvoiceHistoryActivity,
    viewModel: InvoiceHistoryViewModel,
    trackingViewModel: PromotionTrackingViewModel,
    onBackPressClick: () -> Unit
) {
    val appBarTitle = stringResource(R.string.invoice_history_sent_invoices)
    val navigation = viewModel.promotionNavigation
    // Both values are remembered so that recomposition keeps a single state, written by the
    // connection and read by the button. Starting as Expanded shows the label until a scroll
    // collapses it.
    val fabExpand = remember { mutableStateOf(FABEnum.Expanded) }
    val nestedScrollConnection = remember { InvoiceHistoryNestedScrollConnection(fabExpand) }

    // The nested scroll modifier on the scaffold receives the scrolls of the lazy list inside the
    // section, which is how the connection learns of them.
    Scaffold(
        modifier = Modifier.nestedScroll(nestedScrollConnection),
        containerColor = Grey100,
        topBar = {
            GarroRaToolbar(
                title = appBarTitle,
                icon = R.drawable.ic_arrow_back,
                bannerIcon = R.drawable.ic_help,
                elevation = 0.5f,
                onClickIcon = onBackPressClick,
                backgroundColor = R.color.colorPrimaryLight,
                titleColor = R.color.colorPrimary,
                onClickBanner = {
                    navigation.openPromotionFaqActivity(activity)
                    trackingViewModel.clickCTA("faq", "promocao-listagem-cupons")
                }
            )
        },
        floatingActionButton = {
            FloatButton(viewModel, trackingViewModel, fabExpand.value)
        }) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The promotion comes from the extra PromotionNavigationImpl writes; without it the section
            // loads and refreshes with promotion id 0.
            InvoiceHistorySection(viewModel = viewModel, promotionId = activity.intent?.getIntExtra("promotion_id", 0))
        }
    }
}

@Composable
private fun FloatButton(
    viewModel: InvoiceHistoryViewModel,
    trackingViewModel: PromotionTrackingViewModel,
    fabExpand: FABEnum
) {
    // When collapsed, the button shows only the plus icon. The label reappears once the state
    // returns to Expanded.
    ExtendedFloatingActionButton(
        onClick = { openScanReceipt(viewModel, trackingViewModel) },
        expanded = fabExpand == FABEnum.Expanded,
        icon = { Icon(imageVector = Icons.Filled.Add, contentDescription = null) },
        text = { Text(text = "Enviar nota") }
    )
}

private fun openScanReceipt(
    viewModel: InvoiceHistoryViewModel,
    trackingViewModel: PromotionTrackingViewModel
) {
    // The string tells the scan receipt activity that it was opened from promotions. The tracking
    // click is sent after the navigation call.
    viewModel.benefitNavigation.openScanReceiptActivity("FROM_PROMOTIONS")
    trackingViewModel.clickCTA("enviar-nota", "promocao-historico-notas")
}
