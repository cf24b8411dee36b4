/*
 * Asks the view model to fetch shopping info and discards any returned value.
 */
package drabevia.presentation.ui

import drabevia.presentation.viewmodel.DrabeViaViewModel

private fun loadShoppingInfo(value: DrabeViaViewModel) {
  value.getShoppingInfo()
}
