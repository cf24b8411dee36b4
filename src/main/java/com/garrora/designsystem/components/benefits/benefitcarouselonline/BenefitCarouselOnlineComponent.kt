package com.garrora.designsystem.components.benefits.benefitcarouselonline

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.model.benefit.Benefit
import br.com.garrora.customer.model.benefit.BenefitEntity
import com.garrora.designsystem.components.benefits.core.BenefitEntityCarousel

// The channels of the online carousel, as the home carousel asks for them
private const val ONLINE_CHANNELS = "PARKING,PERSONALSHOPPER,FIXEDCODE"
private const val ONLINE_CAROUSEL = "ONLINE"

/**
 * The carousel of online benefits: it loads them once and shows them, or [items] when the caller
 * already has them.
 */
@Composable
fun BenefitCarouselOnlineComponent(
    viewModel: BenefitCarouselOnlineViewModel,
    items: List<BenefitEntity>? = null,
    onGenerateQrCodeClick: (Benefit) -> Unit = {},
    onGenerateQrCodeClickTitle: (Benefit) -> Unit = {},
    onOpenGalleryClick: (Benefit) -> Unit = {},
    onRevealCouponClick: (Benefit) -> Unit = {},
    nextRescueDateComponent: @Composable () -> Unit = {},
) {
    LaunchedEffect(Unit) { viewModel.loadOnlineBenefits(ONLINE_CHANNELS, ONLINE_CAROUSEL) }
    val state = viewModel.currentState.value
    Column(modifier = Modifier.padding(top = 24.dp)) {
        BenefitEntityCarousel(
            benefits = items ?: state.benefits,
            isLoading = items == null && state.isLoading,
            onBenefitClick = onGenerateQrCodeClick,
            onBenefitTitleClick = onGenerateQrCodeClickTitle,
        )
        nextRescueDateComponent()
    }
}

