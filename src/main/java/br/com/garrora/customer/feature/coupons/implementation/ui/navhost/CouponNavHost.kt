/*
 * Hosts the coupon feature's two destinations on one CouponViewModel, so the detail can read state
 * that the list produced. navigationItem picks the start destination. The list leaves the feature
 * through onBackFeature, while the detail's back goes through CouponNavHostBackAction, built from
 * the nav item, onBackFeature and the controller.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.navhost

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import br.com.garrora.customer.feature.coupons.implementation.ui.CouponViewModel
import br.com.garrora.customer.feature.coupons.implementation.ui.screens.coupon.CouponDetailScreen
import br.com.garrora.customer.feature.coupons.implementation.ui.screens.coupon.CouponScreen
import org.koin.androidx.compose.koinViewModel

/**
 * The coupon list and a coupon's detail. The activity picks the start; an activated coupon opens
 * its detail in place of the list.
 */
@Composable
fun CouponNavHost(
    navController: NavHostController,
    navigationItem: CouponNavItem,
    couponDetailId: String?,
    navigateTo: () -> Unit,
    onBackFeature: () -> Unit,
) {
    // Obtained outside NavHost, so both destinations receive this same instance.
    val viewModel: CouponViewModel = koinViewModel()
    val onBack = CouponNavHostBackAction(navigationItem, onBackFeature, navController)
    NavHost(navController = navController, startDestination = navigationItem.route) {
        // The coupon id is written into the {id} placeholder by plain text replacement.
        // CouponNavHostPopUpToCouponRoute supplies the navigation options.
        composable(CouponNavItem.Coupon.route) {
            CouponScreen(
                viewModel = viewModel,
                onBack = onBackFeature,
                navigateTo = navigateTo,
                navigationCouponDetail = { couponId ->
                    navController.navigate(CouponNavItem.CouponDetail.route.replace("{id}", couponId.toString()), CouponNavHostPopUpToCouponRoute)
                },
            )
        }
        // If the host starts on this destination, no id was navigated with. In that case
        // couponDetailId fills in, and it becomes an empty string if that is null too.
        composable(CouponNavItem.CouponDetail.route) { entry ->
            CouponDetailScreen(
                viewModel = viewModel,
                couponId = entry.arguments?.getString("id") ?: couponDetailId.orEmpty(),
                onBack = onBack,
            )
        }
    }
}
