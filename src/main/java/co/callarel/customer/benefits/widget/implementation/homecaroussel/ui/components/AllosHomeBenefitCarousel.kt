/*
 * Forwards every argument to AllosHomeBenefitCarouselRow unchanged.
 */
package co.callarel.customer.benefits.widget.implementation.homecaroussel.ui.components

import androidx.compose.runtime.Composable
import br.com.garrora.costumer.features.benefits.shared.domain.AllosBenefitDomain

@Composable
internal fun AllosHomeBenefitCarousel(
    listHomeBenefits: List<AllosBenefitDomain>,
    isDisabledBenefits: Boolean,
    isInitialLevel: Boolean,
    onItemClick: (AllosBenefitDomain) -> Unit,
    onPromotionClick: (AllosBenefitDomain) -> Unit,
) {
    // The row takes onPromotionClick before onItemClick, the reverse of this function's order;
    // swapping them would misroute taps.
    AllosHomeBenefitCarouselRow(listHomeBenefits, isDisabledBenefits, isInitialLevel, onPromotionClick, onItemClick)
}
