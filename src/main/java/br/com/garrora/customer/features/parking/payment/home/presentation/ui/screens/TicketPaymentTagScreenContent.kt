/*
 * Draws a ConstraintLayout content block as a composable lambda that is invoked with a Composer
 * and a change mask. It resets the layout scope, creates three references and lays out four
 * AnimatedVisibility blocks whose shown or hidden state comes from the transition states passed
 * in. It also starts an effect keyed on the ticket Animatable and remembers the ticket constraints
 * per screen width. After layout, onFinish runs only if the scope's helper hash moved during the
 * pass.
 */
package br.com.garrora.customer.features.parking.payment.home.presentation.ui.screens

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.`IndicationKt$indication$2`
import androidx.compose.foundation.layout.`PaddingKt$padding$3`
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope

import br.com.garrora.customer.features.benefits.receipt.sentreceipt.ui.`AllosSentReceiptExceptionScreenKt$SentReceiptException$2$1$1`
import br.com.garrora.customer.features.benefits.receipt.sentreceipt.ui.`AllosSentReceiptExceptionScreenKt$SentReceiptException$2$1$2`
import br.com.garrora.customer.features.benefits.receipt.sentreceipt.ui.`AllosSentReceiptExceptionScreenKt$SentReceiptException$2$1$3`
import br.com.garrora.customer.features.benefits.receipt.sentreceipt.ui.`AllosSentReceiptExceptionScreenKt$SentReceiptException$2$1$6`
import br.com.garrora.customer.features.benefits.receipt.sentreceipt.ui.`ComposableSingletons$AllosSentReceiptExceptionScreenKt`
import br.com.garrora.customer.features.benefits.receipt.sentreceipt.ui.`SentReceiptScreenKt$SentReceiptNoException$6$5`
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel

import androidx.compose.animation.AnimatedVisibility
import unnamed.composableLambda

/**
 * Holds the layout scope, the transition states, the ticket Animatable and the callbacks that the
 * content lambdas below need on every invocation.
 */
class TicketPaymentTagScreenContent(
    private val scope: ConstraintLayoutScope,
    private val onFinish: () -> Unit,
    private val benefitId: MutableTransitionState<Boolean>,
    private val plateNum: MutableTransitionState<Boolean>,
    private val ticket: Animatable<Float, *>,
    private val updateTicket: MutableTransitionState<Boolean>,
    private val navToReceipt: BenefitTrackingViewModel,
    private val onClickOpenParkingPriceTable: () -> Unit,
) : (Composer, Int) -> Unit {

    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        // The composable is skipped only when changed masked with 0xb equals 2 and the composer
        // reports skipping; for example changed 2 gives 2 xor 2 = 0 and may skip, while changed 3
        // gives 3 xor 2 = 1 and always recomposes.
        if (((changed and 0xb) xor 2) == 0) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The hash is captured before reset so that the comparison at the end can tell whether
        // this pass altered the scope's helpers.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        // Change flags of the constraint layout content block
        var dirty = 8
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else with(scope) {
            val (nome, placa, ticketRef) = createRefs()
            // The width passed on is the screen width in dp minus 48; a 360 dp screen gives 312.
            val minWidth = composer.consume(LocalConfiguration).screenWidthDp.toFloat() - 48
            // The exit animation slides out and fades together over 800 ms with linear easing and
            // no delay; the enter animation is a plain fadeIn with its default timing.
            AnimatedVisibility(
                benefitId,
                Modifier.constrainAs(nome, `AllosSentReceiptExceptionScreenKt$SentReceiptException$2$1$1`.INSTANCE),
                fadeIn(),
                slideOutVertically(
                    animationSpec = tween(800, 0, LinearEasing)
                ) + fadeOut(
                    animationSpec = tween(800, 0, LinearEasing)
                ),
                content = `ComposableSingletons$AllosSentReceiptExceptionScreenKt`.lambda_1,
            )

            // The fade-in waits 400 ms and then runs for 800 ms, so this block finishes appearing
            // 1200 ms after plateNum turns true.
            AnimatedVisibility(
                plateNum,
                Modifier.constrainAs(placa, `AllosSentReceiptExceptionScreenKt$SentReceiptException$2$1$2`.INSTANCE),
                fadeIn(
                    animationSpec = tween(800, 400, LinearEasing)
                ),
                slideOutVertically(
                    animationSpec = tween(800, 0, LinearEasing)
                ) + fadeOut(
                    animationSpec = tween(800, 0, LinearEasing)
                ),
                content = `ComposableSingletons$AllosSentReceiptExceptionScreenKt`.lambda_2,
            )

            // The effect is keyed on the ticket instance, so it restarts only when a different
            // Animatable is passed, and its block receives that same Animatable.
            LaunchedEffect(
                ticket,
                `AllosSentReceiptExceptionScreenKt$SentReceiptException$2$1$3`(ticket, null),
                composer,
            )

            // Constraints of the ticket image, remembered per screen width
            composer.startReplaceableGroup(1157296644)
            // Wrapping the width in Dp means the constraints are rebuilt only when the width value
            // itself changes.
            val widthChanged = composer.changed(Dp(minWidth))
            var ticketConstraints: Any? = composer.rememberedValue()
            // Composer.Empty marks the first composition, when nothing has been remembered yet.
            if (widthChanged || ticketConstraints == Composer.Empty) {
                ticketConstraints = `PaddingKt$padding$3`(12, minWidth)
                composer.updateRememberedValue(ticketConstraints)
            }
            composer.endReplaceableGroup()

            // The remembered value is stored as Any?, so it has to be cast back to a
            // ConstrainScope lambda before constrainAs can use it; no enter argument is given, so
            // the default enter transition applies.
            @Suppress("UNCHECKED_CAST")
            AnimatedVisibility(
                updateTicket,
                Modifier.constrainAs(ticketRef, ticketConstraints as ConstrainScope.() -> Unit),
                exit = slideOutVertically(
                    animationSpec = tween(800, 0, LinearEasing)
                ) + fadeOut(
                    animationSpec = tween(800, 0, LinearEasing)
                ),
                content = composableLambda(
                    composer,
                    260903762,
                    `SentReceiptScreenKt$SentReceiptNoException$6$5`(minWidth, ticket, 1)
                ),
            )

            // This block also follows plateNum and is attached to ticketRef, the same reference as
            // the ticket block above; its content receives navToReceipt and the price-table click
            // callback.
            AnimatedVisibility(
                plateNum,
                Modifier.constrainAs(ticketRef, `AllosSentReceiptExceptionScreenKt$SentReceiptException$2$1$6`.INSTANCE),
                fadeIn(
                    animationSpec = tween(800, 400, LinearEasing)
                ),
                slideOutVertically(
                    animationSpec = tween(800, 0, LinearEasing)
                ) + fadeOut(
                    animationSpec = tween(800, 0, LinearEasing)
                ),
                content = composableLambda(
                    composer,
                    -1695243151,
                    `IndicationKt$indication$2`(navToReceipt, 6, onClickOpenParkingPriceTable)
                ),
            )
        }

        // onFinish is not called when the helper hash is unchanged.
        if (scope.helpersHashCode != helpersHashCode) {
            onFinish()
        }
    }

}
