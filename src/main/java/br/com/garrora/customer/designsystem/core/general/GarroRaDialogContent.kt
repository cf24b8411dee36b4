/*
 * Renders a dialog body as a white card with 8dp rounded corners and Material's default elevation.
 * It shows an optional close icon, either a 200dp image or a fixed gap, a bold title, at most one
 * description, and up to two equal-width buttons. The content column is inset only on its start
 * side, and the card adds 24dp of bottom padding. Each control calls only its own lambda
 * parameter, and those lambdas default to the GarroRaDialogNoOp objects, so an unset callback
 * makes a tap do nothing.
 */
package br.com.garrora.customer.designsystem.core.general

import br.com.garrora.customer.designsystem.core.buttons.RoundedButton
import br.com.garrora.customer.designsystem.core.buttons.IconButton
import br.com.garrora.customer.designsystem.core.buttons.TextOutlineButton
import co.callarel.apolo.core.theme.GarroRaBody
import co.callarel.apolo.core.theme.GarroRaHeadline
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Card
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import br.com.garrora.customer.moocaplaza.R

/**
 * Which parts are drawn depends only on image, description, annotadedDescription,
 * annotatedDescriptionClick and the three show flags. Text parameters are read only when their
 * part is visible.
 */
@Composable
fun GarroRaDialog(
    openDialog: MutableState<Boolean>,
    image: Int? = null,
    title: String,
    description: String? = null,
    annotadedDescription: AnnotatedString? = null,
    dismissButtonText: String? = null,
    actionButtonText: String? = null,
    showDismissButton: Boolean = false,
    showActionButton: Boolean = false,
    showCloseIcon: Boolean = false,
    dismissButtonClick: () -> Unit = GarroRaDialogNoOp1,
    actionButtonClick: () -> Unit = GarroRaDialogNoOp2,
    closeDialogClick: () -> Unit = GarroRaDialogNoOp3,
    annotatedDescriptionClick: (() -> Unit)? = null
) {
    // No elevation is passed, so the card uses Material's default elevation and draws a shadow,
    // with a 16dp margin on each side.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = colorResource(id = android.R.color.white)
    ) {
        // This 24dp bottom padding adds to the trailing 32dp spacer, leaving 56dp below the
        // buttons.
        Column(modifier = Modifier.padding(bottom = 24.dp)) {
            // When showCloseIcon is false the row is skipped, so the image or the 32dp top spacer
            // begins at the card's top edge.
            if (showCloseIcon) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // Arrangement.End pushes the 24dp icon to the right, and its own 16dp top and
                    // end padding sets its inset. A tap only calls closeDialogClick.
                    IconButton(
                        modifier = Modifier
                            .padding(top = 16.dp, end = 16.dp),
                        size = 24.dp,
                        linePerSize = 24.dp,
                        color = R.color.stepGray,
                        icon = R.drawable.ic_close
                    ) {
                        closeDialogClick()
                    }
                }
            }
            // Only the start side is inset. Text and the button row reach the card's end edge, and
            // the image is centred in the card width minus 16dp.
            Column(modifier = Modifier.padding(start = 16.dp)) {
                // The run branch runs only when image is null, since the let block's last call
                // yields a non-null Unit. With an image the space above the title is 24 + 200 + 24
                // = 248dp, and without one it is 32dp.
                image?.let { drawable ->
                    Spacer(
                        modifier = Modifier
                            .height(24.dp)
                    )
                    Image(
                        modifier = Modifier
                            .height(200.dp)
                            .width(200.dp)
                            .align(Alignment.CenterHorizontally),
                        painter = painterResource(id = drawable),
                        contentDescription = "",
                        alignment = Alignment.Center
                    )
                    Spacer(
                        modifier = Modifier
                            .height(24.dp)
                    )
                }?: run {
                    Spacer(
                        modifier = Modifier
                            .height(32.dp)
                    )
                }
                // Bold comes from a copy of the ambient LocalTextStyle with only fontWeight
                // changed, so every other property follows whatever style is current at this
                // point.
                GarroRaHeadline(
                    modifier = Modifier.fillMaxWidth(),
                    text = title,
                    textColor = colorResource(id = R.color.stepDarkGray),
                    style = LocalTextStyle.current.copy(fontWeight = FontWeight.Bold),
                )
                // A non-null description takes precedence, and annotadedDescription and its click
                // handler are then ignored, even if both descriptions are set.
                description?.let {
                    Spacer(
                        modifier = Modifier
                            .height(16.dp)
                    )
                    // The plain description is forced to 16sp through a copy of the current
                    // LocalTextStyle. The annotated description below gets no such override.
                    GarroRaBody(
                        modifier = Modifier.fillMaxWidth(),
                        text = it,
                        textColor = colorResource(id = R.color.stepDarkGray),
                        style = LocalTextStyle.current.copy(fontSize = 16.sp)
                    )
                }?: run {
                    // When both descriptions are null, neither the 16dp spacer nor any text is
                    // emitted, so the title is followed directly by the 24dp spacer.
                    annotadedDescription?.let {
                        Spacer(
                            modifier = Modifier
                                .height(16.dp)
                        )
                        // With a handler, the whole annotated text is clickable and the tapped
                        // offset is dropped, so a tap anywhere on it calls the handler. Without a
                        // handler it is drawn as a plain GarroRaBody. The same Unit-not-null rule
                        // keeps the two branches exclusive.
                        annotatedDescriptionClick?.let { unit ->
                            ClickableText(
                                it,
                                style = TextStyle(colorResource(id = R.color.stepDarkGray)),
                                modifier = Modifier.fillMaxWidth()
                            ) {
                                unit()
                            }
                        }?: GarroRaBody(
                            modifier = Modifier.fillMaxWidth(),
                            text = it,
                            textColor = colorResource(id = R.color.stepDarkGray)
                        )
                    }
                }
                Spacer(
                    modifier = Modifier
                        .height(24.dp)
                )
                // The row fills the width, and each visible button has weight 1. Two buttons split
                // the width left after the 16dp gap, and a single button takes it all.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null dismissButtonText gives an empty label via orEmpty, because
                    // visibility depends only on showDismissButton.
                    if (showDismissButton) {
                        TextOutlineButton(
                            modifier = Modifier
                                .weight(1f, fill = true),
                            text = dismissButtonText.orEmpty(),
                            height = 50.dp
                        ) {
                            dismissButtonClick()
                        }
                    }
                    // The 16dp gap exists only when both buttons are visible, so a single button
                    // is not shifted.
                    if (showDismissButton && showActionButton) {
                        Spacer(
                            modifier = Modifier
                                .width(16.dp)
                        )
                    }
                    // The action button's label falls back to an empty string the same way, and it
                    // shows only when showActionButton is true.
                    if (showActionButton) {
                        RoundedButton(
                            modifier = Modifier
                                .weight(1f, fill = true),
                            text = actionButtonText.orEmpty(),
                            height = 50.dp
                        ) {
                            actionButtonClick()
                        }
                    }
                }
                // This 32dp spacer plus the outer column's 24dp bottom padding form the space
                // under the buttons.
                Spacer(
                    modifier = Modifier
                        .height(32.dp)
                )
            }
        }
    }
}
