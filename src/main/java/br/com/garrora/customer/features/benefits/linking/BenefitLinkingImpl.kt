/*
 * Turns a deep-link target and its string parameters into one benefits or promotions screen.
 * navigate maps the "type" parameter to a BenefitType, then redirectTo picks the screen by target
 * through the injected BenefitNavigation or PromotionNavigation. Any exception on the way is
 * reported to Crashlytics, and the benefits home opens instead.
 */
package br.com.garrora.customer.features.benefits.linking

import android.content.Context
import android.os.Bundle

import br.com.garrora.customer.model.benefit.BenefitType
import br.com.garrora.navigation.BenefitNavigation
import br.com.garrora.navigation.linking.LinkingNavigation
import br.com.garrora.promotions.shared.navigation.PromotionNavigation

import com.google.firebase.crashlytics.FirebaseCrashlytics

class BenefitLinkingImpl(private val benefitNavigation: BenefitNavigation, private val promotionNavigation: PromotionNavigation): LinkingNavigation {

    override fun navigate(context: Context, target: String, params: Map<String, String?>) {
        try {
            // A missing "type" becomes the string "null" through toString, which checkBenefitType
            // maps to ONLINE.
            redirectTo(target, context, checkBenefitType(params["type"].toString()), params)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            // This is the fallback for any failure in redirectTo, such as a bad id. The deeplink
            // parameter is passed on, and it is null when absent.
            benefitNavigation.openBenefitHomeActivity(params["deeplink"] as String?)
        }

    }

    private fun redirectTo(target: String, context: Context, benefitType: BenefitType, params: Map<String, Any?>) {
        val bundle = Bundle()

        when(target) {
            WALLET -> {
                benefitNavigation.openOfflineWalletActivity(context)
            }
            HOME_BENEFITS -> {
                benefitNavigation.openBenefitHomeActivity(params["deeplink"] as String?)
            }
            LIST_BENEFITS -> {
                benefitNavigation.openBenefitListingActivity(context, benefitType, target)
            }
            DETAIL_BENEFIT -> {
                // Id "12" opens detail 12. A missing id throws through !!, and "abc" throws from
                // toInt, so both end in navigate's fallback.
                benefitNavigation.openBenefitDetailsActivity(
                    benefitId = (params["id"]!! as String).toInt(),
                    context = context,
                    benefitType = benefitType.value,
                    screen = target
                )
            }
            SCAN_RECEIPT -> {
                benefitNavigation.openScanReceiptActivity()
            }
            DETAILS_PROMOTIONS -> {
                // Unlike the benefit detail, a missing id becomes 0 and a missing isLoyalty
                // becomes false. toBoolean is true only for "true" in any case, so
                // {"id":"42","isLoyalty":"TRUE"} gives 42 and true. A non-numeric id still throws.
                promotionNavigation.openPromotionBenefitHomeBenefit(
                    promotionId = (params["id"] as String?)?.toInt() ?: 0,
                    screen = target,
                    isPromotionLoyalty = (params["isLoyalty"] as String?)?.toBoolean() ?: false
                )
            }
            else -> {
                // Unknown targets open the benefits home with no deep-link argument, unlike the
                // HOME_BENEFITS branch.
                benefitNavigation.openBenefitHomeActivity()
            }
        }
    }

    companion object {
        private const val WALLET = "wallet"
        private const val HOME_BENEFITS = "home"
        private const val LIST_BENEFITS = "list"
        private const val DETAIL_BENEFIT = "benefitDetail"
        private const val SCAN_RECEIPT = "benefitsScanReceipt"
        private const val DETAILS_PROMOTIONS = "promotionDetail"

        /**
         * Matches the exact value string of five types; anything else, including "null" or a
         * differently cased value, falls back to ONLINE.
         */
        fun checkBenefitType(target: String): BenefitType = when(target) {
            BenefitType.OFFLINE.value -> {
                BenefitType.OFFLINE
            }
            BenefitType.COMING_SOON.value -> {
                BenefitType.COMING_SOON
            }
            BenefitType.PARKING.value -> {
                BenefitType.PARKING
            }
            BenefitType.PERSONAL_SHOPPER.value -> {
                BenefitType.PERSONAL_SHOPPER
            }
            BenefitType.RAFFLE.value -> {
                BenefitType.RAFFLE
            }
            else -> {
                BenefitType.ONLINE
            }
        }
    }
}
