/*
 * Renders one of several loading or placeholder composables as a plain composable lambda, chosen
 * by the integer id passed in at construction. invoke maps each id from 0 to 28 to one composable
 * and sends every other value to a single fallback.
 */
package br.com.garrora.customer.designsystem.core.general.util

import androidx.compose.runtime.Composable

private class LoadingCardContent(private val classId: Int) : @Composable () -> Unit {
    // classId picks which loading composable this shared lambda renders
    @Composable
    override fun invoke() {
        // Some ids share a composable: 0 and 2 give LoadingCard, 3 and 6 AllosLoadingScreen, 7, 12
        // and 18 LoadingScreen, 8 and 9 CarouselBannerLoading. Any id outside 0..28, including
        // negatives, renders NextBenefitsList.
        when (classId) {
            0 -> LoadingCard()
            1 -> AllosLoadingList()
            2 -> LoadingCard()
            3 -> AllosLoadingScreen()
            4 -> AllosReceiptWarning()
            5 -> AllosPlayGoalAchievedAnimation()
            6 -> AllosLoadingScreen()
            7 -> LoadingScreen()
            8 -> CarouselBannerLoading()
            9 -> CarouselBannerLoading()
            10 -> FullScreenLoading()
            11 -> LoadingList()
            12 -> LoadingScreen()
            13 -> AllosCouponVerticalPlaceHolder()
            14 -> CouponVerticalPlaceHolder()
            15 -> CouponHeaderPlaceHolder()
            16 -> CouponHorizontalLoading()
            17 -> CouponHorizontalPlaceHolder()
            18 -> LoadingScreen()
            19 -> AllosBenefitsListLoading()
            20 -> AllosBenefitsHeaderStarsLoading()
            21 -> EmptyFilterResult()
            22 -> AllosOfflineWalletLoading()
            23 -> BenefitRulesContainerLoading()
            24 -> AllosConsumptionTargetLoadingComponent()
            25 -> ConsumptionTargetLoadingComponent()
            26 -> HeaderStarsLoading()
            27 -> OfflineWalletLoadingScreenContent()
            28 -> RedeemedBenefitsScreenContentLoading()
            else -> NextBenefitsList()
        }
    }
}
