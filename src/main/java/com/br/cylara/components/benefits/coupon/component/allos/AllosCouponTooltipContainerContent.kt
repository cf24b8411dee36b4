/*
 * Draws one of three coupon-screen pieces from a single callable: a timed dark tooltip with a
 * bold, tagged span, a tappable underlined regulation link, or a back-arrow row with an active
 * label. The class is itself a composable function type, so an instance can be passed wherever a
 * @Composable () -> Unit slot is expected. Every branch sends user taps through the dontShowAgain
 * callback given at construction. In the tooltip branch the timed auto-hide also ends in that same
 * callback.
 */
package com.br.cylara.components.benefits.coupon.component.allos

import co.callarel.apolo.core.components.texts.LinkMediumBold
import co.callarel.apolo.core.components.texts.LinkSmallUnderline
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import br.com.garrora.customer.moocaplaza.R

import co.callarel.apolo.core.components.tooltip.AllosTooltip
import co.callarel.apolo.core.components.tooltip.AllosTooltipType
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.LocalAllosColors

import com.br.cylara.components.benefits.coupon.component.CouponTooltipContainer

/**
 * Both values are fixed per instance, so switching which piece is drawn means building a new
 * instance rather than changing this one.
 */
class AllosCouponTooltipContainerContent(
    private val classId: Int,
    private val dontShowAgain: () -> Unit,
) : (@Composable (() -> Unit)) {

    // classId selects the part drawn: 0 the tooltip, 1 the regulation link, any other the back row.
    @Composable
    override fun invoke() {
        when (classId) {
            0 -> {
                // The tag is read once and used both as the annotation tag and as
                // CouponTooltipContainer's tagValue, so the two always agree.
                val tag = stringResource(id = R.string.share_on_favorite_social_media_tag)
                val stringAnno =
                    stringResource(id = R.string.share_on_favorite_social_media_02)
                val annotatedString = buildAnnotatedString {
                    append(stringResource(id = R.string.share_on_favorite_social_media_01))
                    // Two spaces separate the plain sentence from the bold part.
                    append("  ")
                    withStyle(
                        SpanStyle(fontWeight = FontWeight.W700),
                    ) {
                        // The annotation spans only the bold text appended between push and pop,
                        // and its value is that same visible text.
                        pushStringAnnotation(
                            tag = tag,
                            annotation = stringAnno,
                        )
                        append(stringAnno)
                        // pop closes the annotation range; without it, anything appended later in
                        // this builder would also carry the tag.
                        pop()
                    }
                }

                // remember keeps one transition state across recompositions; starting at false
                // keeps the tooltip hidden until showAndDismissTooltip flips it.
                val animationState = remember {
                    MutableTransitionState(false)
                }

                // Keyed on Unit, the effect starts once when this branch enters composition and is
                // cancelled if it leaves, so the show/hide cycle runs once per appearance, not on
                // every recomposition.
                LaunchedEffect(Unit) {
                    showAndDismissTooltip(
                        animationState = animationState,
                        dontShowAgain = dontShowAgain,
                    )
                }

                // The same annotated text goes to text and into customContent, and both receive
                // animationState, so the container sees the same visibility that the timed effect
                // drives.
                AllosTooltip(
                    text = annotatedString,
                    animationState = animationState,
                    type = AllosTooltipType.TOP_DARK,
                    customContent = {
                        CouponTooltipContainer(
                            message = annotatedString,
                            tagValue = tag,
                            dontShowAgain = dontShowAgain,
                            animationState = animationState,
                        )
                    },
                    tooltipWidth = 0.91f,
                )
            }
            1 -> {
                // Padding is applied before clickable, so the ripple and tap area cover only the
                // content inside the horizontal padding.
                Column(
                    modifier = Modifier
                        .padding(horizontal = AllosDimensions.Padding.paddingSm)
                        .clickable(
                            indication = ripple(bounded = true),
                            interactionSource = remember { MutableInteractionSource() },
                            onClick = dontShowAgain,
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    LinkSmallUnderline(
                        text = stringResource(id = R.string.see_regulation),
                        color = LocalAllosColors.current.functionPrimaryLight,
                    )
                }
            }
            else -> {
                // Only the 16 dp arrow image below is clickable; the active label beside it takes
                // no taps.
                Row(
                    modifier = Modifier
                        .padding(
                            horizontal = AllosDimensions.Padding.paddingSm,
                            vertical = AllosDimensions.Padding.paddingXs,
                        ),
                    horizontalArrangement = Arrangement.spacedBy(
                        space = AllosDimensions.Spacing.spacing3xs,
                        alignment = Alignment.Start,
                    ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // ContentScale.None draws the drawable at its own size inside the 16 dp box,
                    // and the color filter tints it to the grayscale color.
                    Image(
                        modifier = Modifier
                            .size(size = 16.dp)
                            .clickable(
                                indication = ripple(bounded = true),
                                interactionSource = remember { MutableInteractionSource() },
                                onClick = dontShowAgain,
                            ),
                        painter = painterResource(id = R.drawable.ic_allos_arrow_back),
                        contentDescription = "",
                        contentScale = ContentScale.None,
                        colorFilter = ColorFilter.tint(color = LocalAllosColors.current.ambientGrayscale90),
                    )

                    // The label uses the primary action color, while the arrow stays gray.
                    LinkMediumBold(
                        text = stringResource(id = R.string.active),
                        color = LocalAllosColors.current.functionPrimaryAction,
                    )
                }
            }
        }
    }
}
