/*
 * Declares no members; PaymentTicketAsyncUseCaseImpl implements it as its type.
 */
package br.com.garrora.customer.features.parking.usecase;

public interface PaymentTicketAsyncUseCase {
}
