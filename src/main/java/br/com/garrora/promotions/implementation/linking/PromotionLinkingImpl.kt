/*
 * Routes a deep-link key to a promotion screen. "home" opens the promotion home, and
 * "promotionDetail" opens the benefit home using the id and isLoyalty entries from the data map.
 * Any other key, or null, does nothing.
 */
package br.com.garrora.promotions.implementation.linking

import android.content.Context
import br.com.garrora.featuremanager.shared.domain.FeatureManager
import br.com.garrora.navigation.linking.LinkingNavigation
import br.com.garrora.promotions.shared.navigation.PromotionNavigation

internal class PromotionLinkingImpl(
    private val promotionNavigation: PromotionNavigation,
    manager: FeatureManager
) : LinkingNavigation {

    override fun navigate(
        context: Context,
        key: String?,
        data: Map<String, String?>
    ) {
        if (key == "home") {
            promotionNavigation.openPromotionHomeActivity(context, keyword = key)
        } else if(key == "promotionDetail"){
            val id = data["id"]
            // A missing or non-numeric id becomes 0.
            // For example, "12" gives 12.
            val promotionId = id?.toIntOrNull() ?: 0
            val isLoyalty = data["isLoyalty"]
            // toBoolean is true only for "true" in any letter case, so "TRUE" gives true while
            // "yes" or a missing key gives false.
            val isShowMall = isLoyalty?.toBoolean() ?: false
            promotionNavigation.openPromotionBenefitHomeBenefit(promotionId, keyword = key, isFromDeeplink = true, isShowMall = isShowMall)
        }
    }
}
