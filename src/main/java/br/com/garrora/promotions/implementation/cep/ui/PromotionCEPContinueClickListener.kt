/*
 * Click handler for the CEP continue button. When the view model reports location and button as
 * enabled, it sends an opt-in tracking event built from the promotion's title, first validity
 * date, lucky-number award and raffle date. It then posts the opt-in for the tag id with the CEP
 * text currently held in the field state.
 */
package br.com.garrora.promotions.implementation.cep.ui

import android.content.Context
import android.view.View
import br.com.garrora.customer.designsystem.core.inputtext.ErrorTextFieldState
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.promotions.implementation.home.domain.PromotionDomain
import br.com.garrora.promotions.implementation.home.domain.PromotionTagInfoDomain
import br.com.garrora.promotions.implementation.tracking.PromotionTrackingViewModel

/**
 * Tracks the opt-in interaction and posts the opt-in with the typed CEP when the button is enabled.
 */
class PromotionCEPContinueClickListener(
    private val cepViewModel: PromotionCEPViewModel,
    private val tracking: PromotionTrackingViewModel,
    private val context: Context,
    private val promotionDomain: PromotionDomain,
    private val viewModel: PromotionCEPViewModel,
    private val promotionTagInfo: PromotionTagInfoDomain,
    private val cepState: ErrorTextFieldState
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Only an explicit true passes; a false or null value makes the click do nothing, not even
        // tracking.
        if (cepViewModel.isLocationAndButtonEnabled.value == true) {
            val buttonText = context.getString(R.string.promotion_CEP_continue_button)
            val promotionTitle = promotionDomain.title
            val aboutInfo = promotionDomain.aboutInfo
            val validities = aboutInfo.validity
            // An empty validity list yields null here instead of throwing.
            val dateInfo = validities.getOrNull(0)?.dateInfo
            val luckyNumberAwardName = promotionDomain.award.luckyNumberAwardName
            val raffleDate = aboutInfo.raffleDate
            tracking.eventOptinInteraction(buttonText, promotionTitle, dateInfo, luckyNumberAwardName, raffleDate)
            val promotionId = promotionTagInfo.id
            val cepText = cepState.text
            viewModel.postOptIn(promotionId, cepText)
        }
    }
}
