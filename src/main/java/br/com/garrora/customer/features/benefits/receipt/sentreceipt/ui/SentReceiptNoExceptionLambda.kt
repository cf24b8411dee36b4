/*
 * Shows a confirmation panel after a receipt has been sent, in one of two layouts chosen by an
 * integer fixed at construction. The class keeps three callbacks and hands them straight to tap
 * handlers. Composing the panel calls none of them; they run only when the user taps. Both layouts
 * use the same title, the two-part description, the send button and the warning strings. In the
 * first layout the second description part is a tappable inline span that opens the receipt
 * history. In the second it is plain bold text, and the history has its own button.
 */
package br.com.garrora.customer.features.benefits.receipt.sentreceipt.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.AllosTheme
import co.callarel.apolo.core.theme.Dimensions

/**
 * The callbacks fire once per matching tap. The layout is fixed for the life of an instance
 * because `variant` is a constructor `val`, so showing the other layout takes a new instance.
 */
class SentReceiptNoExceptionLambda(
    // 0 selects the first layout, any other value the second one.
    private val variant: Int,
    private val navigateToReceiptHistory: () -> Unit,
    private val closeButton: () -> Unit,
    private val sendReceipt: () -> Unit,
) {
    /**
     * Being an `operator fun invoke`, an instance is composed by calling it like a function, e.g.
     * `panel(scope)`, from inside an animated-visibility block.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope,
    ) {
        // Negative values also fall to the `else` layout, since only the literal 0 matches the
        // first branch.
        when (variant) {
            0 -> {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_circle_check),
                            contentDescription = "",
                            modifier =
                                Modifier
                                    .width(Dimensions.dimen_20dp)
                                    .height(Dimensions.dimen_20dp),
                        )
                        // The icon, this 8dp gap and the title sit on one row, centred vertically
                        // so the 20dp icon lines up with the title text.
                        Spacer(modifier = Modifier.width(Dimensions.dimen_8dp))
                        AllosTheme.GarroRaTitle2(
                            text = stringResource(R.string.brs_send_receipt_title),
                            color = colorResource(id = android.R.color.white),
                            textAlign = TextAlign.Start,
                        )
                    }
                    Spacer(modifier = Modifier.height(Dimensions.dimen_16dp))
                    val part1 = stringResource(R.string.brs_send_receipt_description_pt1)
                    val part2 = stringResource(R.string.brs_send_receipt_description_pt2)

                    // Builds part1, a single space, then part2 in bold. For example, if part1 is
                    // 10 characters, the space sits at offset 10 and part2 starts at offset 11, so
                    // only offsets from 11 onward are tappable.
                    val annotatedString =
                        buildAnnotatedString {
                            append(part1)
                            append(" ")

                            withStyle(
                                style =
                                    SpanStyle(
                                        fontWeight = FontWeight.Bold,
                                    ),
                            ) {
                                // The annotation opens and closes around part2 alone, so its range
                                // matches part2's characters exactly. Anything appended after
                                // `pop()` would fall outside the link.
                                pushStringAnnotation(tag = "LINK", annotation = part2)
                                append(part2)
                                pop()
                            }
                        }
                    // White 14sp text in the app's own font. It is set here because
                    // `ClickableText` takes a plain `TextStyle` rather than the theme's text
                    // composables used elsewhere.
                    val style =
                        TextStyle(
                            color = Color.White,
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.garrora)),
                            textAlign = TextAlign.Start,
                        )

                    // `ClickableText` reports the character offset of a tap.
                    // `getStringAnnotations(offset, offset)` returns the annotations spanning that
                    // offset. Taps on part1 or the space find nothing and do nothing. A tap on
                    // part2 finds the one `LINK` annotation and navigates once.
                    ClickableText(
                        text = annotatedString,
                        modifier = Modifier.fillMaxWidth(),
                        style = style,
                        onClick = { offset ->
                            annotatedString.getStringAnnotations(offset, offset).forEach { span ->
                                if (span.tag == "LINK") {
                                    navigateToReceiptHistory()
                                }
                            }
                        },
                    )

                    // This layout uses fixed dp spacings (42, 15, 24), while the other layout uses
                    // design-system spacing tokens.
                    Spacer(modifier = Modifier.height(42.dp))
                    // Two 168dp buttons with a 15dp gap need 351dp in total, centred in the
                    // full-width row.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Close is outlined in white with white text. No `backgroundColor` is
                        // passed, so its fill is whatever `TextOutlineButton` uses by default.
                        TextOutlineButton(
                            modifier = Modifier.width(168.dp),
                            fontSize = 14.sp,
                            height = 56.dp,
                            borderColor = android.R.color.white,
                            textColor = android.R.color.white,
                            cornerRadius = 28.dp,
                            text = stringResource(R.string.closed),
                            onClick = closeButton,
                        )
                        Spacer(modifier = Modifier.width(15.dp))
                        // Send is filled white with primary-coloured text and sits to the right of
                        // Close, making it the stronger of the pair.
                        TextOutlineButton(
                            modifier = Modifier.width(168.dp),
                            fontSize = 14.sp,
                            height = 56.dp,
                            borderColor = android.R.color.white,
                            backgroundColor = android.R.color.white,
                            textColor = R.color.colorPrimary,
                            cornerRadius = 28.dp,
                            text = stringResource(R.string.brs_send_receipt_button),
                            onClick = sendReceipt,
                        )
                    }
                    Spacer(modifier = Modifier.height(24.dp))
                    // The warning is the last item and, unlike the text above it, is centred.
                    AllosTheme.GarroRaBody(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.brs_send_receipt_warning),
                        color = colorResource(id = android.R.color.white),
                        textAlign = TextAlign.Center,
                    )
                }
            }
            else -> {
                // Everything below is full width and stacked vertically, and it uses theme colours
                // (`AllosTheme.colors`) instead of raw white.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        // The icon is 24dp here, against 20dp in the first layout.
                        Image(
                            painter = painterResource(id = R.drawable.ic_circle_check),
                            contentDescription = "",
                            modifier =
                                Modifier
                                    .width(24.dp)
                                    .height(24.dp),
                        )
                        Spacer(modifier = Modifier.width(AllosDimensions.Spacing.spacing2xs.dp))
                        Heading3(
                            text = stringResource(R.string.brs_send_receipt_title),
                            color = AllosTheme.colors.ambientBaseLight,
                            textAlign = TextAlign.Start,
                        )
                    }
                    Spacer(modifier = Modifier.height(AllosDimensions.Spacing.spacingSm.dp))
                    // The two description parts are separate composables, so part2 starts on its
                    // own line and cannot be tapped. The history link moves to the button at the
                    // check-status step.
                    BodyMedium(
                        text = stringResource(R.string.brs_send_receipt_description_pt1),
                        modifier = Modifier.fillMaxWidth(),
                        color = AllosTheme.colors.ambientDeepLight,
                    )
                    BodyMediumBold(
                        text = stringResource(R.string.brs_send_receipt_description_pt2),
                        modifier = Modifier.fillMaxWidth(),
                        color = AllosTheme.colors.ambientDeepLight,
                    )
                    Spacer(modifier = Modifier.height(AllosDimensions.Spacing.spacing2xl.dp))
                    // The order here is Send, then check status, then Close. This reverses the
                    // first layout, where Close comes first in the row.
                    ButtonPrimaryInverseMd(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.brs_send_receipt_button),
                        onClick = sendReceipt,
                    )
                    Spacer(modifier = Modifier.height(AllosDimensions.Spacing.spacingSm.dp))
                    // This button calls the same `navigateToReceiptHistory` callback that the
                    // inline link triggers in the first layout.
                    ButtonSecondaryInverseMd(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.receipt_sent_check_status),
                        onClick = navigateToReceiptHistory,
                    )
                    Spacer(modifier = Modifier.height(AllosDimensions.Spacing.spacingSm.dp))
                    // Close is link-styled text. `clickable` is applied after `fillMaxWidth`, so a
                    // tap anywhere across the full width of its line calls `closeButton`, not just
                    // on the glyphs.
                    LinkSmallBold(
                        text = stringResource(R.string.closed),
                        modifier = Modifier.fillMaxWidth().clickable(onClick = closeButton),
                        color = AllosTheme.colors.functionPrimaryLight,
                        textAlign = TextAlign.Center,
                    )
                    Spacer(modifier = Modifier.height(AllosDimensions.Spacing.spacing2xl.dp))
                    // As in the first layout, the centred warning closes the panel, here after a
                    // larger token spacing.
                    BodyMedium(
                        text = stringResource(R.string.brs_send_receipt_warning),
                        modifier = Modifier.fillMaxWidth(),
                        color = AllosTheme.colors.ambientDeepLight,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}
