/*
 * Draws one row of a promotion progress card inside a ConstraintLayout scope, with a title at the
 * start and, at the end, either the value over its target or a soon tag. Each invocation records
 * the scope's helper hash, resets the scope, creates fresh refs and emits both pieces. It then
 * compares the hash again and calls onHelpersChanged if it moved. The title text depends on
 * actualValueItem and countPromotions, while the colors depend on whether promotionStatus equals
 * ACTIVE.
 */
package br.com.garrora.promotions.implementation.presentation.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.promotions.implementation.home.enums.PromotionStatusEnum

import co.callarel.apolo.core.theme.GarroRaBody
import co.callarel.apolo.core.theme.GarroRaSubtitle2

class PromotionProgressLambda6ConstraintLayout2(
    val scope: ConstraintLayoutScope,
    val onHelpersChanged: () -> Unit,
    val actualValueItem: String?,
    val countPromotions: Int,
    val promotionType: String?,
    val promotionStatus: PromotionStatusEnum?,
    val value: AnnotatedString,
    val targetValue: String,
    val trailingString: String?,
) {
    @Composable
    operator fun invoke() {
        scope.apply {
            // Captured before the reset so the check at the end can tell whether this pass added
            // or removed helpers.
            val helpersHashCode = scope.helpersHashCode
            // Reset comes before creating refs so that references from an earlier pass are not
            // reused.
            scope.reset()
            // title is always linked to the parent's start and promo to the parent's end, in every
            // branch below.
            val (title, promo) = scope.createRefs()
            // Every color below compares promotionStatus with this ACTIVE value, so any other
            // status, null included, renders in stepGray.
            val newStatus = PromotionStatusEnum.ACTIVE

            // The promotion type is only named when there is more than one promotion
            if (actualValueItem != null && countPromotions > 1) {
                val modifier = Modifier.constrainAs(title) {
                    start.linkTo(parent.start)
                }

                // Unknown or null types map to an empty title; for example,
                // LUCKYNUMBER_AND_BUYANDWIN uses the same lucky_number string as LUCKYNUMBER.
                val promoTitle = when (promotionType) {
                    "RAFFLE" -> stringResource(id = R.string.raffle)
                    "BUYANDWIN" -> stringResource(id = R.string.buy_and_win)
                    "LUCKYNUMBER", "LUCKYNUMBER_AND_BUYANDWIN" -> {
                        stringResource(id = R.string.lucky_number)
                    }
                    else -> ""
                }

                // Fills the progress_title format with a fixed character and the promotion name as
                // its two arguments.
                val progressTitle = stringResource(
                    id = R.string.progress_title,
                    '\u00B7',
                    promoTitle
                )

                GarroRaBody(
                    text = progressTitle,
                    modifier = modifier,
                    color = if (promotionStatus != newStatus) {
                        colorResource(id = R.color.stepGray)
                    } else {
                        colorResource(id = R.color.stepDarkGray)
                    },
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            } else {
                // Reached when actualValueItem is null or countPromotions is 1 or less, for
                // example a single promotion, and shows the generic your_progress_title text
                // instead.
                val modifier = Modifier.constrainAs(title) {
                    start.linkTo(parent.start)
                }

                GarroRaBody(
                    text = stringResource(id = R.string.your_progress_title),
                    modifier = modifier,
                    color = if (promotionStatus != newStatus) {
                        colorResource(id = R.color.stepGray)
                    } else {
                        colorResource(id = R.color.stepDarkGray)
                    },
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }

            // Built from two spans: the value in W700, using the primary color when active, then
            // the slash, target and optional trailing text in W400. For example, value 3, target
            // 10 and trailing " itens" give "3 / 10 itens" with only the 3 in bold.
            val valueFormatted = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        color = if (promotionStatus != newStatus) {
                            colorResource(id = R.color.stepGray)
                        } else {
                            colorResource(id = R.color.colorPrimary)
                        },
                        fontWeight = FontWeight.W700,
                    )
                ) {
                    append(value)
                }

                withStyle(
                    style = SpanStyle(
                        color = if (promotionStatus != newStatus) {
                            colorResource(id = R.color.stepGray)
                        } else {
                            colorResource(id = R.color.stepDarkGray)
                        },
                        fontWeight = FontWeight.W400,
                    )
                ) {
                    append(" / " + targetValue)

                    // trailingString is appended with no separator, so any spacing has to be part
                    // of the string itself.
                    trailingString?.let {
                        append(it)
                    }
                }
            }

            // A PLANNED promotion shows only the soon tag at the end position, in place of the
            // value text.
            if (promotionStatus == PromotionStatusEnum.PLANNED) {
                Box(
                    modifier = Modifier
                        .constrainAs(promo) {
                            end.linkTo(parent.end)
                        }
                        .background(
                            color = colorResource(id = R.color.colorWhite),
                            shape = RectangleShape
                        )
                        .border(
                            width = 1.dp,
                            color = colorResource(id = R.color.stepGray),
                            shape = RoundedCornerShape(4.dp)
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    GarroRaSubtitle2(
                        text = stringResource(id = R.string.soon_tag),
                        modifier = Modifier
                            .padding(
                                vertical = 4.dp
                            )
                            .padding(
                                horizontal = 8.dp
                            ),
                        color = colorResource(id = R.color.stepGray),
                        textAlign = TextAlign.Center
                    )
                }
            } else {
                // Every status other than PLANNED, including null, shows the formatted value
                // right-aligned at the parent's end.
                val modifier = Modifier.constrainAs(promo) {
                    end.linkTo(parent.end)
                }

                GarroRaBody(
                    text = valueFormatted,
                    modifier = modifier,
                    textAlign = TextAlign.Right
                )
            }

            // Let the layout know when helpers were added or removed during this pass
            if (helpersHashCode != scope.helpersHashCode) {
                onHelpersChanged()
            }
        }
    }
}
