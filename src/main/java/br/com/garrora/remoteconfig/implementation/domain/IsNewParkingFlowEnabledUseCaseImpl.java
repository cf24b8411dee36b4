/*
 * Stores the injected RemoteConfigUseCase in a public final field and adds nothing else to the
 * empty interface it implements.
 */
package br.com.garrora.remoteconfig.implementation.domain;

import br.com.garrora.remoteconfig.shared.domain.IsNewParkingFlowEnabledUseCase;
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase;

public final class IsNewParkingFlowEnabledUseCaseImpl implements IsNewParkingFlowEnabledUseCase {
  public final RemoteConfigUseCase remoteConfig;

  public IsNewParkingFlowEnabledUseCaseImpl(RemoteConfigUseCase remoteConfig) {
    this.remoteConfig = remoteConfig;
  }
}
