/*
 * Lays out the filter screen's loading placeholder as one top-start column. The column holds the
 * departments, sort-order and resources placeholders, with the button placeholder at the bottom.
 */
package br.com.garrora.store.implementation.ui.screens.filters.loading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.callarel.apolo.core.theme.AllosDimensions

@Composable
internal fun AllosFilterLoadingContent(padding: PaddingValues) {
    // The caller's PaddingValues go on the outer box, and the column then adds its own theme
    // padding inside that area.
    Box(
        modifier = Modifier.fillMaxSize().padding(padding),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize().padding(
                horizontal = AllosDimensions.Padding.paddingSm,
                vertical = AllosDimensions.Padding.paddingLg
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AllosFilterDepartmentsLoading()

            // The gaps between sections are a literal 48.dp and do not follow the theme
            // dimensions.
            Spacer(modifier = Modifier.height(48.dp))

            AllosFilterSortOrderLoading()

            Spacer(modifier = Modifier.height(48.dp))

            AllosFilterResourcesLoading()

            // weight(1f) gives this spacer all the vertical space the other children leave, which
            // pushes the button placeholder to the bottom of the full-height column.
            Spacer(modifier = Modifier.height(AllosDimensions.Padding.padding2xs).weight(1f))

            // The button placeholder is the last child, so it sits directly below the weighted
            // spacer.
            AllosFilterButtonLoading()
        }
    }
}
