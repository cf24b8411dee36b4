/*
 * Keeps the RecoveryRepository passed to its constructor in a public final field and defines
 * nothing else.
 */
package br.com.garrora.signup.implementation.recovery.usecases;

import br.com.garrora.signup.implementation.recovery.data.RecoveryRepository;

public final class CheckPinCodeRecoveryUseCaseImpl implements CheckPinCodeRecoveryUseCase {
    public final RecoveryRepository repository;

    public CheckPinCodeRecoveryUseCaseImpl(RecoveryRepository recoveryRepository) {
        this.repository = recoveryRepository;
    }
}
