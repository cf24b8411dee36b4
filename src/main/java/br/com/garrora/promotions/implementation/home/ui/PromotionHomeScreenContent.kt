/*
 * Wraps PromotionHomeScreen as a composable function object. It holds the activity, view model,
 * parameters, redirect flag and navigation callbacks given at construction. Its invoke passes
 * every one of them to the screen by name.
 */
package br.com.garrora.promotions.implementation.home.ui

import androidx.compose.runtime.Composable

class PromotionHomeScreenContent(
    private val activity: PromotionHomeActivity,
    private val viewModel: PromotionViewModel,
    private val activityParams: PromotionHomeActivityParams,
    private val hasRedirect: Boolean?,
    private val onBackPressed: () -> Unit,
    private val openPromotionCoupons: () -> Unit,
    private val openPromotionWinners: () -> Unit,
    private val openInvoiceHistory: () -> Unit,
    private val openForbiddenItems: () -> Unit,
    private val onNavigateToPurchases: () -> Unit,
    private val openGoals: () -> Unit,
    private val openFaqScreen: () -> Unit,
    private val openBenefit: () -> Unit
) : @Composable () -> Unit {
    /**
     * The values are fixed when the object is built, so the screen sees changed flags or callbacks
     * only through a new instance.
     */
    @Composable
    override fun invoke() {
        PromotionHomeScreen(
            activity = activity,
            viewModel = viewModel,
            activityParams = activityParams,
            hasRedirect = hasRedirect,
            onBackPressed = onBackPressed,
            openPromotionCoupons = openPromotionCoupons,
            openPromotionWinners = openPromotionWinners,
            openInvoiceHistory = openInvoiceHistory,
            openForbiddenItems = openForbiddenItems,
            onNavigateToPurchases = onNavigateToPurchases,
            openGoals = openGoals,
            openFaqScreen = openFaqScreen,
            openBenefit = openBenefit
        )
    }
}
