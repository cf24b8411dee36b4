/*
 * Puts three different screens behind one composable callable object. Two public constructors fill
 * a private primary one whose fields are loosely typed. The coupon constructor fixes classId at 0
 * and stores a CouponDetail and its card configuration. The other constructor takes the caller's
 * classId and stores a MutableState<Boolean> and a plain callback in those same slots. invoke
 * branches on classId and casts the fields back to the types the chosen screen expects, so the
 * constructor used and the classId must agree.
 */
package com.br.cylara.components.benefits.coupon.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import br.com.garrora.customer.features.benefits.receipt.optionsendreceipt.AllosOptionSendReceiptContent
import br.com.garrora.customer.features.benefits.receipt.optionsendreceipt.AllosOptionSendReceiptScreen
import br.com.garrora.customer.model.benefit.CouponDetail
import com.br.cylara.components.benefits.coupon.component.CouponCardConfiguration

/**
 * Private, so callers must go through a typed constructor. The Any fields hold a CouponDetail or a
 * MutableState<Boolean> for couponDetail, and a CouponCardConfiguration or a () -> Unit for
 * couponCardConfiguration.
 */
class ContentCouponWithPasswordDelegate private constructor(
    private val classId: Int,
    private val couponDetail: Any,
    private val hasIsWalletCard: Boolean,
    private val onBackPressClick: () -> Unit,
    private val onGoToBenefitRulesClick: () -> Unit,
    private val onCopyExternalCodeClick: Function<Unit>,
    private val onGoToSharedBenefitClick: () -> Unit,
    private val onGoToBenefitReservedlick: () -> Unit,
    private val onGoToBenefitHome: () -> Unit,
    private val couponCardConfiguration: Any
) {
    /**
     * Always stores classId 0, which is the only branch that casts the fields back to the coupon
     * types.
     */
    constructor(
        couponDetail: CouponDetail,
        hasIsWalletCard: Boolean,
        onBackPressClick: () -> Unit,
        onGoToBenefitRulesClick: () -> Unit,
        onCopyExternalCodeClick: (String) -> Unit,
        onGoToSharedBenefitClick: () -> Unit,
        onGoToBenefitReservedlick: () -> Unit,
        onGoToBenefitHome: () -> Unit,
        couponCardConfiguration: CouponCardConfiguration
    ) : this(
        0,
        couponDetail,
        hasIsWalletCard,
        onBackPressClick,
        onGoToBenefitRulesClick,
        onCopyExternalCodeClick,
        onGoToSharedBenefitClick,
        onGoToBenefitReservedlick,
        onGoToBenefitHome,
        couponCardConfiguration
    )

    /**
     * Takes hasIsWalletCard first and a MutableState<Boolean> where the coupon constructor takes
     * the detail. Callers must pass a classId other than 0, since 0 would make invoke cast the
     * MutableState to CouponDetail and throw.
     */
    constructor(
        hasIsWalletCard: Boolean,
        couponDetail: MutableState<Boolean>,
        onBackPressClick: () -> Unit,
        onGoToBenefitRulesClick: () -> Unit,
        onGoToSharedBenefitClick: () -> Unit,
        onGoToBenefitReservedlick: () -> Unit,
        onGoToBenefitHome: () -> Unit,
        onCopyExternalCodeClick: () -> Unit,
        couponCardConfiguration: () -> Unit,
        classId: Int
    ) : this(
        classId,
        couponDetail,
        hasIsWalletCard,
        onBackPressClick,
        onGoToBenefitRulesClick,
        onCopyExternalCodeClick,
        onGoToSharedBenefitClick,
        onGoToBenefitReservedlick,
        onGoToBenefitHome,
        couponCardConfiguration
    )

    // classId picks the screen this callback renders; the stored values are typed per screen
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // Each cast checks only the erased runtime type, such as Function1 or MutableState, so a
        // mismatched constructor and classId fails here when the screen is composed.
        when (classId) {
            0 -> {
                ContentCouponWithPassword(
                    couponDetail as CouponDetail,
                    hasIsWalletCard,
                    onBackPressClick,
                    onGoToBenefitRulesClick,
                    onCopyExternalCodeClick as (String) -> Unit,
                    onGoToSharedBenefitClick,
                    onGoToBenefitReservedlick,
                    onGoToBenefitHome,
                    couponCardConfiguration as CouponCardConfiguration
                )
            }
            // classId 1 renders the receipt options content, passing the fields in the same order
            // the second constructor took them.
            1 -> {
                AllosOptionSendReceiptContent(
                    hasIsWalletCard,
                    couponDetail as MutableState<Boolean>,
                    onBackPressClick,
                    onGoToBenefitRulesClick,
                    onGoToSharedBenefitClick,
                    onGoToBenefitReservedlick,
                    onGoToBenefitHome,
                    onCopyExternalCodeClick as () -> Unit,
                    couponCardConfiguration as () -> Unit
                )
            }
            else -> {
                // Every other classId, including negatives, renders the full receipt options
                // screen.
                AllosOptionSendReceiptScreen(
                    hasIsWalletCard,
                    couponDetail as MutableState<Boolean>,
                    onBackPressClick,
                    onGoToBenefitRulesClick,
                    onGoToSharedBenefitClick,
                    onGoToBenefitReservedlick,
                    onGoToBenefitHome,
                    onCopyExternalCodeClick as () -> Unit,
                    couponCardConfiguration as () -> Unit
                )
            }
        }
    }
}
