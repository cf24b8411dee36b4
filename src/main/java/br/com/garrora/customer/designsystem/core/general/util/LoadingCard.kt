/*
 * Draws a fixed loading card: a 56dp square and two bars of 70% and 40% width in one light gray,
 * inside a rounded, slightly elevated card. Nothing animates and it takes no data; only the outer
 * modifier can be changed, and the card's own fill width and padding are applied after it.
 */
package br.com.garrora.customer.designsystem.core.general.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.callarel.apolo.core.theme.LocalAppColors

/**
 * Placeholder card shown in a list while its items load: an image block and two text lines.
 */
@Composable
fun LoadingCard(modifier: Modifier = Modifier) {
    // One colour read from the theme serves all three blocks.
    val placeholder = LocalAppColors.current.stepLightGray2
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        shape = RoundedCornerShape(8.dp),
        elevation = 1.dp,
    ) {
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // A Spacer has no content, so its size and background alone make it a drawn block.
            Spacer(modifier = Modifier.size(56.dp).background(placeholder, RoundedCornerShape(8.dp)))
            Spacer(modifier = Modifier.width(16.dp))
            Column {
                // The fractions are taken of the width left in the row after the square, the 16dp
                // gap and the padding.
                Spacer(modifier = Modifier.fillMaxWidth(0.7f).height(14.dp).background(placeholder, RoundedCornerShape(4.dp)))
                Spacer(modifier = Modifier.height(8.dp))
                Spacer(modifier = Modifier.fillMaxWidth(0.4f).height(12.dp).background(placeholder, RoundedCornerShape(4.dp)))
            }
        }
    }
}
