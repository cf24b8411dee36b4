/*
 * Shows the redeemed benefits screen in the app theme and routes a tap on a redeemed benefit to
 * parking, promotion or offline coupon navigation. The view models and navigation objects are
 * injected lazily with Koin, so each is resolved on first use. onCreate passes both view models,
 * handleBenefitClick as the redirection callback and a back action that goes through the
 * back-press dispatcher.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.redeemed

import android.os.Bundle
import androidx.activity.compose.setContent
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.customer.features.parking.navigation.ParkingNavigation
import br.com.garrora.customer.model.benefit.BenefitType
import br.com.garrora.customer.model.benefit.BenefitTypesEnum
import br.com.garrora.customer.ui.BaseComponentActivity
import co.callarel.apolo.core.theme.AppTheme
import br.com.garrora.navigation.BenefitNavigation
import br.com.garrora.promotions.shared.navigation.PromotionNavigation
import org.koin.android.ext.android.inject

class RedeemedBenefitsActivity : BaseComponentActivity() {
    private val viewModel: RedeemedBenefitsViewModel by inject()

    private val benefitNavigation: BenefitNavigation by inject()
    private val parkingNavigation: ParkingNavigation by inject()
    private val promotionNavigation: PromotionNavigation by inject()

    private val trackingViewModel: BenefitTrackingViewModel by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            AppTheme {
                RedeemedBenefitsScreen(
                    viewModel = viewModel,
                    trackingViewModel = trackingViewModel,
                    onRedirectionToBenefitPage = ::handleBenefitClick,
                    navigateUp = { onBackPressedDispatcher.onBackPressed() },
                )
            }
        }
    }

    /**
     * The branches are checked in order, so a parking benefit opens parking home even when
     * isPromotion is also true. Only benefits that are neither parking nor promotion fall through
     * to the offline coupon.
     */
    private fun handleBenefitClick(redeemedBenefit: RedeemedBenefit) {
        val benefitType = redeemedBenefit.benefitType

        when {
            benefitType == BenefitType.PARKING -> {
                parkingNavigation.openParkingHomeActivity()
            }

            redeemedBenefit.isPromotion -> {
                val couponId = redeemedBenefit.couponId
                // valueOf throws when the uppercased value names no constant, for example "abc"
                // looking up ABC. runCatching turns that into null, and the promotion screen is
                // still opened with a null type.
                val technicalBenefitType = kotlin.runCatching {
                    BenefitTypesEnum.valueOf(benefitType.value.uppercase())
                }.getOrNull()

                promotionNavigation.openPromotionBenefitHomeBenefit(
                    promotionId = couponId,
                    benefitTypesEnum = technicalBenefitType,
                )
            }

            else -> {
                // The coupon id is sent as text, along with a fixed flow value and screen name.
                benefitNavigation.openOfflineCouponActivity(
                    context = this,
                    couponId = redeemedBenefit.couponId.toString(),
                    couponFlow = 2,
                    screenName = "/beneficios/utilizados",
                )
            }
        }
    }
}
