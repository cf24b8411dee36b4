/*
 * Draws one step of a step indicator. A small rounded badge changes colour and content depending
 * on whether the step is current, already reached or ahead, and the page title beside it animates
 * in only for the current step. The badge checks isCurrent before comparing currentPage with
 * pageNumber, so the current step always shows its number. A Lambda subclass stores a card rule
 * composable's arguments so it can be invoked again.
 */
package co.callarel.apolo.core.components.pager.pageIndicator

import co.callarel.apolo.core.components.texts.BodyMediumBold
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.slideInHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import br.com.garrora.customer.model.benefit.rules.RulesCarouselItem
import br.com.garrora.customer.moocaplaza.R

import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.LocalAllosColors

import com.useinsider.insider.p

import kotlin.jvm.internal.Lambda

// Step badge (check mark once passed, number otherwise) followed by the title while the step is current.
@Composable
fun AllosStepIndicatorWithTitleContent(
    isCurrent: Boolean,
    currentPage: Int,
    pageNumber: Int,
    pageTitle: String,
    offsetX: State<Float>,
) {
    Row(
        modifier =
            Modifier
                .padding(horizontal = AllosDimensions.Padding.paddingSm),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This is a 28dp badge: with currentPage 3, page 2 gets the primary background and a
        // check, while page 4 gets the grey background and its number.
        Box(
            modifier =
                Modifier
                    .size(28.dp)
                    .clip(
                        RoundedCornerShape(AllosDimensions.BorderRadius.borderRadiusXs),
                    ).background(
                        when {
                            isCurrent -> {
                                LocalAllosColors.current.functionPrimaryDefault
                            }

                            // Reached steps share the current step's primary colour, so only steps
                            // whose pageNumber is above currentPage turn grey.
                            currentPage >= pageNumber -> {
                                LocalAllosColors.current.functionPrimaryDefault
                            }

                            else -> {
                                LocalAllosColors.current.ambientGrayscale10
                            }
                        },
                    ),
            contentAlignment = Alignment.Center,
        ) {
            // count holds the text colour for the number: light for the current step and primary
            // otherwise, which stands out on the grey badge of later steps.
            val count =
                when {
                    isCurrent -> {
                        LocalAllosColors.current.ambientBaseLight
                    }

                    else -> {
                        LocalAllosColors.current.functionPrimaryDefault
                    }
                }

            when {
                isCurrent -> {
                    BodyMediumBold(text = pageNumber.toString(), color = count)
                }

                // Reached steps that are not current show a check instead of the number, tinted
                // light against the primary badge.
                currentPage >= pageNumber -> {
                    Icon(
                        painter = painterResource(R.drawable.ic_check),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = LocalAllosColors.current.ambientBaseLight,
                    )
                }

                else -> {
                    BodyMediumBold(text = pageNumber.toString(), color = count)
                }
            }
        }

        // The title shows only for the current step; it slides in over 300 ms and shrinks toward
        // the start over 300 ms once the step stops being current.
        AnimatedVisibility(
            visible = isCurrent,
            enter =
                slideInHorizontally(
                    animationSpec = tween(300),
                    initialOffsetX = AllosStepIndicatorIntMapper,
                ),
            exit =
                shrinkHorizontally(
                    animationSpec = tween(300),
                    shrinkTowards = Alignment.Start,
                ),
        ) {
            BodyMediumBold(text = pageTitle)
        }
    }
}

// Runs the card rule composable again with the stored arguments.
class CardRuleRecomposeLambda(
    val item: RulesCarouselItem,
    val isCurrent: Boolean,
    val modifier: Modifier,
    val index: Int,
    val changed: Int,
    val default: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * changedFlags is ignored; bit 0 is set on the stored changed mask so the card rule recomposes
     * instead of skipping.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        p.`_access$CardRule`(item, isCurrent, modifier, index, composer, changed or 1, default)
    }
}
