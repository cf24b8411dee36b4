/*
 * Wraps a scaffold's snackbar dismissal as a plain no-argument function. Invoking it launches a
 * coroutine in the given scope that dismisses whatever snackbar the scaffold is showing. Every
 * branch on classId runs the same dismissal, so the screen constants do not change the outcome.
 */
package br.com.garrora.customer.features.benefits.offlinecoupon

import androidx.compose.material.ScaffoldState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ContentCouponLaunchAction(
    val scope: CoroutineScope,
    val scaffoldState: ScaffoldState,
    val classId: Int
) : (() -> Unit) {

    companion object {
        private const val SCREEN_COUPON = 0
        private const val COUPON_WALLET_SCREEN = 1
        private const val BENEFIT_RECEIPT_DETAIL = 2
        private const val PIN_CODE_SCREEN = 3
        private const val ALLOS_SIGNUP_SCREEN = 4
        private const val CODE_COMPLETION_SCREEN = 5
        private const val SOCIAL_PIN_CODE_COMPLETION_SCREEN = 6
        private const val ALLOS_SCREEN_COUPON = 7
    }

    override fun invoke() {
        // Each branch, including else, calls dismissSnackBar, so a classId of 3 and an unknown
        // value such as 99 both dismiss the snackbar.
        when (classId) {
            SCREEN_COUPON -> dismissSnackBar()
            COUPON_WALLET_SCREEN -> dismissSnackBar()
            BENEFIT_RECEIPT_DETAIL -> dismissSnackBar()
            PIN_CODE_SCREEN -> dismissSnackBar()
            ALLOS_SIGNUP_SCREEN -> dismissSnackBar()
            CODE_COMPLETION_SCREEN -> dismissSnackBar()
            SOCIAL_PIN_CODE_COMPLETION_SCREEN -> dismissSnackBar()
            ALLOS_SCREEN_COUPON -> dismissSnackBar()
            else -> dismissSnackBar()
        }
    }

    /**
     * The dismissal runs inside a launched coroutine, so invoke returns before it happens, and the
     * snackbar may still be visible at that moment.
     */
    private fun dismissSnackBar() {
        // Dismisses the snackbar currently shown, if any
        scope.launch {
            scaffoldState.snackbarHostState.currentSnackbarData?.dismiss()
        }
    }
}
