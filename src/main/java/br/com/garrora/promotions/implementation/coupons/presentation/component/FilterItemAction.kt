/*
 * Click handler for a coupon filter chip: when the chip is unselected and enabled, it sets the
 * view model's selected coupon type from the label, then reports a tracking click.
 */
package br.com.garrora.promotions.implementation.coupons.presentation.component

import br.com.garrora.promotions.implementation.coupons.presentation.viewmodel.CouponsListViewModel
import br.com.garrora.promotions.implementation.home.enums.CouponTypeEnum
import br.com.garrora.promotions.implementation.tracking.PromotionTrackingViewModel

internal class FilterItemAction internal constructor(
	internal val isSelected: Boolean,
	private val isEnabled: Boolean,
	internal val viewModel: CouponsListViewModel,
	internal val label: String,
	internal val trackingViewModel: PromotionTrackingViewModel,
) : () -> Unit {

	override fun invoke() {
		// Selected or disabled chips, and labels matching no type, leave the selection unchanged.
		if (!isSelected && isEnabled) {
			// Selects every coupon type whose value appears in the label; the last match wins
			CouponTypeEnum.values().forEach {
				if (label.contains(other = it.value)) viewModel._selectedCouponType.value = it
			}
		}
		// Tracking runs on every click, even when the selection was skipped; a label "Ativos"
		// sends "filtro-cupons-ativos".
		trackingViewModel.apply {
			clickCTA(
				"filtro-cupons-${label.lowercase()}",
				"promocao-listagem-cupons"
			)
		}
	}
}
