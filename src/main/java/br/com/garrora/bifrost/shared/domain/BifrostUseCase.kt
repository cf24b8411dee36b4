package br.com.garrora.bifrost.shared.domain

/**
 * What provideApi needs to build a client: whether key pinning is on and which keys to pin.
 */
interface BifrostUseCase {
    fun isKeyPinningEnabled(): Boolean
    fun getPinnedKeys(): List<String>
}
