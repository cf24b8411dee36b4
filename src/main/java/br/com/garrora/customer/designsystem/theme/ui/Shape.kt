/*
 * Bottom sheet outline: top corners rounded at 20 dp, bottom corners square.
 */
package br.com.garrora.customer.designsystem.theme.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

val bottomSheetShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp, bottomEnd = 0.dp, bottomStart = 0.dp)
