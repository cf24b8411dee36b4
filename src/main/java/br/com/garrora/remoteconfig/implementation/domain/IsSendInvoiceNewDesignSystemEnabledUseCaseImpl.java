/*
 * Holds the RemoteConfigUseCase given to its constructor in a public final field; neither this
 * class nor its interface declares any method.
 */
package br.com.garrora.remoteconfig.implementation.domain;

import br.com.garrora.remoteconfig.shared.domain.IsSendInvoiceNewDesignSystemEnabledUseCase;
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase;

public final class IsSendInvoiceNewDesignSystemEnabledUseCaseImpl implements IsSendInvoiceNewDesignSystemEnabledUseCase {

    public final RemoteConfigUseCase remoteConfig;

    public IsSendInvoiceNewDesignSystemEnabledUseCaseImpl(RemoteConfigUseCase remoteConfig) {
        this.remoteConfig = remoteConfig;
    }
}
