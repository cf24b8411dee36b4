/*
 * Keeps the RemoteConfigUseCase passed to its constructor in a public final field; no methods are
 * declared here or in its interface.
 */
package br.com.garrora.remoteconfig.implementation.domain;

import br.com.garrora.remoteconfig.shared.domain.IsPaymentHubEnabledUseCase;
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase;

public final class IsPaymentHubEnabledUseCaseImpl implements IsPaymentHubEnabledUseCase {
  public final RemoteConfigUseCase remoteConfig;

  public IsPaymentHubEnabledUseCaseImpl(RemoteConfigUseCase remoteConfig) {
    this.remoteConfig = remoteConfig;
  }

}
