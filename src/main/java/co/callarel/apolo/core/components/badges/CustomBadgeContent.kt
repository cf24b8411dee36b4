/*
 * Renders a badge or a benefit card in Compose, and the integer kind chooses the layout: either a
 * bordered, tinted box around caller content, or a cropped benefit image with an optional
 * expiration bar along its bottom. The constructor captures every input, and invoke must then be
 * called from a composable scope to emit the UI. Each branch reads only the fields it needs, so
 * which nullable arguments must be supplied depends on kind. In the image layouts, a blurred and
 * faded copy of the image is shifted so its bottom edge shows through the bar, and a full-size
 * Canvas painted with componentColor follows the image box.
 */
package co.callarel.apolo.core.components.badges

import co.callarel.apolo.core.components.texts.Caption
import co.callarel.apolo.core.components.texts.MallSubtitle
import android.content.Context
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.feature.coupons.implementation.domain.BenefitDomain
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.Dimensions
import co.callarel.apolo.core.theme.LocalAllosColors
import co.callarel.apolo.core.theme.LocalAppColors
import coil.compose.rememberImagePainter
import coil.transform.BlurTransformation
import br.com.garrora.customer.extensions.setupHeader
import br.com.garrora.customer.feature.coupons.implementation.ui.screens.coupon.getExpirationText

/**
 * Holds the inputs for a single render; each nullable field is required only by the branches that
 * dereference it with !!, and the others may stay null.
 */
