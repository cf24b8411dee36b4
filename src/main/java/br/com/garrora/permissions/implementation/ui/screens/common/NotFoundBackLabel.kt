/*
 * Composable content with a RowScope receiver that renders the localised back string resource as a
 * single Text.
 */
package br.com.garrora.permissions.implementation.ui.screens.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import br.com.garrora.customer.moocaplaza.R

public val NotFoundBackLabel: @Composable RowScope.() -> Unit = {
  Text(text = stringResource(id = R.string.back))
}
