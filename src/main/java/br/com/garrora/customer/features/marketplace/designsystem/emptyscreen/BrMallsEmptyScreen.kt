/*
 * Draws a generic empty state as a centred column: a 48dp icon, a bold title, a description and an
 * optional button below them. Each element after the icon is spaced from the one above by top
 * padding.
 */
package br.com.garrora.customer.features.marketplace.designsystem.emptyscreen

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Empty state: an icon, a title, a description and, when a title is given, an action button.
 */
@Composable
fun BrMallsEmptyScreen(
    @DrawableRes icon: Int,
    emptyScreenTitle: String,
    emptyScreenDescription: String,
    modifier: Modifier = Modifier,
    actionButtonTitle: String? = null,
    onActionButtonClick: () -> Unit = EmptyScreenNoOp,
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // The icon has a null content description, so accessibility services skip it.
        Image(painterResource(icon), contentDescription = null, modifier = Modifier.size(48.dp))
        Text(
            text = emptyScreenTitle,
            fontWeight = FontWeight.W700,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = 16.dp)
        )
        Text(
            text = emptyScreenDescription,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = 8.dp)
        )
        // Only a non-null title shows the button. An empty string still shows it, with no text.
        if (actionButtonTitle != null) {
            // The click handler defaults to a no-op, so a button given only a title does nothing
            // when tapped.
            Button(onClick = onActionButtonClick, modifier = Modifier.padding(top = 16.dp)) {
                Text(actionButtonTitle)
            }
        }
    }
}
