/*
 * Wraps a NavHostController in a no-argument callback. invoke delegates to performAction, which
 * branches on the integer fixed at construction. A branch may navigate to a named route, navigate
 * with an options object, pop back to a given route, or pass the controller to a helper call. Any
 * value not listed, including the back ids 0, 6, 8, 12, 13, 15 and 16 used by EventNavHostScreen,
 * falls through to a plain popBackStack.
 */
package br.com.garrora.events.implementation.ui.navhost

import androidx.navigation.NavHostController
import androidx.room.util.DBUtil
import br.com.garrora.customer.feature.coupons.implementation.ui.navhost.CouponWalletNavOptions
import br.com.garrora.customer.features.parking.payment.home.presentation.ui.TicketPaymentSingleTopNavOptions
import com.ibm.icu.text.UTF16
import io.grpc.ClientCall

/**
 * Navigation callback; [classId] selects which navigation step is run.
 */
class EventNavHostAction(private val navController: NavHostController, private val classId: Int) : () -> Unit {
    /**
     * Implementing () -> Unit lets an instance be handed directly to a screen parameter such as
     * actionBack.
     */
    override fun invoke() {
        performAction()
    }

    fun performAction() {
        // Several ids share a branch: 1 and 2 both open the regulation route, and 9 and 10 both
        // reach the redeemed-coupon call.
        when (classId) {
            1, 2 -> {
                navController.navigate("benefits_rules_regulation_route")
            }

            5 -> {
                ClientCall.navSingleTopTo(navController, "coupon_wallet_route")
            }

            7 -> {
                navController.navigate("coupon_wallet_route", CouponWalletNavOptions)
            }

            9, 10 -> {
                ClientCall.navSingleTopTo(
                    navController,
                    "coupon_wallet_route",
                    "coupon_redeemed_routecoupon_redeemed_id={coupon_redeemed_id}",
                    true
                )
            }
            11 -> {
                ClientCall.navSingleTopTo(
                    navController,
                    "coupon_wallet_route",
                    "coupon_detail_routeid={id}",
                    true
                )
            }

            14 -> {
                // With inclusive set to false, benefit/details/campaign stays on top instead of
                // being removed. If that route is not on the back stack, nothing is popped.
                navController.popBackStack("benefit/details/campaign", false)
            }

            17 -> {
                navController.navigate("ADD_CREDIT_CARD_SCREEN", TicketPaymentSingleTopNavOptions)
            }

            21 -> UTF16.navSingleTopTo(navController, 3)
            23 -> UTF16.navSingleTopTo(navController, 4)
            25 -> UTF16.navSingleTopTo(navController, 5)
            26 -> DBUtil.navSingleTopTo(navController, 2)
            28 -> DBUtil.navSingleTopTo(navController, 3)
            else -> navController.popBackStack()
        }
    }

}
