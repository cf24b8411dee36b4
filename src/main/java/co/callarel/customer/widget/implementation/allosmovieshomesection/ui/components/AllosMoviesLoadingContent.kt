/*
 * Shows the movies section while it loads: a full-width column on the ambient light background,
 * with a carousel name placeholder above a horizontal row of movie item placeholders. The lambda
 * value at the end wraps the same content for code that takes a composable function type.
 */
package co.callarel.customer.widget.implementation.allosmovieshomesection.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.LocalAllosColors
import co.callarel.customer.widget.implementation.allosgeneralcomponents.AllosCarouselNameLoading

@Composable
internal fun AllosMoviesLoadingContent() {
  // The background comes before the padding in the modifier chain, so the colour also fills the
  // vertical padding.
  Column(
    verticalArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacingLg, Alignment.Top),
    horizontalAlignment = Alignment.Start,
    modifier =
      Modifier.fillMaxWidth()
        .background(color = LocalAllosColors.current.ambientBaseLight, shape = RectangleShape)
        .padding(vertical = AllosDimensions.Spacing.spacing2xl),
  ) {
    AllosCarouselNameLoading()
    LazyRow {
      // The count is the constant 3, so the row always shows three placeholder items.
      items(count = 3, itemContent = { AllosMoviesLoadingItem() })
    }
  }
}

internal val AllosMoviesLoadingComposable: @Composable () -> Unit = {
  AllosMoviesLoadingContent()
}
