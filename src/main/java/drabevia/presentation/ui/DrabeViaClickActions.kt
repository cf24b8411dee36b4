/*
 * Turns a one-argument click callback and its value into a no-argument lambda, so a tap handler
 * can be passed where a plain () -> Unit is expected.
 */
package drabevia.presentation.ui

import br.com.garrora.customer.model.info.ShoppingInfo

import calvenix.core.data.model.CalveNixCategories

private fun shoppingInfoClickAction(onClick: (ShoppingInfo) -> Unit, shoppingInfo: ShoppingInfo): () -> Unit {
  // The value is captured now, so the lambda always reports this same item.
  return { onClick(shoppingInfo) }
}

private fun calveNixCategoriesClickAction(
  onClick: (CalveNixCategories) -> Unit,
  category: CalveNixCategories
): () -> Unit {
  return { onClick(category) }
}