class CustomBadgeContent(
    private val kind: Int,
    private val modifier: Modifier,
    private val type: BadgeType?,
    private val componentColor: Color,
    private val content: (@Composable () -> Unit)?,
    private val domain: BenefitDomain?,
    private val context: Context?,
    private val density: Density?
) {
    /**
     * Must run inside composition because it reads CompositionLocals and remembers image painters.
     */
    @Composable
    fun invoke() {
        // 0 selects the bordered container, 1 the error-colored expiration bar with a Caption, and
        // 2 or any other value the white bar with a bold red MallSubtitle; branch 2 and the else
        // branch build the same tree.
        when (kind) {
            0 -> {
                // Requires a non-null type. The border color comes from backgroundColor(), so a
                // non-DEFAULT type gets a border and fill of the same type color, while DEFAULT
                // gets a componentColor border around the type's fill.
                Box(
                    modifier = modifier.border(
                        width = 1.dp,
                        color = backgroundColor(),
                        shape = RoundedCornerShape(AllosDimensions.BorderRadius.borderRadiusXs)
                    ).background(
                        color = getBackgroundColorByType(type = type!!),
                        shape = RoundedCornerShape(AllosDimensions.BorderRadius.borderRadiusXs)
                    ),
                    contentAlignment = Alignment.TopStart,
                    content = {
                        content?.invoke()
                    })
            }

            // Needs a non-null domain always, and a non-null context and density only when
            // domain.expiringSoon is true.
            1 -> {
                Box(modifier = Modifier.fillMaxSize()) {
                    // Throws when domain is null; after this dereference the compiler smart-casts
                    // domain, so later uses in the branch need no !!.
                    Image(
                        painter = rememberImagePainter(data = domain!!.image, builder = { setupHeader() }),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                    // Show expiration text if expiringSoon is true
                    if (domain.expiringSoon) {
                        // Apply blur transformation to the top layer image
                        Box(
                            modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter).height(44.dp).background(
                                color = LocalAllosColors.current.feedbackErrorLight
                            ), contentAlignment = Alignment.TopStart
                        ) {
                            // The blur only runs when the expiration bar is shown, so context is
                            // touched only in that case. The custom alignment sets the vertical
                            // offset to bar height minus image height. For example, at density 2
                            // the bar is 88 px, and a 300 px tall cropped image is offset by 88 −
                            // 300 = −212 px, so only its bottom 88 px show inside the bar at 15%
                            // opacity.
                            Image(
                                painter = rememberImagePainter(data = domain.image, builder = {
                                    setupHeader()
                                    transformations(BlurTransformation(context!!))
                                }),
                                contentDescription = null,
                                modifier = Modifier.fillMaxSize().alpha(0.15f),
                                // Lines the blurred copy up with the bottom of the bar
                                alignment = Alignment { size, _, _ ->
                                    IntOffset(0, with(density!!) { 44.dp.roundToPx() } - size.height)
                                },
                                contentScale = ContentScale.Crop
                            )
                            // The text comes from remainingDays through getExpirationText and is
                            // centered over the blurred strip.
                            Caption(
                                text = getExpirationText(domain.remainingDays),
                                modifier = Modifier.align(Alignment.Center),
                                color = LocalAllosColors.current.feedbackErrorAction
                            )
                        }
                    }
                }
                // Emitted after the image Box as a sibling, so where it lands depends on the
                // caller's layout; it fills the max size and paints one solid componentColor
                // rectangle.
                Canvas(modifier = Modifier.fillMaxSize(), onDraw = {
                    drawRect(color = componentColor)
                })
            }

            // Same structure as kind 1, but the bar height comes from Dimensions.dimen_44dp, the
            // bar is white, and the text uses LocalAppColors instead of LocalAllosColors.
            2 -> {
                Box(modifier = Modifier.fillMaxSize()) {
                    Image(
                        painter = rememberImagePainter(data = domain!!.image, builder = { setupHeader() }),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                    // Show expiration text if expiringSoon is true
                    if (domain.expiringSoon) {
                        // Apply blur transformation to the top layer image
                        Box(
                            modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter).height(Dimensions.dimen_44dp)
                                .background(color = Color.White), contentAlignment = Alignment.TopStart
                        ) {
                            // Computes the offset from the same dimension as the bar's height, so
                            // both stay aligned if that value changes.
                            Image(
                                painter = rememberImagePainter(data = domain.image, builder = {
                                    setupHeader()
                                    transformations(BlurTransformation(context!!))
                                }),
                                contentDescription = null,
                                modifier = Modifier.fillMaxSize().alpha(0.15f),
                                // Lines the blurred copy up with the bottom of the bar
                                alignment = Alignment { size, _, _ ->
                                    IntOffset(0, with(density!!) { Dimensions.dimen_44dp.roundToPx() } - size.height)
                                },
                                contentScale = ContentScale.Crop
                            )
                            // Bold weight and the stepRed color set this branch's label apart from
                            // the Caption used in kind 1.
                            MallSubtitle(
                                text = getExpirationText(domain.remainingDays),
                                modifier = Modifier.align(Alignment.Center),
                                color = LocalAppColors.current.stepRed,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }
                }
                Canvas(modifier = Modifier.fillMaxSize(), onDraw = {
                    drawRect(color = componentColor)
                })
            }

            else -> {
                // The fallback for every kind other than 0, 1 and 2, including negative values; it
                // renders like kind 2.
                Box(modifier = Modifier.fillMaxSize()) {
                    Image(
                        painter = rememberImagePainter(data = domain!!.image, builder = { setupHeader() }),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                    // Show expiration text if expiringSoon is true
                    if (domain.expiringSoon) {
                        // Apply blur transformation to the top layer image
                        Box(
                            modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter).height(Dimensions.dimen_44dp)
                                .background(color = Color.White), contentAlignment = Alignment.TopStart
                        ) {
                            // Same offset rule as in kind 2: bar height in pixels minus the
                            // measured image height.
                            Image(
                                painter = rememberImagePainter(data = domain.image, builder = {
                                    setupHeader()
                                    transformations(BlurTransformation(context!!))
                                }),
                                contentDescription = null,
                                modifier = Modifier.fillMaxSize().alpha(0.15f),
                                // Lines the blurred copy up with the bottom of the bar
                                alignment = Alignment { size, _, _ ->
                                    IntOffset(0, with(density!!) { Dimensions.dimen_44dp.roundToPx() } - size.height)
                                },
                                contentScale = ContentScale.Crop
                            )
                            MallSubtitle(
                                text = getExpirationText(domain.remainingDays),
                                modifier = Modifier.align(Alignment.Center),
                                color = LocalAppColors.current.stepRed,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }
                }
                // Drawn on the same terms as the other image branches, as a full-size
                // componentColor rectangle after the image Box.
                Canvas(modifier = Modifier.fillMaxSize(), onDraw = {
                    drawRect(color = componentColor)
                })
            }
        }
    }

    /**
     * Used only by kind 0, to pick the border color.
     */
    @Composable
    private fun backgroundColor(): Color {
        // A null type also takes this branch, because null is not equal to DEFAULT, and then
        // type!! throws; kind 0 therefore needs a non-null type.
        return if (type != BadgeType.DEFAULT) {
            getBackgroundColorByType(type = type!!)
        } else {
            // Only DEFAULT reaches this line, so its border uses the caller's componentColor
            // rather than a color looked up for the type.
            componentColor
        }
    }
}
