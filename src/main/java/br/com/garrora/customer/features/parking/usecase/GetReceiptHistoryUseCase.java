/*
 * Declares no members; GetReceiptHistoryUseCaseImpl implements it as its type.
 */
package br.com.garrora.customer.features.parking.usecase;

public interface GetReceiptHistoryUseCase {
}
