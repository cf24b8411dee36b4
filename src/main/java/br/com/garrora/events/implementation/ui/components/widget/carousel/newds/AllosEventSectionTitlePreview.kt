/*
 * Shows AllosEventSectionTitle in the Compose preview pane with showSeeAll set to false.
 */
package br.com.garrora.events.implementation.ui.components.widget.carousel.newds

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun AllosEventSectionTitlePreview() {
    AllosEventSectionTitle(showSeeAll = false)
}
