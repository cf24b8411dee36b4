/*
 * Keeps the remote-config use case passed to the constructor in a public final field and declares
 * no further behavior.
 */
package br.com.garrora.signup.implementation.signup.usecases;

import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase;

public final class GetUserSignUpSendPinChannelsUseCaseImpl implements GetUserSignUpSendPinChannelsUseCase {
    public final RemoteConfigUseCase remoteConfig;

    public GetUserSignUpSendPinChannelsUseCaseImpl(RemoteConfigUseCase remoteConfig) {
        this.remoteConfig = remoteConfig;
    }
}
