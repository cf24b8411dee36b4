/*
 * Source of the key-pinning switch and the keys to pin.
 */
package br.com.garrora.bifrost.shared.data

interface BifrostRepository {
    fun isKeyPinningEnabled(): Boolean
    fun getPinnedKeys(): List<String>
}
