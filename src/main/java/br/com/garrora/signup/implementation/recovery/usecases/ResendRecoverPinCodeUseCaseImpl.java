/*
 * Saves the supplied RecoveryRepository in a public final field; the class declares no other
 * members.
 */
package br.com.garrora.signup.implementation.recovery.usecases;

import br.com.garrora.signup.implementation.recovery.data.RecoveryRepository;

public final class ResendRecoverPinCodeUseCaseImpl implements ResendRecoverPinCodeUseCase {
    public final RecoveryRepository repository;

    public ResendRecoverPinCodeUseCaseImpl(RecoveryRepository recoveryRepository) {
        this.repository = recoveryRepository;
    }
}
