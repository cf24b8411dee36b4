package br.com.garrora.customer.features.benefits.benefithome.components.offlinewallet

import android.content.Context
import androidx.compose.runtime.Composable
import br.com.garrora.customer.model.benefit.Benefit

/**
 * Navigation actions when an item is clicked ([WalletResponse]).
 *
 * @param trackBenefitClick A lambda expression to track the benefit click.
 *
 * @param viewModel Offline wallet view model.
 *
 * @param context Android context from Compose.
 *
 * @return Lambda expression with two parameters: [String] and [Benefit].
 */
@Composable
internal fun OfflineWalletScreenBenefitClick(
    trackBenefitClick: (Benefit) -> Unit,
    viewModel: OfflineWalletViewModel,
    context: Context
): (String, Benefit) -> Unit = { couponId, benefit ->
    if (benefit.hasExpired) {
        // Expired benefits go to the promotion result screen whatever isPromotion says. The click
        // is tracked before every navigation.
        trackBenefitClick(benefit)

        viewModel.openPromotionResultActivity(benefit.id, context)

    } else {
        if (benefit.isPromotion) {
            trackBenefitClick(benefit)

            viewModel.openPromotionBenefitScreen(
                context,
                benefit.id,
                benefit.benefitType
            )
        } else {
            trackBenefitClick(benefit)

            // couponId is used only on this branch; the other two navigate by benefit.id.
            viewModel.navigation.openOfflineCouponActivity(context, couponId, 2)
        }
    }
}
