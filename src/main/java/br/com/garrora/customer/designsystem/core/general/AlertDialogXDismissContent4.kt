/*
 * Draws a more configurable alert dialog in a single internal composable. It shows an optional
 * header (a custom composable or an image), a title with a conditional close icon, an optional
 * message, and a row with an optional secondary button followed by the confirm button. Every click
 * path sets the shared openDialog state to false, so the host hides the dialog by observing it.
 * One nullable callback, onClickDismissButton, serves both the close icon and the secondary
 * button. When that callback is null, those controls only hide the dialog.
 */
package br.com.garrora.customer.designsystem.core.general

import br.com.garrora.customer.designsystem.core.buttons.IconButton
import br.com.garrora.customer.designsystem.core.buttons.TextOutlineButton
import br.com.garrora.components.Body2Text
import br.com.garrora.components.Subtitle2Text
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.theme.Dimensions

/**
 * This function is internal, and its parameters differ from those of the public AlertDialogContent
 * in the same package, so each call resolves to one of them by its argument names and types. The
 * caller chooses the text alignment, the confirm button's start padding and the color resource
 * ids.
 */
@Composable
internal fun AlertDialogContent(
    headerComponent: (@Composable (() -> Unit))?,
    headerImage: Int?,
    text: String,
    textAlignText: TextAlign,
    textDismissButton: String?,
    title: String,
    textAlignTitle: TextAlign,
    onClickDismissButton: (() -> Unit)?,
    openDialog: MutableState<Boolean>,
    showCloseBtn: Boolean,
    textColorDismissButton: Int,
    confirmButtonStartPadding: Dp,
    confirmButtonBackground: Int,
    textColorConfirmButton: Int,
    textConfirmButton: String,
    onClickConfirmButton: () -> Unit
) {

    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = RoundedCornerShape(dimensionResource(R.dimen.radius_small)),
        color = colorResource(id = R.color.colorPrimaryAlpha)
    ) {
        Card {
            Column(
                modifier = Modifier
                    .padding(dimensionResource(R.dimen.padding_normal))
            ) {
                // A custom header takes precedence over the header image
                if (headerComponent != null) {
                    headerComponent()
                } else {
                    // headerImage is a drawable resource id, and run makes it the receiver, so
                    // this@run below is that id. When both headerImage and headerComponent are
                    // null, the dialog has no header.
                    headerImage?.run {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(dimensionResource(R.dimen.dialog_header_image_height)),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Image(
                                painter = painterResource(id = this@run),
                                contentDescription = "",
                                modifier = Modifier.fillMaxSize()
                            )
                        }
                    }

                }
                // This header row has no fixed height, so a title that wraps to several lines
                // makes the row taller.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {

                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = dimensionResource(id = R.dimen.padding_small))
                            .weight(0.85f),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        // fillMaxWidth lets textAlignTitle work across the whole box. Without it,
                        // the text would be only as wide as its content and a centered alignment
                        // would not show.
                        Subtitle2Text(
                            text = title,
                            modifier = Modifier.fillMaxWidth(),
                            fontWeight = FontWeight.W700,
                            textAlign = textAlignTitle,
                            fontSize = Dimensions.dimen_12sp
                        )
                    }

                    // The X icon appears only when no secondary-button text is given, whatever
                    // showCloseBtn is. When a text is given, the title box is the only weighted
                    // child and takes the full row width.
                    if (textDismissButton == null) {
                        Row(
                            modifier = Modifier
                                .weight(0.15f)
                                .fillMaxSize(),
                            horizontalArrangement = Arrangement.End,
                            verticalAlignment = Alignment.Top

                        ) {
                            // On this path the callback runs before openDialog is cleared, which
                            // is the reverse of the two buttons below. A callback that reads
                            // openDialog sees true here and false from the buttons.
                            IconButton(
                                size = 21.dp,
                                linePerSize = 21.dp,
                                color = R.color.stepGray,
                                icon = R.drawable.ic_close,
                                onClick = {
                                    onClickDismissButton?.invoke()
                                    openDialog.value = false
                                }
                            )
                        }
                    }
                }
                // An empty message is not drawn, and the button row's top gap drops from
                // padding_medium to a fixed 8.dp.
                if (text.isNotEmpty()) {
                    Body2Text(
                        text = text,
                        fontSize = Dimensions.dimen_16sp,
                        textAlign = textAlignText
                    )
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = if (text.isNotEmpty()) dimensionResource(id = R.dimen.padding_medium) else 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    if (showCloseBtn) {
                        // This local text shadows the message parameter inside the block. A null
                        // textDismissButton falls back to the button_name_closed string resource,
                        // so showCloseBtn alone is enough to get a labeled button.
                        val text = textDismissButton ?: stringResource(R.string.button_name_closed)
                        TextOutlineButton(
                            modifier = Modifier
                                .weight(1f)
                                .padding(end = dimensionResource(id = R.dimen.padding_small)),
                            color = textColorDismissButton,
                            height = 50.dp,
                            text = text,
                            onClick = {
                                openDialog.value = false
                                onClickDismissButton?.invoke()
                            }
                        )
                    }

                    // When showCloseBtn is true, both buttons weigh 1f and share the row equally,
                    // for example 150.dp each on a 300.dp row before padding. Otherwise the
                    // confirm button fills the row. The gap between the buttons is
                    // confirmButtonStartPadding plus the secondary button's padding_small end
                    // padding.
                    TextOutlineButton(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = confirmButtonStartPadding),
                        backgroundColor = confirmButtonBackground,
                        color = textColorConfirmButton,
                        height = 50.dp,
                        text = textConfirmButton,
                        onClick = {
                            openDialog.value = false
                            onClickConfirmButton()
                        }
                    )


                }
            }
        }
    }

}
