/*
 * Renders the error-screen button label from a string resource at 16sp; as a RowScope extension it
 * can only be called within a Row scope.
 */
package evvotra.presentation.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import br.com.garrora.components.ButtonText
import br.com.garrora.customer.moocaplaza.R

@Composable
fun RowScope.ErrorScreenButtonLabel() {
    ButtonText(
        text = stringResource(R.string.error_screen_button),
        fontSize = 16.sp,
    )
}
