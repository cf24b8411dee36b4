/*
 * Implements the empty RecoveryRepository and keeps the SignUpApi given at construction in a
 * public final field.
 */
package br.com.garrora.signup.implementation.recovery.data;

import br.com.garrora.signup.implementation.service.SignUpApi;

public final class RecoveryRepositoryImpl implements RecoveryRepository
{
    public final SignUpApi api;

    public RecoveryRepositoryImpl(SignUpApi api)
    {
        this.api = api;
    }
}
