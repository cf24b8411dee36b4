/*
 * Keeps the PixPaymentRepository handed to its constructor in a public final field, unchecked for
 * null, and declares no methods of its own.
 */
package br.com.garrora.customer.features.parking.usecase;

import br.com.garrora.customer.features.parking.data.PixPaymentRepository;

public final class ConfirmPaymentByPixUseCaseImpl implements ConfirmPaymentByPixUseCase {
    public final PixPaymentRepository repository;

    public ConfirmPaymentByPixUseCaseImpl(PixPaymentRepository repository) {
        this.repository = repository;
    }
}
