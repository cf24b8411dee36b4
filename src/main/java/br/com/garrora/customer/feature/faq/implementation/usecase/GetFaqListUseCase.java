/*
 * Declares no methods. GetFaqListUseCaseImpl implements it.
 */
package br.com.garrora.customer.feature.faq.implementation.usecase;

public interface GetFaqListUseCase {
}
