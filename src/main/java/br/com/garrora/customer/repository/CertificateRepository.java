/*
 * Data-layer implementation of the shared CertificateRepository contract. It only stores the
 * remote-config use case and the certificate local storage given to its constructor.
 */
package br.com.garrora.customer.repository;

import br.com.garrora.customer.localstorage.CertificateLocalStorage;
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase;

public final class CertificateRepository implements br.com.garrora.bifrost.shared.data.CertificateRepository {
    public final CertificateLocalStorage certificateLocalStorage;
    public final RemoteConfigUseCase remoteConfigFacade;

    /**
     * Remote config comes first and storage second, the reverse of the field order.
     */
    public CertificateRepository(RemoteConfigUseCase remoteConfigFacade, CertificateLocalStorage certificateLocalStorage) {
        this.remoteConfigFacade = remoteConfigFacade;
        this.certificateLocalStorage = certificateLocalStorage;
    }
}
