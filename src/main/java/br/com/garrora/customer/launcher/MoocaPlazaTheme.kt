package br.com.garrora.customer.launcher

import androidx.compose.runtime.Composable
import co.callarel.apolo.core.theme.AllosTheme
import co.callarel.apolo.core.theme.AppTheme

/**
 * This flavour's theme: the mall's colours and texts, with the Allos design system's over them.
 */
@Composable
fun MoocaPlazaTheme(content: @Composable () -> Unit) {
    AppTheme {
        AllosTheme(content)
    }
}
