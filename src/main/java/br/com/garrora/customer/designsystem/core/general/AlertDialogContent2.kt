/*
 * Draws an alert dialog body. A public wrapper puts a rounded, tinted Surface and a Card around a
 * content composable, and that composable lays out the title, a close icon, an optional message
 * and one or two buttons. Every click path first sets the shared openDialog state to false and
 * then runs its callback, so a host that observes openDialog hides the dialog without any callback
 * having to do it. The dismiss button appears only when both its text and its handler are given.
 */
package br.com.garrora.customer.designsystem.core.general

import br.com.garrora.customer.designsystem.core.buttons.TextButton
import br.com.garrora.customer.designsystem.core.buttons.IconButton
import br.com.garrora.customer.designsystem.core.buttons.TextOutlineButton
import br.com.garrora.components.Body2Text
import br.com.garrora.components.Subtitle2Text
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.moocaplaza.R

/**
 * Forwards every argument unchanged to AlertDialogContent. It only adds the outer rounded shape,
 * the colorPrimaryAlpha background and the Card container.
 */
@Composable
fun AlertDialogSurface(
    borderColorConfirmButton: Int,
    confirmButtonBackgroundColor: Int,
    textColorConfirmButton: Int,
    openDialog: MutableState<Boolean>,
    textConfirmButton: String,
    title: String,
    text: String,
    textDismissButton: String?,
    onClickConfirmButton: () -> Unit,
    onClickDismissButton: (() -> Unit)?,
    onDefaultDismiss: () -> Unit,
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = RoundedCornerShape(dimensionResource(R.dimen.radius_small)),
        color = colorResource(id = R.color.colorPrimaryAlpha)
    ) {
        Card {
            AlertDialogContent(
                confirmButtonBackgroundColor = confirmButtonBackgroundColor,
                textColorConfirmButton = textColorConfirmButton,
                borderColorConfirmButton = borderColorConfirmButton,
                openDialog = openDialog, text = text,
                textDismissButton = textDismissButton,
                onClickConfirmButton = onClickConfirmButton, onClickDismissButton = onClickDismissButton,
                title = title, textConfirmButton = textConfirmButton, onDefaultDismiss = onDefaultDismiss,
            )
        }
    }
}

/**
 * Stacks three parts inside a padded Column: a header row, the message when it is non-empty, and a
 * button row. The color parameters are Int resource ids passed to TextOutlineButton. This function
 * only writes openDialog and never reads it.
 */
@Composable
fun AlertDialogContent(
    confirmButtonBackgroundColor: Int,
    textColorConfirmButton: Int,
    borderColorConfirmButton: Int,
    openDialog: MutableState<Boolean>,
    title: String,
    text: String,
    textConfirmButton: String,
    textDismissButton: String?,
    onDefaultDismiss: () -> Unit,
    onClickConfirmButton: () -> Unit,
    onClickDismissButton: (() -> Unit)?,
) {

    Column(
        modifier = Modifier
            .padding(dimensionResource(R.dimen.padding_normal))
    ) {
        // The header height is fixed at 48.dp, so the header does not grow with a long title.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {


            // The weights split the header width 85 to 15 between the title and the close icon. On
            // a 300.dp row, the title box gets 255.dp and the icon area gets 45.dp.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimensionResource(id = R.dimen.padding_small))
                    .weight(0.85f),
                contentAlignment = Alignment.CenterStart
            ) {
                Subtitle2Text(
                    text = title,
                    fontWeight = FontWeight.W700
                )
            }

            Row(
                modifier = Modifier
                    .weight(0.15f)
                    .fillMaxSize(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top

            ) {
                // The close icon counts as a default dismiss. It hides the dialog and calls
                // onDefaultDismiss, not onClickDismissButton, so a host can tell an X tap from a
                // button tap.
                IconButton(
                    size = 21.dp,
                    linePerSize = 21.dp,
                    color = R.color.stepGray,
                    icon = R.drawable.ic_close,
                    onClick = {
                        openDialog.value = false
                        onDefaultDismiss()
                    }
                )
            }
        }

        // An empty message is not drawn at all. The button row below then uses a fixed 8.dp top
        // gap instead of padding_medium.
        if (text.isNotEmpty()) {
            Body2Text(
                text = text
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = if (text.isNotEmpty()) dimensionResource(id = R.dimen.padding_medium) else 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // Both buttons weigh 1f. When the dismiss button is present, each button takes half
            // the row, less the padding_small gap on its inner side. Without it, the confirm
            // button spans the whole row.
            TextOutlineButton(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = dimensionResource(id = R.dimen.padding_small)),
                borderColor = borderColorConfirmButton,
                backgroundColor = confirmButtonBackgroundColor,
                color = textColorConfirmButton,
                height = 50.dp,
                text = textConfirmButton,
                onClick = {
                    openDialog.value = false
                    onClickConfirmButton()
                }
            )

            // Both values must be non-null. A text without a handler, or a handler without a text,
            // shows no dismiss button, and the X icon and confirm remain the only ways to close.
            if (onClickDismissButton != null && textDismissButton != null) {
                TextButton(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = dimensionResource(id = R.dimen.padding_small)),
                    height = 50.dp,
                    text = textDismissButton,
                    onClick = {
                        openDialog.value = false
                        onClickDismissButton()
                    }
                )
            }
        }
    }
}
