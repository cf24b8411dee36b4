/*
 * Holds every argument of one ContentCoupon call so that the Compose runtime can call
 * ContentCoupon again with the same values when that call must recompose. The runtime supplies the
 * composer, and the two change masks come from the first call.
 */
package br.com.garrora.customer.features.benefits.offlinecoupon

import androidx.compose.runtime.Composer
import br.com.garrora.customer.model.benefit.CouponDetail
import com.br.cylara.components.benefits.coupon.component.CouponCardConfiguration
import kotlin.Unit

// Recomposition entry point: runs ContentCoupon again with the captured arguments.
internal class ContentCouponLambda(
    private val couponDetail: CouponDetail,
    private val hasIsWalletCard: Boolean,
    private val onBackPressClick: () -> Unit,
    private val onGoToBenefitRulesClick: () -> Unit,
    private val onGoToBenefitReservedClick: () -> Unit,
    private val onGoToSharedBenefitClick: () -> Unit,
    private val onCopyCodeClick: Function1<String, Unit>,
    private val shouldShowTooltip: Boolean,
    private val dontShowAgain: () -> Unit,
    private val onGoToBenefitHome: () -> Unit,
    private val onGoToCouponValidationCode: () -> Unit,
    private val couponCardConfiguration: CouponCardConfiguration,
    private val changed: Int,
    private val changed1: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Bit 0 of the first mask is set before the call, and Compose reads that bit as a forced
     * recomposition, so ContentCoupon does not skip. The incoming intValue is ignored, and the
     * second mask is passed on as it was captured.
     */
    override fun invoke(composer: Composer, intValue: Int) {
        ContentCoupon(
            couponDetail,
            hasIsWalletCard,
            onBackPressClick,
            onGoToBenefitRulesClick,
            onGoToBenefitReservedClick,
            onGoToSharedBenefitClick,
            onCopyCodeClick,
            shouldShowTooltip,
            dontShowAgain,
            onGoToBenefitHome,
            onGoToCouponValidationCode,
            couponCardConfiguration,
            composer,
            changed or 1,
            changed1
        )
    }
}
