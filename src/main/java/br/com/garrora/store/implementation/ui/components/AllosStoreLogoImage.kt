/*
 * Draws a store logo from a Coil ImagePainter in one of three styles chosen by variant.
 * stateIsSuccess decides whether a shimmer placeholder shows or how the image scales. The
 * secondary constructor takes its arguments in the other order and fixes variant 1.
 */
package br.com.garrora.store.implementation.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale

import co.callarel.apolo.core.theme.AllosDimensions.BorderRadius

import coil.compose.ImagePainter

import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

internal class AllosStoreLogoImage(
    private val stateIsSuccess: Boolean,
    private val painter: ImagePainter,
    // Selects which logo image this instance draws.
    private val variant: Int
) : @Composable () -> Unit {

    /**
     * Variant 1 is the only style without a placeholder, so images built through this constructor
     * never shimmer.
     */
    constructor(painter: ImagePainter, stateIsSuccess: Boolean) : this(stateIsSuccess, painter, 1)

    @Composable
    override fun invoke() {
        when (variant) {
            // The shimmer covers the image until stateIsSuccess is true. The placeholder and the
            // clip use the same rounded shape so their corners match, and FillBounds stretches the
            // image to fill its bounds.
            0 -> {
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier
                        .placeholder(
                            visible = !stateIsSuccess,
                            shape = RoundedCornerShape(BorderRadius.borderRadiusXs),
                            highlight = PlaceholderHighlight.shimmer()
                        )
                        .clip(RoundedCornerShape(BorderRadius.borderRadiusXs)),
                    contentScale = ContentScale.FillBounds
                )
            }

            // There is no placeholder here. A loaded image scales with Fit to keep its aspect
            // ratio, while an unloaded one is drawn unscaled with None.
            1 -> {
                Image(
                    painter = painter,
                    contentDescription = null,
                    contentScale = if (stateIsSuccess) ContentScale.Fit else ContentScale.None
                )
            }

            else -> {
                // Used for every variant other than 0 and 1: a shimmer with the sharp radius, no
                // clipping and no scaling.
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier
                        .placeholder(
                            visible = !stateIsSuccess,
                            shape = RoundedCornerShape(BorderRadius.borderRadiusSharp),
                            highlight = PlaceholderHighlight.shimmer()
                        ),
                    contentScale = ContentScale.None
                )
            }
        }
    }
}
