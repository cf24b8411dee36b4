/*
 * Draws the welcome header for a user who is not logged in. A bold greeting sits at the start of a
 * full-width row, and a text button at the end only calls onLoginClick. Unlike the logged variant,
 * it shows no name and no benefit level.
 */
package co.callarel.customer.widget.implementation.alloswelcomesection.ui.components.visitor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.AllosTheme
import co.callarel.apolo.core.theme.LocalAllosColors

/** A visitor's greeting with the way to log in (onLoginClick). */
@Composable
fun AllosVisitorWelcomeComponent(onLoginClick: () -> Unit) {
    val colors = LocalAllosColors.current
    // SpaceBetween pushes the greeting to the start and the login button to the end, and vertical
    // centering keeps the text in line with the button.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.ambientBaseLight)
            .padding(horizontal = AllosDimensions.Spacing.spacingSm),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.onboarding_welcome_title),
            style = AllosTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
            color = colors.ambientGrayscale90,
        )
        // The button holds no state of its own; the caller decides what logging in opens.
        TextButton(onClick = onLoginClick) {
            Text(text = stringResource(R.string.do_login), style = AllosTheme.typography.bodySmall)
        }
    }
}
