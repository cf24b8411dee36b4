/*
 * Draws the carousel's title as one full-width clickable row, with the bold title text on the left
 * and, when iconVisible is set, an arrow icon pushed to the right edge.
 */
package co.callarel.customer.benefits.widget.implementation.homecaroussel.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.theme.AllosTheme
import co.callarel.apolo.core.theme.LocalAllosColors

/**
 * Title row of the benefits carousel; with iconVisible an arrow shows that a tap opens the list.
 */
@Composable
internal fun AllosBenefitsCarouselName(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit = AllosBenefitsCarouselNameEmptyClick,
    iconVisible: Boolean,
) {
    // Both the text and the icon take the same grayscale90 colour from the current theme colours.
    val colors = LocalAllosColors.current
    // The whole row is clickable even when iconVisible is false, so a tap still runs onClick
    // without the arrow.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick() },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            style = AllosTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
            color = colors.ambientGrayscale90,
        )
        // The icon is decorative; with a null contentDescription only the title is announced.
        if (iconVisible) {
            Icon(
                painter = painterResource(R.drawable.allos_ic_arrow_right),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = colors.ambientGrayscale90,
            )
        }
    }
}
