/*
 * Draws a horizontal progress bar as two nested rounded boxes: a track as wide as screenWidth, and
 * a fill whose width is screenWidth multiplied by the current value of progressBarAnimatable. The
 * fill reads that value while composing, so each change to the Animatable recomposes the bar and
 * the fill widens or shrinks to match. The variant number picks one of four visual styles. All
 * four styles share the same track-and-fill layout.
 */
package br.com.garrora.customer.features.benefits.receipt.sentreceipt.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import br.com.garrora.customer.moocaplaza.R

import co.callarel.apolo.core.theme.AllosDimensions.BorderRadius
import co.callarel.apolo.core.theme.Dimensions
import co.callarel.apolo.core.theme.LocalAllosColors

/**
 * The animatable value is used as a fraction of the track. For example, with screenWidth 360.dp
 * and a value of 0.25f, the fill is 90.dp wide, and a value of 1f fills the whole track.
 */
internal class SentReceiptNoExceptionLambda5(
    private val screenWidth: Dp,
    private val progressBarAnimatable: Animatable<Float, AnimationVector1D>,
    private val variant: Int,
) {
    // variant selects which progress bar style is drawn
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // Variant 0 uses the app's light primary color on a faint black track. Variants 1 and 2
        // use design-system grayscale and success colors. Any other number falls back to 15.dp
        // corners and an even fainter black track.
        when (variant) {
            // Track and fill are clipped with the same corner radius, so the fill's rounded ends
            // line up with the track. The gradient lists the same color twice, so the fill is
            // drawn as one solid color.
            0 -> Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(Dimensions.dimen_16dp))
                    .width(screenWidth)
                    .height(Dimensions.dimen_8dp)
                    .background(Color.Black.copy(alpha = 0.1f))
            ) { //Background
                //Progress bar
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(Dimensions.dimen_16dp))
                        .height(Dimensions.dimen_8dp)
                        .background(
                            brush = Brush.horizontalGradient(
                                listOf(
                                    colorResource(id = R.color.colorPrimaryLight),
                                    colorResource(id = R.color.colorPrimaryLight),
                                )
                            )
                        )
                        .width(screenWidth * progressBarAnimatable.value),
                )
            }

            // Colors come from the LocalAllosColors composition local, so they follow whatever
            // palette the surrounding theme provides. The height is a fixed 8.dp here, while
            // variant 0 uses a theme dimension.
            1 -> Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(BorderRadius.borderRadiusLg))
                    .width(screenWidth)
                    .height(8.dp)
                    .background(LocalAllosColors.current.ambientGrayscale20)
            ) { //Background
                //Progress bar
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(BorderRadius.borderRadiusLg))
                        .height(8.dp)
                        .background(LocalAllosColors.current.feedbackSuccessDefault)
                        .width(screenWidth * progressBarAnimatable.value),
                )
            }

            // This branch is identical to variant 1: same radius, height, track color and fill
            // color.
            2 -> Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(BorderRadius.borderRadiusLg))
                    .width(screenWidth)
                    .height(8.dp)
                    .background(LocalAllosColors.current.ambientGrayscale20)
            ) { //Background
                //Progress bar
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(BorderRadius.borderRadiusLg))
                        .height(8.dp)
                        .background(LocalAllosColors.current.feedbackSuccessDefault)
                        .width(screenWidth * progressBarAnimatable.value),
                )
            }

            else -> Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(15.dp))
                    .width(screenWidth)
                    .height(8.dp)
                    .background(Color(0x0A000000))
            ) { //Background
                //Progress bar
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(15.dp))
                        .height(8.dp)
                        .background(
                            brush = Brush.horizontalGradient(
                                listOf(
                                    colorResource(id = R.color.colorPrimaryLight),
                                    colorResource(id = R.color.colorPrimaryLight),
                                )
                            )
                        )
                        .width(screenWidth * progressBarAnimatable.value),
                )
            }
        }
    }
}
