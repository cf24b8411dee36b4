/*
 * Declares a single no-argument action that reports no result.
 */
package br.com.garrora.customer.features.parking.usecase;

public interface MarkOnBoardingAsDoneUseCase {
    void invoke();
}
