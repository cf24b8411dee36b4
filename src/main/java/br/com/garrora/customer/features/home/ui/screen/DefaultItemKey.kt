/*
 * A function object whose key for every item is null.
 */
package br.com.garrora.customer.features.home.ui.screen

private object DefaultItemKey : Function1<Any?, Any?> {
  override fun invoke(item: Any?): Any? = null
}
