/*
 * Builds the body of an image alert dialog inside a card: a 200 dp header image, a title row,
 * optional body text and a row of buttons. The caller owns openDialog, and every button here sets
 * it to false before running its own callback, so the dialog closes even when that callback does
 * nothing. Whether textDismissButton is null decides where dismissal appears: null adds a close
 * icon beside the title, while non-null drops the icon and labels the outlined button instead. The
 * outlined button itself is shown only when showCloseBtn is true.
 */
package co.callarel.apolo.core.components.alertdialog

import co.callarel.apolo.core.components.texts.MallBody
import co.callarel.apolo.core.components.buttons.MallIconButton
import co.callarel.apolo.core.components.buttons.MallRoundedOutlineTextButton
import co.callarel.apolo.core.components.buttons.MallRoundedTextButton
import co.callarel.apolo.core.components.texts.MallTitle5
import co.callarel.apolo.core.components.unelevated
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.theme.Dimensions
import co.callarel.apolo.core.theme.LocalAppColors

/**
 * None of the sixteen parameters has a default, so every caller must pass all of them, including
 * the dismiss callback even when no dismiss control ends up on screen.
 */
@Composable
fun MallImageAlertDialogContent(
    @DrawableRes headerImage: Int,
    text: String,
    textFontSize: TextUnit,
    textAlignText: TextAlign,
    textLineHeight: TextUnit,
    title: String,
    titleFontSize: TextUnit,
    textAlignTitle: TextAlign,
    titleLineHeight: TextUnit,
    textDismissButton: String?,
    onClickDismissButton: () -> Unit,
    openDialog: MutableState<Boolean>,
    showCloseBtn: Boolean,
    confirmButtonStartPadding: Dp,
    textConfirmButton: String,
    onClickConfirmButton: () -> Unit,
) {

    Card {
        Column(
            modifier = Modifier.padding(Dimensions.dimen_16dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // This spacer and the one below the image each add 24 dp on top of the column's 16 dp
            // padding.
            Spacer(modifier = Modifier.size(Dimensions.dimen_24dp))

            // The height is fixed at 200 dp and the image fills the box, so Image's default Fit
            // scaling shrinks or grows any drawable to fit inside a full-width 200 dp area.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    painter = painterResource(id = headerImage), contentDescription = "",
                    modifier = Modifier.fillMaxSize(),
                )
            }


            Spacer(modifier = Modifier.size(Dimensions.dimen_24dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // The title gets weight 0.85. When the close icon is absent it is the only
                // weighted child, so it takes the whole row (0.85 / 0.85). When the icon is
                // present the split is 85 to 15.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = Dimensions.dimen_8dp)
                        .weight(0.85f),
                    contentAlignment = Alignment.CenterStart
                ) {
                    MallTitle5(
                        modifier = Modifier.fillMaxWidth(),
                        text = title,
                        fontSize = titleFontSize,
                        lineHeight = titleLineHeight,
                        textAlign = textAlignTitle,
                    )
                }

                // A null dismiss label is the only thing that shows the close icon; showCloseBtn
                // plays no part in this choice.
                if (textDismissButton == null) {
                    Row(
                        Modifier
                            .weight(0.15f)
                            .fillMaxSize(),
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.End
                    ) {
                        // The icon runs the same close-then-callback sequence as the outlined
                        // button, so both controls lead to the same dismissal handling.
                        MallIconButton(
                            icon = R.drawable.ic_close,
                            onClick = {
                                openDialog.value = false
                                onClickDismissButton()
                            },
                            size = 21.dp,
                            iconSize = 21.dp,
                            tint = LocalAppColors.current.stepGray
                        )
                    }
                }

            }

            // Empty body text skips the body and also cuts the button row's top padding from 24 dp
            // to 8 dp, so the gap does not look too wide.
            if (text.isNotEmpty()) {
                MallBody(
                    text = text,
                    fontSize = textFontSize,
                    lineHeight = textLineHeight,
                    textAlign = textAlignText,
                )
            }

            Row(
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(top = if (text.isNotEmpty()) Dimensions.dimen_24dp else 8.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // With showCloseBtn true, both buttons have weight 1f and split the row evenly.
                // With it false, the confirm button fills the row alone.
                if (showCloseBtn) {

                    // When textDismissButton is null, this falls back to the string resource, so
                    // both the icon and this button may appear together.
                    val closeText = if (textDismissButton != null) {
                        textDismissButton
                    } else {
                        stringResource(id = R.string.closed)
                    }
                    MallRoundedOutlineTextButton(
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = Dimensions.dimen_8dp),
                        text = closeText,
                        height = Dimensions.dimen_56dp,
                        onClick = {
                            openDialog.value = false
                            onClickDismissButton()
                        }
                    )
                }

                // confirmButtonStartPadding adds to the outlined button's 8 dp end padding. For
                // example, 8 dp here gives a 16 dp gap between the buttons. Since the padding
                // comes after weight, it eats into this button's half of the row.
                MallRoundedTextButton(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = confirmButtonStartPadding),
                    text = textConfirmButton,
                    height = Dimensions.dimen_56dp,
                    contentColor = LocalAppColors.current.colorAccent,
                    backgroundColor = LocalAppColors.current.colorAccent,
                    elevation = unelevated(),
                    onClick = {
                        openDialog.value = false
                        onClickConfirmButton()
                    },
                )
            }
        }
    }
}
