package br.com.garrora.bifrost.implementation.data

import br.com.garrora.bifrost.shared.data.BifrostRepository
import br.com.garrora.bifrost.shared.data.CertificateLocalStorage
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase

class BifrostRepositoryImpl(
    private val remoteConfigUseCase: RemoteConfigUseCase,
    private val certificateLocalStorage: CertificateLocalStorage
) : BifrostRepository {

    // Pinning is on only when the flag is active and its value reads "true" in any case.
    override fun isKeyPinningEnabled(): Boolean =
        remoteConfigUseCase.isActivatedFeature(KEY_PINNING_ENABLED) &&
            remoteConfigUseCase.findByKey(KEY_PINNING_ENABLED).toBoolean()

    // Stored keys first, else the ones remote config holds.
    override fun getPinnedKeys(): List<String> =
        (certificateLocalStorage.getCertificate()
            ?: remoteConfigUseCase.getObject(Array<String>::class.java, PINNED_KEYS))?.toList()
            ?: emptyList()

    companion object {
        private const val KEY_PINNING_ENABLED = "is_key_pinning_enabled"
        private const val PINNED_KEYS = "pinned_keys"
    }
}
