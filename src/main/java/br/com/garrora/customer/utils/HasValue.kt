/*
 * Contract for any type that exposes one read-only string value.
 */
package br.com.garrora.customer.utils

interface HasValue {
    val value: String
}
