/*
 * Runs one of three no-argument actions on a PromotionViewModel, chosen by classId. Ids 0 and 2
 * hide the CEP error alert and reset the button state; ids 1, 3 and 4 close the goals achieved
 * alert. Any other id opens the forbidden items for invoice history.
 */
package br.com.garrora.promotions.implementation.cep.ui

import br.com.garrora.promotions.implementation.home.ui.PromotionViewModel
import br.com.garrora.promotions.implementation.navigation.PromotionNavigationImpl
import br.com.garrora.promotions.shared.enums.PromotionForbiddenItemsTypeEnum

/**
 * Shared no-argument action selected by classId: closes the CEP error alert, closes the
 * goals achieved alert, or opens the forbidden items of the invoice history.
 */
class PromotionCEPSectionClose(
    private val promotionViewModel: PromotionViewModel,
    private val classId: Int
) : () -> Unit {
    override fun invoke() {
        when (classId) {
            0 -> {
                promotionViewModel._showCepErrorAlert.value = false
                promotionViewModel._buttonState.value = false
            }
            1 -> promotionViewModel.closeGoalsAchievedAlert(promotionViewModel)
            2 -> {
                promotionViewModel._showCepErrorAlert.value = false
                promotionViewModel._buttonState.value = false
            }
            3 -> promotionViewModel.closeGoalsAchievedAlert(promotionViewModel)
            4 -> promotionViewModel.closeGoalsAchievedAlert(promotionViewModel)
            else -> {
                val invoiceHistory = PromotionForbiddenItemsTypeEnum.INVOICE_HISTORY
                // Requires the navigation to be a PromotionNavigationImpl; any other
                // implementation makes this cast throw ClassCastException.
                val impl = promotionViewModel.promotionNavigation as PromotionNavigationImpl
                impl.openPromotionForbiddenItems(null, invoiceHistory)
            }
        }
    }
}
