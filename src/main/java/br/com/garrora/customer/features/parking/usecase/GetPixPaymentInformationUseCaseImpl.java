/*
 * Keeps the PixPaymentRepository handed to its constructor in a public final field, unchecked for
 * null, and declares no methods of its own.
 */
package br.com.garrora.customer.features.parking.usecase;

import br.com.garrora.customer.features.parking.data.PixPaymentRepository;

public final class GetPixPaymentInformationUseCaseImpl implements GetPixPaymentInformationUseCase {
    public final PixPaymentRepository repository;

    public GetPixPaymentInformationUseCaseImpl(PixPaymentRepository repository) {
        this.repository = repository;
    }
}
