package br.com.garrora.customer.features.benefits.benefithome.components.offlinewallet

import android.content.Context
import androidx.compose.runtime.Composable
import br.com.garrora.customer.model.benefit.BenefitTypesEnum
import br.com.garrora.customer.model.benefit.WalletResponse

/**
 * [WalletResponse] click navigation action when opening a campaign promotion.
 *
 * @param viewModel [OfflineWalletViewModel] object.
 *
 * @param context Android context from Compose
 *
 * @return Lambda expression with a [WalletResponse] parameter.
 */
@Composable
@Suppress("FunctionNaming")
internal fun OpenCampaignBenefitClick(
    viewModel: OfflineWalletViewModel,
    context: Context
): (WalletResponse) -> Unit = { walletResponse ->
    when {
        // Order matters: a SERVICES benefit opens parking home even when isPromotion is true.
        // Promotions then open by benefit.id, and everything else opens the coupon screen.
        walletResponse.benefit.benefitType == BenefitTypesEnum.SERVICES -> {
            viewModel.parkingNavigation.openParkingHomeActivity(context, walletResponse.benefit)
        }

        walletResponse.benefit.isPromotion -> {
            viewModel.openPromotionBenefitScreen(context,
                walletResponse.benefit.id,
                walletResponse.benefit.benefitType)
        }

        else -> {
            // couponId is passed as a String, the same form the offline click path uses.
            viewModel.navigation.openOfflineCouponActivity(
                context,
                walletResponse.couponId.toString(),
                2,
            )
        }
    }
}
