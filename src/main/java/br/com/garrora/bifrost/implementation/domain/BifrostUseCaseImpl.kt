/*
 * Passes both pinning queries straight to the repository and adds no logic or caching of its own.
 */
package br.com.garrora.bifrost.implementation.domain

import br.com.garrora.bifrost.shared.data.BifrostRepository
import br.com.garrora.bifrost.shared.domain.BifrostUseCase

class BifrostUseCaseImpl(
    private val repository: BifrostRepository
) : BifrostUseCase {

    override fun isKeyPinningEnabled(): Boolean = repository.isKeyPinningEnabled()

    override fun getPinnedKeys(): List<String> = repository.getPinnedKeys()
}
