/*
 * Builds a coupon screen with a bottom sheet: the coupon content is the layer behind the sheet,
 * and the code validation wrapper is the sheet body. Whether the sheet shows comes from one shared
 * showSheet flag. The hide callback sets that flag to false and also drops focus and the soft
 * keyboard. The same flag object is handed to the coupon content as well.
 */
package br.com.garrora.customer.features.alllosbenefits.coupon.ui.components

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.SoftwareKeyboardController

import br.com.garrora.customer.features.benefits.coupon.ui.CouponValidationViewModel
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.customer.model.benefit.CouponDetail

import co.callarel.apolo.core.components.bottomsheet.AllosBottomSheet
import co.callarel.apolo.core.theme.LocalAllosColors

import com.br.cylara.components.benefits.coupon.component.CouponCardConfiguration

/**
 * A stateless layout. The caller owns every piece of state and every callback, and this function
 * only routes each one to the sheet, to the sheet body or to the background content.
 */
@Composable
fun AllosScreenCouponWithValidateCodeBottomSheetContent(
    showSheet: MutableState<Boolean>,
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
    couponDetail: CouponDetail,
    viewModel: CouponValidationViewModel,
    couponId: String,
    onGoToBenefitDetail: (String) -> Unit,
    hasIsWalletCard: Boolean,
    shouldShowTooltip: Boolean,
    onBackPressed: () -> Unit,
    onGoToBenefitRulesClick: () -> Unit,
    onGoToBenefitReservedClick: () -> Unit,
    onGoToSharedBenefitClick: () -> Unit,
    dontShowAgain: () -> Unit,
    onGoToBenefitHome: () -> Unit,
    onCopyExternalCodeClick: (String) -> Unit,
    onGoToStoreDetailsClick: () -> Unit,
    couponCardConfiguration: CouponCardConfiguration,
    tracking: BenefitTrackingViewModel
) {
    // The background is drawn with a rectangle shape in the theme's ambientDeepLight colour taken
    // from LocalAllosColors.
    AllosBottomSheet(
        modifier = Modifier
            .background(
                color = LocalAllosColors.current.ambientDeepLight,
                shape = RectangleShape
            ),
        showSheet = showSheet.value,
        onHide = {
            showSheet.value = false
            focusManager.clearFocus()
            keyboardController?.hide()
        },
        sheetContent = {
            AllosScreenCoupoValidateCodeWrapper(
                couponDetail = couponDetail,
                viewModel = viewModel,
                keyboardController = keyboardController,
                focusManager = focusManager,
                couponId = couponId,
                onGoToBenefitDetail = onGoToBenefitDetail
            )
        },
        content = {
            AllosScreenCouponContent(
                couponDetail = couponDetail,
                hasIsWalletCard = hasIsWalletCard,
                onBackPressed = onBackPressed,
                onGoToBenefitRulesClick = onGoToBenefitRulesClick,
                onGoToBenefitReservedClick = onGoToBenefitReservedClick,
                onGoToSharedBenefitClick = onGoToSharedBenefitClick,
                dontShowAgain = dontShowAgain,
                shouldShowTooltip = shouldShowTooltip,
                onGoToBenefitHome = onGoToBenefitHome,
                onCopyExternalCodeClick = onCopyExternalCodeClick,
                onGoToStoreDetailsClick = onGoToStoreDetailsClick,
                couponCardConfiguration = couponCardConfiguration,
                tracking = tracking,
                showSheet = showSheet
            )
        },
    )
}
