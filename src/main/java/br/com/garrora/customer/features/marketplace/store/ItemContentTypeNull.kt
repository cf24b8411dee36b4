/*
 * Returns null for every item, which gives all list rows the same content type.
 */
package br.com.garrora.customer.features.marketplace.store

object ItemContentTypeNull : Function1<Any, Any?> {
    override fun invoke(`it`: Any): Any? {
        return null
    }
}
