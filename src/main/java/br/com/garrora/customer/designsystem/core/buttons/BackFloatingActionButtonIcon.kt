/*
 * Draws the filled back-arrow icon with no content description, so the icon itself gives
 * accessibility services no label.
 */
package br.com.garrora.customer.designsystem.core.buttons

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

@Composable
internal fun BackFloatingActionButtonIcon() = Icon(
    imageVector = Icons.Filled.ArrowBack,
    contentDescription = null,
)
