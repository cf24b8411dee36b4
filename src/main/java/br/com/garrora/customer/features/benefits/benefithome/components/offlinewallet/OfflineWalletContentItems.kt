/*
 * Builds a LazyListScope block that emits one benefit card per wallet entry, each followed by a
 * 16dp spacer. A flag picks the newer BenefitCard or the legacy card. Both receive the loading
 * flag and send clicks to the two navigation callbacks passed in.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.offlinewallet

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import br.com.garrora.customer.model.benefit.Benefit
import br.com.garrora.customer.model.benefit.BenefitType
import br.com.garrora.customer.model.benefit.WalletResponse
import co.callarel.apolo.core.theme.Dimensions
import com.garrora.designsystem.components.benefits.core.BenefitCardVariation

internal fun OfflineWalletContentItems(
    walletResponseList: List<WalletResponse>,
    isNewBenefitCardEnabled: Boolean,
    isLoading: Boolean,
    openCampaignBenefit: (WalletResponse) -> Unit,
    openOfflineBenefit: (String, Benefit) -> Unit,
) = fun LazyListScope.() {
    // Items are addressed by index with no key, so they are identified by position; an empty list
    // emits nothing.
    items(walletResponseList.size) { index: Int ->
        val walletResponse = walletResponseList[index]
        // CAMPAIGN benefits go to openCampaignBenefit with the whole response. Every other type
        // gets the coupon id as a string plus the benefit.
        val onBenefitClick = { response: WalletResponse ->
            when (response.benefit.type) {
                BenefitType.CAMPAIGN -> openCampaignBenefit.invoke(response)
                else -> openOfflineBenefit(response.couponId.toString(), response.benefit)
            }
        }

        // Card and tag clicks on the new card both run the same type check.
        if (isNewBenefitCardEnabled) {
            BenefitCard(
                benefitCardTag = walletResponse.benefit.toBenefitCardTagConfig(),
                benefitCardVariation = BenefitCardVariation.LANDSCAPE,
                benefitCardCTAConfig = walletResponse.benefit.toWalletBenefitCardCTAConfig(),
                benefitCardConfig = walletResponse.benefit.toBenefitCardConfig(),
                shouldShimmer = isLoading,
                isSelected = false,
                onCardClick = { onBenefitClick(walletResponse) },
                onTagClick = { onBenefitClick(walletResponse) }
            )
        } else {
            // Here each callback is bound directly, without the type check used for the new card.
            CreateLegacyBenefitCard(
                walletResponse,
                isLoading = isLoading,
                openCampaignBenefit = { openCampaignBenefit(walletResponse) },
                openOfflineCouponBenefit = {
                    openOfflineBenefit(walletResponse.couponId.toString(), walletResponse.benefit)
                }
            )
        }
        // The spacer follows every card, including the last.
        Spacer(modifier = Modifier.height(Dimensions.dimen_16dp))
    }
}
