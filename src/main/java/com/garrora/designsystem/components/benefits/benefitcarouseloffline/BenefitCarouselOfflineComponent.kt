/*
 * Shows the carousel of benefits used in the mall. On first composition it calls
 * loadBenefitCarousel with the view model, then draws BenefitEntityCarousel from the view model's
 * current state, followed by the caller's nextRescueDateComponent. Items passed in by the caller
 * replace the state's data and switch the loading indicator off.
 */
package com.garrora.designsystem.components.benefits.benefitcarouseloffline

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.Status
import br.com.garrora.customer.model.benefit.Benefit
import br.com.garrora.customer.model.benefit.BenefitEntity
import com.garrora.designsystem.components.benefits.core.BenefitEntityCarousel

/**
 * The carousel of benefits used in the mall: it loads the offline benefits once and shows them,
 * or [items] when the caller already has them.
 */
@Composable
internal fun BenefitCarouselOfflineComponent(
    viewModel: BenefitCarouselOfflineViewModel,
    items: List<BenefitEntity>? = null,
    onGenerateQrCodeClick: (Benefit) -> Unit = {},
    onGenerateQrCodeClickTitle: (Benefit) -> Unit = {},
    onOpenGalleryClick: (Benefit) -> Unit = {},
    onRevealCouponClick: (Benefit) -> Unit = {},
    nextRescueDateComponent: @Composable () -> Unit = {},
) {
    // This runs once per entry into composition, even when items were supplied, so the load
    // happens regardless.
    LaunchedEffect(Unit) { loadBenefitCarousel(viewModel) }
    val state = viewModel.currentState.value
    Column(modifier = Modifier.padding(top = 24.dp)) {
        // Loading shows only when no items were passed and the status is LOADING. For example,
        // items = emptyList() shows an empty carousel with no loading, whatever the status.
        BenefitEntityCarousel(
            benefits = items ?: state.data,
            isLoading = items == null && state.status == Status.LOADING,
            onBenefitClick = onGenerateQrCodeClick,
            onBenefitTitleClick = onGenerateQrCodeClickTitle,
        )
        // This slot is drawn below the carousel in the same column, whatever the load status.
        nextRescueDateComponent()
    }
}
