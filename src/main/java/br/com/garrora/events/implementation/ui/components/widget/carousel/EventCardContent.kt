/*
 * Lays out an event card from four caller-supplied composable slots, in one of two arrangements.
 * EventCardContent centers the image in a full-width box, then puts a row below it with title and
 * date in a column on the left and the label on the right, all aligned to the bottom.
 * ColumnCardContent stacks the image and then label, title and date, evenly spaced. Neither
 * function holds state, and each slot is called once, in the order it appears on screen.
 */
package br.com.garrora.events.implementation.ui.components.widget.carousel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.Dimensions

/**
 * Content for the event card with image and details.
 */
@Composable
internal fun EventCardContent(
    imageContent: @Composable () -> Unit,
    labelContent: @Composable () -> Unit,
    titleContent: @Composable () -> Unit,
    dateContent: @Composable () -> Unit
) {
    Column(modifier = Modifier.padding(Dimensions.dimen_8dp).fillMaxWidth()) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            imageContent()
        }

        Row(
            modifier = Modifier.fillMaxWidth().padding(top = Dimensions.dimen_16dp, bottom = Dimensions.dimen_8dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {
            // weight(1f) gives the title and date column all the width the label does not use,
            // which keeps the label pinned to the right edge however long the title is.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Bottom
            ) {
                titleContent()
                dateContent()
            }

            labelContent()
        }
    }
}

/**
 * Card content with the image above a spaced column of details.
 */
@Composable
internal fun ColumnCardContent(
    imageContent: @Composable () -> Unit,
    labelContent: @Composable () -> Unit,
    titleContent: @Composable () -> Unit,
    dateContent: @Composable () -> Unit
) {
    Column(modifier = Modifier) {
        imageContent()

        // spacedBy with Alignment.Top packs label, title and date at the top with spacingSm gaps
        // between them. The padding insets only the sides, so the image above keeps the full
        // width.
        Column(
            modifier = Modifier.padding(horizontal = AllosDimensions.Spacing.spacingSm),
            verticalArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacingSm, Alignment.Top)
        ) {
            labelContent()
            titleContent()
            dateContent()
        }
    }
}
