/*
 * Renders a dialog body as a white card with 8dp rounded corners and no shadow. From top to bottom
 * it shows an optional close icon, then either a 200dp image or a fixed gap, then a bold title, at
 * most one description, and a row of up to two equal-width buttons. What appears depends only on
 * the parameters. Each tap is forwarded to its own lambda parameter, so the caller decides what a
 * click does, including hiding the dialog.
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

import br.com.garrora.customer.moocaplaza.R

/**
 * Same content as GarroRaDialog with these differences: the card has no shadow, the content is
 * inset 16dp on both sides, the card adds no bottom padding, and the title is bolded through
 * fontWeight instead of a copied LocalTextStyle.
 */
@Composable
fun GarroRaDialogContainer(
    openDialog: MutableState<Boolean>,
    image: Int? = null,
    title: String,
    description: String? = null,
    annotatedDescription: AnnotatedString? = null,
    dismissButtonText: String? = null,
    actionButtonText: String? = null,
    showDismissButton: Boolean = false,
    showActionButton: Boolean = false,
    showCloseIcon: Boolean = false,
    dismissButtonClick: () -> Unit = GarroRaDialogContainerNoOp1,
    actionButtonClick: () -> Unit = GarroRaDialogContainerNoOp2,
    closeDialogClick: () -> Unit = GarroRaDialogContainerNoOp3,
    annotatedDescriptionClick: (() -> Unit)? = null
) {
    // The card spans the parent width minus 16dp on each side, so on a 360dp-wide parent it is
    // 328dp wide.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = colorResource(id = android.R.color.white),
        elevation = 0.dp
    ) {
        // The close row sits in this outer column, outside the inset content column below, so the
        // icon is placed only by its own 16dp top and end padding.
        Column(modifier = Modifier.fillMaxWidth()) {
        // When showCloseIcon is false no row is emitted at all, and the image or the 32dp top
        // spacer starts at the card's top edge.
        if (showCloseIcon) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                IconButton(
                    modifier = Modifier
                        .padding(top = 16.dp, end = 16.dp),
                    size = 24.dp,
                    linePerSize = 24.dp,
                    color = R.color.stepGray,
                    icon = R.drawable.ic_close
                ) {
                    // A tap only forwards to closeDialogClick, and hiding the dialog is left to
                    // that lambda.
                    closeDialogClick()
                }
            }
        }
        // The top padding is 0 because the spacers inside supply all the vertical space above the
        // title.
        Column(modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 16.dp)) {
            // The run branch runs only when image is null, because the let block ends in a Spacer
            // call and so yields a non-null Unit. With an image the space above the title is 24 +
            // 200 + 24 = 248dp, and without one it is 32dp.
            image?.let {
                Spacer(
                    modifier = Modifier
                        .height(24.dp)
                )
                // The image is a fixed 200 by 200dp square centred within the 16dp-inset column.
                Image(
                    modifier = Modifier
                        .height(200.dp)
                        .width(200.dp)
                        .align(Alignment.CenterHorizontally),
                    painter = painterResource(id = it),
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
            GarroRaHeadline(
                modifier = Modifier.fillMaxWidth(),
                text = title,
                textColor = colorResource(id = R.color.stepDarkGray),
                fontWeight = FontWeight.Bold
            )
            // A non-null description wins, and annotatedDescription and annotatedDescriptionClick
            // are then ignored, even when both descriptions are set.
            description?.let {
                Spacer(
                    modifier = Modifier
                        .height(16.dp)
                )
                GarroRaBody(
                    modifier = Modifier.fillMaxWidth(),
                    text = it,
                    textColor = colorResource(id = R.color.stepDarkGray)
                )
            }?: run {
                // If both descriptions are null, no 16dp spacer is emitted either, so the title is
                // followed directly by the 24dp spacer before the buttons.
                annotatedDescription?.let {
                    Spacer(
                        modifier = Modifier
                            .height(16.dp)
                    )
                    // A handler makes the whole annotated text clickable, and any tap offset calls
                    // it. Without a handler the text is rendered as plain GarroRaBody.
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
            // Each visible button has weight 1. With both shown they split the space left after
            // the 16dp spacer equally, and with one shown it takes that space alone.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A null dismissButtonText renders as an empty label through orEmpty rather than
                // hiding the button, because only showDismissButton controls visibility.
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
                // The gap is added only when both buttons are visible, so a lone button has no
                // stray 16dp offset.
                if (showDismissButton && showActionButton) {
                    Spacer(
                        modifier = Modifier
                            .width(16.dp)
                    )
                }
                // A null actionButtonText likewise gives an empty label, and visibility depends
                // only on showActionButton.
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
            // The card adds no bottom padding, so this 32dp spacer is the only space below the
            // buttons.
            Spacer(
                modifier = Modifier
                    .height(32.dp)
            )
        }
        }
    }
}
