/*
 * Maps any Int index to null, an item-key function that supplies no key.
 */
package br.com.garrora.customer.features.benefits.details.campaign.puchases

private val ItemKeyNull: (Int) -> Any? = {
    null
}
