/*
 * Draws one movie placeholder by delegating to AllosMovieItemLoading, callable only inside lazy
 * list item content.
 */
package co.callarel.customer.widget.implementation.allosmovieshomesection.ui.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
internal fun LazyItemScope.AllosMoviesLoadingItem() {
  AllosMovieItemLoading()
}
