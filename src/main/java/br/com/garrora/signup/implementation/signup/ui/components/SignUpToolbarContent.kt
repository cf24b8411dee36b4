/*
 * Shows the sign-up toolbar with its title taken from a string resource id, the primary-action
 * background colour and zero elevation. A back-arrow icon at the end calls clickIcon when tapped.
 */
package br.com.garrora.signup.implementation.signup.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.theme.LocalAllosColors
import co.callarel.apolo.core.components.toolbar.AllosToolbar

@Composable
private fun SignUpToolbarContent(titleRes: Int, clickIcon: () -> Unit) {
    AllosToolbar(
        title = stringResource(titleRes),
        backgroundColor = LocalAllosColors.current.functionPrimaryAction,
        iconEnd = R.drawable.ic_arrow_back,
        elevation = 0,
        actionEnd = clickIcon
    )
}
