/*
 * A one-argument function that ignores its input and always returns null.
 */
package br.com.garrora.customer.features.parking.price

internal object ParkingPriceTableNullKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
