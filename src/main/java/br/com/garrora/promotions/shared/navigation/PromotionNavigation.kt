package br.com.garrora.promotions.shared.navigation

import android.content.Context
import androidx.activity.ComponentActivity
import br.com.garrora.customer.model.benefit.BenefitTypesEnum

/**
 * @suppress
 */
interface PromotionNavigation {
    fun openPromotionFaqActivity(activity: ComponentActivity?)

    /**
     * Opens the mall's current promotion. From a notification the new screen starts a fresh task;
     * keyword names the deep link or push that opened it.
     */
    fun openPromotionHomeActivity(context: Context, openFromNotification: Boolean = false, keyword: String? = null)

    /**
     * Opens the promotion of a benefit.
     */
    fun openPromotionBenefitHomeBenefit(
        promotionId: Int,
        benefitTypesEnum: BenefitTypesEnum? = null,
        screen: String? = null,
        isPromotionLoyalty: Boolean = false,
        keyword: String? = null,
        isFromDeeplink: Boolean = false,
        isShowMall: Boolean = false,
    )

    fun launchAllosActivationFlow(promotionSection: String, promotionAction: String)
}
