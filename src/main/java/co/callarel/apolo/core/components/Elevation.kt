package co.callarel.apolo.core.components

import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * A button elevation of zero in every state: the flat buttons of the design system.
 */
@Composable
fun unelevated(): ButtonElevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp)
