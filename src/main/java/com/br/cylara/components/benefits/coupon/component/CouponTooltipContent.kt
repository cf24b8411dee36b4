/*
 * Draws a coupon tooltip aligned to the right edge: a small triangle pointer in mainColor sits
 * above a rounded, elevated bubble of the same colour. The bubble's body is handed to
 * crossfadeCouponTooltip along with the text, tag, shared transition state and dontShowAgain
 * callback. Hiding and click handling happen there, not here.
 */
package com.br.cylara.components.benefits.coupon.component

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

/**
 * Because it is an extension on AnimatedVisibilityScope, it can only be called from inside an
 * AnimatedVisibility content block.
 */
@Composable
public fun AnimatedVisibilityScope.CouponTooltipContent(
    mainColor: Color,
    screenWidth: Float,
    annotatedText: AnnotatedString,
    tag: String,
    animationState: MutableTransitionState<Boolean>,
    dontShowAgain: Function0<Unit>
){
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ){
        Column(
            horizontalAlignment = Alignment.End
        ){
            // The 26 dp end padding places the pointer 18 dp further in from the right than the
            // bubble, which has its own 8 dp end padding.
            Box(
                modifier = Modifier
                    .padding(
                        end = 26.dp
                    ),
                contentAlignment = Alignment.TopStart
            ){
                // Each side of the pointer is 2% of screenWidth, taken as dp. A width of 400 gives
                // an 8 dp square canvas.
                Canvas(
                    modifier = Modifier
                        .size(
                            (screenWidth * 0.02f).dp
                        ),
                    onDraw = {
                        val width = size.width
                        val height = size.height
                        val trianglePath = Path().apply {
                            // The path starts at the top-left corner, then goes to the
                            // bottom-right and bottom-left corners. This makes a right triangle
                            // with a vertical left side and a flat base resting on the bubble
                            // below.
                            moveTo(x = width * 0.0001f, y = height * 0.00001f)
                            lineTo(x = width, y = height)
                            lineTo(x = 0f, y = height)
                            close()
                        }
                        drawPath(
                            path = trianglePath,
                            color = mainColor
                        )
                    }
                )
            }
            Surface(
                modifier = Modifier
                    .padding(
                        start = 8.dp,
                        end = 8.dp,
                        bottom = 8.dp
                    ),
                shape = RoundedCornerShape(16.dp),
                color = mainColor,
                elevation = 4.dp
            ){
                crossfadeCouponTooltip(
                    annotatedText,
                    tag,
                    animationState,
                    dontShowAgain
                )
            }
        }
    }
}
