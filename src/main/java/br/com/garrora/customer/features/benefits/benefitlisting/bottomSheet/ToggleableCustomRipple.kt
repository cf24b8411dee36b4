package br.com.garrora.customer.features.benefits.benefitlisting.bottomSheet

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * toggleable with its own bounded ripple, so the whole row shows the press.
 */
@Composable
fun Modifier.toggleableCustomRipple(
    value: Boolean,
    role: Role,
    onValueChange: (Boolean) -> Unit
): Modifier = toggleable(
    value = value,
    interactionSource = remember { MutableInteractionSource() },
    indication = ripple(true),
    role = role,
    onValueChange = onValueChange
)
