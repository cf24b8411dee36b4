/*
 * Implements AllosStayTunedRepository by storing an AllosStayTunedApi and a RemoteConfigUseCase
 * received in the constructor. Both sit in public final fields that stay fixed for the object's
 * lifetime.
 */
package co.callarel.customer.widget.implementation.allosstaytunedcarousel.data;

import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase;

import co.callarel.customer.widget.implementation.allosstaytunedcarousel.service.AllosStayTunedApi;

public final class AllosStayTunedRepositoryImpl implements AllosStayTunedRepository {
    public final AllosStayTunedApi service;
    public final RemoteConfigUseCase remoteConfigUseCase;

    public AllosStayTunedRepositoryImpl(AllosStayTunedApi service, RemoteConfigUseCase remoteConfigUseCase) {
        this.service = service;
        this.remoteConfigUseCase = remoteConfigUseCase;
    }
}
