/*
 * Draws the inside of one navigation card as a column, with an icon at the top and a caption title
 * below it. Both are drawn in theme colors read from LocalAllosColors, and both fade to half
 * opacity when isEnabled is false.
 */
package br.com.garrora.allospromotion.home.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import co.callarel.apolo.core.theme.LocalAllosColors
import co.callarel.apolo.core.components.texts.Caption
import co.callarel.apolo.core.theme.AllosDimensions

@Composable
fun AllosNavigationCardContent(
    icon: Int,
    isEnabled: Boolean,
    title: AnnotatedString,
) {
    Column(
        modifier = Modifier.padding(AllosDimensions.Padding.padding2xs),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = if (isEnabled) {
                LocalAllosColors.current.functionPrimaryAction
            } else {
                LocalAllosColors.current.functionPrimaryAction.copy(alpha = 0.5f)
            }
        )
        // This weighted spacer takes up any height left in the column. When the card gives the
        // column a fixed height, the icon stays at the top and the title sits at the bottom.
        Spacer(modifier = Modifier.weight(1f))
        Caption(
            textAlign = TextAlign.Start,
            text = title,
            color = if (isEnabled) {
                // The title uses the same rule as the icon: ambientNeutral90 at full opacity when
                // enabled, or at 0.5 alpha when disabled.
                LocalAllosColors.current.ambientNeutral90
            } else {
                LocalAllosColors.current.ambientNeutral90.copy(alpha = 0.5f)
            },
        )
    }
}
