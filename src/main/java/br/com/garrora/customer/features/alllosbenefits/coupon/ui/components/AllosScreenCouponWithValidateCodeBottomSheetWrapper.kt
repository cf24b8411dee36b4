/*
 * Sets up and owns the state behind the coupon validation bottom sheet, then hands everything to
 * the stateless sheet content. It gets both view models from Koin and prepares the validation view
 * model with the coupon id. It keeps the sheet flag, which starts as true. It cancels the view
 * model's timer once that flag turns false.
 */
package br.com.garrora.customer.features.alllosbenefits.coupon.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController

import br.com.garrora.customer.features.benefits.coupon.ui.CouponValidationViewModel
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.customer.model.benefit.CouponDetail

import com.br.cylara.components.benefits.coupon.component.CouponCardConfiguration

import org.koin.androidx.compose.koinViewModel

@Composable
fun AllosScreenCouponWithValidateCodeBottomSheet(
    couponDetail: CouponDetail,
    hasIsWalletCard: Boolean,
    onBackPressed: () -> Unit,
    onGoToBenefitRulesClick: () -> Unit,
    onGoToBenefitReservedClick: () -> Unit,
    onGoToSharedBenefitClick: () -> Unit,
    shouldShowTooltip: Boolean,
    onCopyExternalCodeClick: (String) -> Unit,
    dontShowAgain: () -> Unit,
    onGoToBenefitHome: () -> Unit,
    couponCardConfiguration: CouponCardConfiguration,
    couponId: String,
    onGoToBenefitDetail: (String) -> Unit,
    onGoToStoreDetailsClick: () -> Unit
) {

    // Both view models come from Koin, scoped by koinViewModel to the current owner.
    val tracking = koinViewModel<BenefitTrackingViewModel>()
    val viewModel: CouponValidationViewModel = koinViewModel()
    // This runs in the composition body, so it runs again each time this function recomposes.
    viewModel.setupContent(couponId)

    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Starts as true, so the sheet opens on first display. remember keeps the flag across
    // recompositions, but not when the composition is recreated.
    val showSheet = remember { mutableStateOf(true) }

    if (showSheet.value.not()) {
        // The effect enters composition only once the flag is false, so the timer is left running
        // while the sheet is open. If the sheet opens and is hidden again, the effect re-enters
        // and cancels again.
        LaunchedEffect(Unit) {
            viewModel.cancelTimer()
        }
    }

    AllosScreenCouponWithValidateCodeBottomSheetContent(
        showSheet = showSheet,
        focusManager = focusManager,
        keyboardController = keyboardController,
        couponDetail = couponDetail,
        viewModel = viewModel,
        couponId = couponId,
        onGoToBenefitDetail = onGoToBenefitDetail,
        hasIsWalletCard = hasIsWalletCard,
        shouldShowTooltip = shouldShowTooltip,
        onBackPressed = onBackPressed,
        onGoToBenefitRulesClick = onGoToBenefitRulesClick,
        onGoToBenefitReservedClick = onGoToBenefitReservedClick,
        onGoToSharedBenefitClick = onGoToSharedBenefitClick,
        dontShowAgain = dontShowAgain,
        onGoToBenefitHome = onGoToBenefitHome,
        onCopyExternalCodeClick = onCopyExternalCodeClick,
        onGoToStoreDetailsClick = onGoToStoreDetailsClick,
        couponCardConfiguration = couponCardConfiguration,
        tracking = tracking,
    )

}
