/*
 * Click handler for one carousel item that routes it by its isPromotion flag: promotions go to
 * onPromotionClick, all others to onItemClick, each receiving the same item.
 */
package co.callarel.customer.benefits.widget.implementation.homecaroussel.ui.components

import br.com.garrora.costumer.features.benefits.shared.domain.AllosBenefitDomain

internal class AllosHomeBenefitCarouselItemClick(
    private val item: AllosBenefitDomain,
    private val onPromotionClick: (AllosBenefitDomain) -> Unit,
    private val onItemClick: (AllosBenefitDomain) -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (item.isPromotion) {
            onPromotionClick.invoke(item)
        } else {
            onItemClick.invoke(item)
        }
    }
}
