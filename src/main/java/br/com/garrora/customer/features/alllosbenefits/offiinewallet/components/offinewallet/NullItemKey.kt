/*
 * Private singleton function that ignores its argument and returns null for every call.
 */
package br.com.garrora.customer.features.alllosbenefits.offiinewallet.components.offinewallet

private data object NullItemKey : (Any) -> Any? {
    override fun invoke(index: Any): Any? = null
}
