/*
 * A content-type function that returns null for every item.
 */
package br.com.garrora.customer.features.marketplace.store

private object NullContentType : (Any?) -> Any? {

    override fun invoke(@Suppress("UNUSED_PARAMETER") item: Any?): Any? = null
}
