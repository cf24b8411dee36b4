/*
 * Composable slot bodies for bottom sheets: a help sheet, a how-to-pay sheet, and a carousel of
 * next-level benefit cards read from a ViewState.
 */
package br.com.garrora.customer.features.benefits.receipt.scanreceipt.ui.allos

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.ViewState
import br.com.garrora.customer.model.benefit.BenefitsHomeResponse
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.utils.ExpirationDateFormat
import co.callarel.apolo.core.theme.AllosDimensions.Padding

/**
 * Passes the shared flag so the help sheet can read and change its own visibility, with large
 * horizontal padding and the sd_button_understood label.
 */
@Composable
fun helpSheetSlot(showBottomSheet: MutableState<Boolean>) {
    AllosScanReceiptHelpBottomsheet(
        modifier = Modifier.padding(horizontal = Padding.paddingLg),
        showBottomSheet = showBottomSheet,
        buttonLabel = stringResource(R.string.sd_button_understood)
    )
}

@Composable
fun howToPaySlot(showBottomSheet: MutableState<Boolean>) {
    HowToPay(showBottomSheet)
}

@Composable
fun ColumnScope.benefitsCarousel(showBottomSheet: MutableState<ViewState>) {
    // A null data or a null nextLevelBenefitList renders nothing, and a non-null data must be a
    // BenefitsHomeResponse or the cast throws.
    val benefitsShown = showBottomSheet.value.data as BenefitsHomeResponse?

    benefitsShown?.nextLevelBenefitList?.forEach {
        // The cards only display data: the click and favorite callbacks are empty, the title
        // doubles as store name, and the expiry label is formatted with the current context.
        BenefitCardComponent(
            false,
            null,
            onBenefitsClick = { _, _ ->  },
            onFavoriteClick = {},
            title = it.title,
            imageUrl = it.image,
            storeName = it.title,
            validity = it.getDateLabel(ExpirationDateFormat(LocalContext.current)),
            middleLabel = "",
            benefitType = it.promotionTag,
            isStorekeeperOnly = it.storekeeperOnly
        )
        Spacer(Modifier.height(16.dp))
    }

}
