/*
 * Draws the receipt-sending screen inside a ConstraintLayout scope: two title blocks, a progress
 * bar and a send-receipt block. Each block is wrapped in an AnimatedVisibility bound to a
 * MutableTransitionState that the caller owns, so the caller picks what is visible by changing
 * target states, for example through the show and hide runnables. The progress bar and the
 * send-receipt block are constrained to the same reference, so they take the same slot and replace
 * each other. After the blocks are declared, the code calls checkToShowProfileIncrementModal once
 * per finishedRunning flag. It then compares helper hashes and calls onHelpersChanged if they
 * changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package br.com.garrora.customer.features.benefits.receipt.sentreceipt.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import br.com.garrora.customer.R
import co.callarel.apolo.core.theme.Dimensions
import co.callarel.apolo.core.theme.LocalExtendedColors
import co.callarel.apolo.core.theme.clanProFontFamily

/**
 * Holds every state and callback the screen needs and draws them through invoke, which must be
 * called from composable content inside the ConstraintLayout that owns scope. The transition
 * states are read, never created, here, so their lifetime and the timing of their changes belong
 * to the caller. The dirty value is passed unchanged to SendReceiptContent.
 */
@OptIn(ExperimentalAnimationApi::class)
internal class SentReceiptNoExceptionLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val firstTitleState: MutableTransitionState<Boolean>,
    private val secondTitleState: MutableTransitionState<Boolean>,
    private val progressBarAnimatable: Animatable<Float, *>,
    private val progressBarState: MutableTransitionState<Boolean>,
    private val sendReceiptState: MutableTransitionState<Boolean>,
    private val finishedRunning: MutableState<Boolean>,
    private val checkToShowProfileIncrementModal: () -> Unit,
    private val navigateToReceiptHistory: () -> Unit,
    private val dirty: Int,
    private val closeButton: () -> Unit,
    private val sendReceipt: () -> Unit,) {
    /**
     * Order matters: it captures the helper hash, resets the scope, creates references, declares
     * the four animated blocks, runs the one-shot modal check, and compares the hash last.
     */
    @Composable
    operator fun invoke() {
                // Read before reset so the comparison at the end detects helper changes made
                // during this pass only.
                val helperHashCode = scope.helpersHashCode
                // Called before createRefs so this pass builds its references from a cleared scope
                // rather than adding to the previous pass.
                scope.reset()

                // receiptImageView is used by both the progress bar and the send-receipt block, so
                // only one of them should be visible at a time.
                val (firstTitle, secondTitle, receiptImageView) = scope.createRefs()
                // Width in dp left after a 48dp inset, e.g. on a 360dp-wide screen, 360 - 48 = 312
                // dp, which is used for the progress bar width.
                val imageWidth: Float =
                    LocalConfiguration.current.screenWidthDp - Dimensions.dimen_48dp.value

                // First title: it enters with the default fadeIn. On exit it slides vertically and
                // fades together, both over 800 ms, linear, with no delay.
                AnimatedVisibility(
                    visibleState = firstTitleState,
                    modifier = with(scope) { Modifier.constrainAs(firstTitle, FirstTitleConstrainBlock) },
                    enter = fadeIn(),
                    exit = slideOutVertically(
                        tween(
                            durationMillis = 800,
                            delayMillis = 0,
                            easing = LinearEasing
                        )
                    ) + fadeOut(
                        tween(
                            durationMillis = 800,
                            delayMillis = 0,
                            easing = LinearEasing
                        )
                    )
                ) {
                    // The same title-and-caption column is repeated in the second block, with
                    // different strings.
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Center
                    ) {
                        // The 16dp bottom padding separates the title from its caption.
                        Text(
                            text = stringResource(id = R.string.benefits_sending_receipt_first_title),
                            style = TextStyle(
                                color = LocalExtendedColors.current.neutralDarkestColor,
                                fontSize = 26.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = clanProFontFamily,
                                textAlign = TextAlign.Center
                            ),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = Dimensions.dimen_16dp)
                        )
                        Text(
                            text = stringResource(id = R.string.benefits_sending_receipt_first_title_caption),
                            style = TextStyle(
                                color = LocalExtendedColors.current.neutralDarkColor,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = clanProFontFamily,
                                textAlign = TextAlign.Center,
                                lineHeight = 24.sp
                            ),
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                }

                // The second title fades in after a 400 ms delay, so its entrance takes 1200 ms in
                // total. Its exit matches the first title's exit.
                AnimatedVisibility(
                    visibleState = secondTitleState,
                    modifier = with(scope) { Modifier.constrainAs(secondTitle, SecondTitleConstrainBlock) },
                    enter = fadeIn(
                        tween(
                            durationMillis = 800,
                            delayMillis = 400,
                            easing = LinearEasing
                        )
                    ),
                    exit = slideOutVertically(
                        tween(
                            durationMillis = 800,
                            delayMillis = 0,
                            easing = LinearEasing
                        )
                    ) + fadeOut(
                        tween(
                            durationMillis = 800,
                            delayMillis = 0,
                            easing = LinearEasing
                        )
                    )
                ) {
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Center
                    ) {
                        Text(
                            text = stringResource(id = R.string.benefit_sending_receipt_second_title),
                            style = TextStyle(
                                color = LocalExtendedColors.current.neutralDarkestColor,
                                fontSize = 26.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = clanProFontFamily,
                                textAlign = TextAlign.Center
                            ),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = Dimensions.dimen_16dp)
                        )
                        Text(
                            text = stringResource(id = R.string.benefits_sending_receipt_second_title_caption),
                            style = TextStyle(
                                color = LocalExtendedColors.current.neutralDarkColor,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = clanProFontFamily,
                                textAlign = TextAlign.Center,
                                lineHeight = 24.sp
                            ),
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                }

                // Keyed on the animatable, so setHideAnimation runs once when this first enters
                // composition, and again only if a different Animatable instance is passed in.
                LaunchedEffect(progressBarAnimatable) {
                    progressBarAnimatable.setHideAnimation()
                }

                // Progress bar: no enter is given, so AnimatedVisibility uses its default enter.
                // It exits like the titles.
                AnimatedVisibility(
                    visibleState = progressBarState,
                    modifier = with(scope) {
                        Modifier.constrainAs(
                            receiptImageView,
                            // Constraints depend on the screen width, so they are kept until it changes
                            constrainBlock = remember<ConstrainScope.() -> Unit>(imageWidth) {
                                {
                                    // Fixes the width to the computed imageWidth. No other
                                    // constraints are set for this block.
                                    width = Dimension.value(imageWidth.dp)
                                }
                            }
                        )
                    },
                    exit = slideOutVertically(
                        tween(
                            durationMillis = 800,
                            delayMillis = 0,
                            easing = LinearEasing
                        )
                    ) + fadeOut(
                        tween(
                            durationMillis = 800,
                            delayMillis = 0,
                            easing = LinearEasing
                        )
                    )
                ) {
                    // Created and invoked right away on each recomposition of this content, with
                    // the same width and animatable as the surrounding layout.
                    ProgressBarContent(
                        imageWidth,
                        progressBarAnimatable,
                        0
                    )
                        .invoke()
                }

                // Send-receipt block, constrained to the same reference as the progress bar. It
                // fades in after a 200 ms delay (1000 ms in total) so the progress bar's exit has
                // started before it appears.
                AnimatedVisibility(
                    visibleState = sendReceiptState,
                    modifier = with(scope) {
                        Modifier.constrainAs(
                            receiptImageView,
                            constrainBlock = SendReceiptConstrainBlock
                        )
                    },
                    enter = fadeIn(
                        tween(
                            durationMillis = 800,
                            delayMillis = 200,
                            easing = LinearEasing
                        )
                    ),
                    exit = slideOutVertically(
                        tween(
                            durationMillis = 800,
                            delayMillis = 0,
                            easing = LinearEasing
                        )
                    ) + fadeOut(
                        tween(
                            durationMillis = 800,
                            delayMillis = 0,
                            easing = LinearEasing
                        )
                    )
                ) {
                    // Created and invoked right away, forwarding dirty and the three navigation
                    // and action callbacks.
                    SendReceiptContent(
                        dirty,
                        0,
                        navigateToReceiptHistory,
                        closeButton,
                        sendReceipt
                    )
                        .invoke()
                }

                // Checks targetState rather than currentState, so the check fires as soon as the
                // send-receipt block is asked to show, before its fade-in ends.
                if (sendReceiptState.targetState) {
                    if (finishedRunning.value) {
                        // Cleared before the callback so later recompositions skip this branch.
                        // The modal check runs only once for each time the caller sets
                        // finishedRunning back to true.
                        finishedRunning.value = false
                        checkToShowProfileIncrementModal()
                    }
                }

                // Helpers changed during this pass, so the layout has to be measured again
                if (scope.helpersHashCode != helperHashCode) {
                    // Tells the owner the helpers changed so it can request another measure and
                    // layout pass.
                    onHelpersChanged()
                }
            }
}
