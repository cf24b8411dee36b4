package br.com.garrora.promotions.implementation.home.ui

import androidx.compose.runtime.MutableState
import br.com.garrora.promotions.implementation.home.domain.PromotionDomain

// Exibe o diálogo quando o usuário já aderiu e o modal de opt-in ainda deve ser mostrado
class PromotionOptInDialogCheck(
    private val promotion: MutableState<PromotionDomain?>,
    private val showHasOptInDialog: MutableState<Boolean>,
    private val viewModel: PromotionViewModel
) {
    suspend operator fun invoke() {
        val value = promotion.value
        // With no promotion loaded, the flag keeps its previous value and is not reset to false.
        if (value != null) {
            // && short-circuits, so shouldDisplayOptInModal is called only when the user has opted
            // in.
            showHasOptInDialog.value = promotion.value?.hasUserOptedIn == true &&
                    viewModel.shouldDisplayOptInModal(value.promotionId)
        }
    }
}
