/*
 * Draws the indoor map's title inside a clickable card.
 */
package br.com.garrora.mapindoor.implementation.widget

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import br.com.garrora.customer.moocaplaza.R

import co.callarel.apolo.core.theme.AllosTheme

/**
 * One full-width card with the map's title; a tap calls onClick.
 */
@Composable
internal fun MapIndoorSecondary(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // The caller's modifier comes first, then fillMaxWidth; passing onClick to Card makes the
    // whole card the tap target, with 10dp rounded corners on the theme's surface color.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        onClick = onClick,
    ) {
        // Inner 16dp padding, with the title centered vertically in the row.
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // The title comes from resources, drawn in the primary color with the AllosTheme
            // heading6 style.
            Text(
                text = stringResource(R.string.title_map_indoor),
                color = MaterialTheme.colorScheme.primary,
                style = AllosTheme.typography.heading6,
            )
        }
    }
}
