/*
 * Keeps a BenefitApi client and the remote-config use case in final public fields. Both are set
 * once by the constructor.
 */
package br.com.garrora.customer.repository;

import br.com.garrora.customer.api.BenefitApi;
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase;

public final class TermsOfUseRepository {
    public final BenefitApi api;
    public final RemoteConfigUseCase remoteConfig;

    public TermsOfUseRepository(BenefitApi api, RemoteConfigUseCase remoteConfig) {
        this.api = api;
        this.remoteConfig = remoteConfig;
    }
}
