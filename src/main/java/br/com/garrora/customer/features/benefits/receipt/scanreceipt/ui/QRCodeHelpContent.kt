/*
 * Draws the help panel for reading a receipt QR code: a headline, a subtitle, three numbered steps
 * separated by indented dividers, and a full-width confirm button. Screen value 0 calls this same
 * function with 1 and places the result inside a white rounded card. Every nonzero value therefore
 * lands on the plain layout, and no screen value changes the text shown. The button's click is a
 * QRCodeHelpAction built with index 0, so it always sends the "entendi" modal event and then runs
 * onDialogConfirmClick, whatever currentScreen the caller gave.
 */
package br.com.garrora.customer.features.benefits.receipt.scanreceipt.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.designsystem.core.buttons.RoundedButton
import co.callarel.apolo.core.theme.GarroRaBody
import co.callarel.apolo.core.theme.GarroRaHeadline
import co.callarel.apolo.core.theme.GarroRaLabel1

/**
 * Help content for reading a receipt QR code: [currentScreen] 0 wraps the
 * numbered steps in a card, any other value draws the steps themselves.
 */

@Composable
fun QRCodeHelpContent(
    currentScreen: Int,
    trackingViewModel: BenefitTrackingViewModel,
    onDialogConfirmClick: () -> Unit,
) {
    when (currentScreen) {
        // The recursion goes only one level deep: the inner call gets 1, takes the else branch and
        // never returns to this branch.
        0 -> {

            // The white rounded background covers the full width. The padding that follows it
            // narrows the card's own surface and contents by 16dp on each side.
            Card(
                modifier = Modifier
                    .background(color = colorResource(id = android.R.color.white), RoundedCornerShape(16.dp))
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            ) {
                QRCodeHelpContent(
                    currentScreen = 1,
                    trackingViewModel = trackingViewModel,
                    onDialogConfirmClick = onDialogConfirmClick
                )
            }
        }
        else -> {
            // Horizontal padding of 24dp and centered alignment keep the headline and subtitle
            // centered. Each step Row fills the width, so its number and text start at the left
            // edge.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                Spacer(modifier = Modifier.height(32.dp))
                GarroRaHeadline(
                    text = stringResource(id = R.string.rh_title)
                )
                Spacer(modifier = Modifier.height(8.dp))
                GarroRaBody(
                    text = stringResource(id = R.string.rh_subtitle)
                )
                Spacer(modifier = Modifier.height(16.dp))
                // The color is resolved here because colorResource is composable and cannot be
                // called inside the Canvas onDraw lambda. All three step circles reuse this value.
                val primaryLight = colorResource(id = R.color.colorPrimaryLight)
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Box(contentAlignment = Alignment.Center) {
                        // The radius is 16 pixels, not 16dp, while the canvas is 32dp wide. At
                        // density 2, for example, the canvas spans 64 px and the circle, centered
                        // by default, spans 32 px.
                        Canvas(
                            modifier = Modifier.size(32.dp),
                            onDraw = {
                                drawCircle(
                                    color = primaryLight,
                                    radius = 16f
                                )
                            }
                        )
                        // The number comes after the Canvas in the same centered Box, so it is
                        // drawn on top of the circle.
                        GarroRaLabel1(
                            text = "1",
                            color = colorResource(id = android.R.color.white)
                        )
                    }
                    Spacer(modifier = Modifier.width(16.dp))
                    GarroRaBody(
                        text = buildAnnotatedString {
                            append(stringResource(id = R.string.rh_position))
                            // The bold span is a fixed character count, indices 0 until 9, not a
                            // match on words. Any change to rh_position, or a translation of it,
                            // must keep its leading phrase at nine characters to stay correctly
                            // bold.
                            addStyle(
                                SpanStyle(fontWeight = FontWeight.Bold),
                                0,
                                9
                            )
                        },
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // The 48dp width equals the 32dp step circle plus the 16dp gap, so the divider
                    // starts in line with the step text above it.
                    Spacer(modifier = Modifier.width(48.dp))
                    Divider(
                        color = colorResource(id = R.color.stepGrayMedium),
                        thickness = 0.5.dp
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Box(contentAlignment = Alignment.Center) {
                        Canvas(
                            modifier = Modifier.size(32.dp),
                            onDraw = {
                                drawCircle(
                                    color = primaryLight,
                                    radius = 16f
                                )
                            }
                        )
                        GarroRaLabel1(
                            text = "2",
                            color = colorResource(id = android.R.color.white)
                        )
                    }
                    Spacer(modifier = Modifier.width(16.dp))
                    GarroRaBody(
                        text = buildAnnotatedString {
                            append(stringResource(id = R.string.rh_arrangement))
                            // The same fixed-count rule as in step one applies here, covering the
                            // first 15 characters of rh_arrangement.
                            addStyle(
                                SpanStyle(fontWeight = FontWeight.Bold),
                                0,
                                15
                            )
                        },
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Spacer(modifier = Modifier.width(48.dp))
                    Divider(
                        color = colorResource(id = R.color.stepGrayMedium),
                        thickness = 0.5.dp
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Box(contentAlignment = Alignment.Center) {
                        Canvas(
                            modifier = Modifier.size(32.dp),
                            onDraw = {
                                drawCircle(
                                    color = primaryLight,
                                    radius = 16f
                                )
                            }
                        )
                        GarroRaLabel1(
                            text = "3",
                            color = colorResource(id = android.R.color.white)
                        )
                    }
                    Spacer(modifier = Modifier.width(16.dp))
                    GarroRaBody(
                        text = buildAnnotatedString {
                            append(stringResource(id = R.string.rh_verification))
                            // Bolds the first 9 characters of rh_verification, again by count
                            // rather than by matching text.
                            addStyle(
                                SpanStyle(fontWeight = FontWeight.Bold),
                                0,
                                9
                            )
                        },
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3
                    )
                }
                Spacer(modifier = Modifier.height(24.dp))

                // Index 0 selects the "entendi" modal-button event in QRCodeHelpAction. The outer
                // currentScreen is not forwarded, so the card layout and the plain layout report
                // the same event.
                QRCodeHelpAction(
                    currentScreen = 0,
                    trackingViewModel = trackingViewModel,
                    onDialogConfirmClick = onDialogConfirmClick
                ).let {
                    // The action object is itself a () -> Unit, so let hands it to onClick
                    // directly. A new instance is built on each recomposition of this block.
                    RoundedButton(
                        text = stringResource(id = R.string.rh_button),
                        modifier = Modifier.fillMaxWidth(),
                        height = 56.dp,
                        onClick = it
                    )

                }
                // This bottom spacing matches the 32dp spacer at the top of the column.
                Spacer(modifier = Modifier.height(32.dp))
            }
        }
    }
}
