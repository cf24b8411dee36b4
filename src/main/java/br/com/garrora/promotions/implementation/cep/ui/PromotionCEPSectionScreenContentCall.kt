/*
 * Restart callback for the CEP screen content. It keeps every argument of the content call and,
 * when the composer invokes it, calls DBUtil.ScreenContent again with the same captured values.
 */
package br.com.garrora.promotions.implementation.cep.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.room.util.DBUtil
import br.com.garrora.customer.designsystem.core.inputtext.ErrorTextFieldState
import br.com.garrora.promotions.implementation.home.domain.PromotionDomain
import br.com.garrora.promotions.implementation.home.domain.PromotionTagInfoDomain
import br.com.garrora.promotions.shared.navigation.PromotionNavigation
import kotlinx.coroutines.CoroutineScope

/**
 * Recomposes the screen content with the captured arguments.
 */
class PromotionCEPSectionScreenContentCall(
    private val currentState: State<*>,
    private val currentCEPState: State<*>,
    private val scrollState: ScrollState,
    private val promotionNavigation: PromotionNavigation,
    private val activity: PromotionCEPActivity,
    private val viewModel: PromotionCEPViewModel,
    private val promotionTagInfo: PromotionTagInfoDomain,
    private val promotionDomain: PromotionDomain,
    private val coroutineScope: CoroutineScope,
    private val scrollToPosition: Float,
    private val cepState: ErrorTextFieldState,
    private val cepViewModel: PromotionCEPViewModel,
    private val showDialogError: MutableState<*>,
    private val changed: Int,
    private val changed1: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The incoming changedFlags are ignored. The stored first flag word is sent with its
        // lowest bit set, which in Compose forces the call to run instead of skipping; the second
        // word is passed unchanged. Example: changed 0x10 becomes 0x11.
        DBUtil.ScreenContent(
            currentState, currentCEPState, scrollState, promotionNavigation, activity, viewModel,
            promotionTagInfo, promotionDomain, coroutineScope, scrollToPosition, cepState, cepViewModel,
            showDialogError, composer, changed or 1, changed1
        )
    }
}
