/*
 * Called as a plain function, it presets the view model's selected type for combined promotions
 * once the current view state reports SUCCESS. RAFFLE_AND_BUYANDWIN selects RAFFLE, and any other
 * combined type selects LUCKYNUMBER. In every other case the selection is left unchanged.
 */
package br.com.garrora.promotions.implementation.coupons.presentation.ui

import androidx.compose.runtime.MutableState
import br.com.garrora.promotions.shared.enums.isCombinedPromotion
import br.com.garrora.promotions.implementation.coupons.presentation.viewmodel.CouponsListViewModel
import br.com.garrora.promotions.shared.enums.PromotionTypeEnum
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

internal class CouponsListSectionSelector(
    private val promotionType: PromotionTypeEnum,
    private val viewModel: CouponsListViewModel,
    private val currentState: MutableState<MutableState<ViewStates>>
) : () -> Unit {
    override fun invoke() {
        // The state is wrapped twice, and the inner value is read at call time, so the latest
        // status decides.
        if (promotionType.isCombinedPromotion() && currentState.value.value.status == Status.SUCCESS) {
            if (promotionType == PromotionTypeEnum.RAFFLE_AND_BUYANDWIN) {
                viewModel._selectedType.value = PromotionTypeEnum.RAFFLE
            } else {
                viewModel._selectedType.value = PromotionTypeEnum.LUCKYNUMBER
            }
        }
    }
}
