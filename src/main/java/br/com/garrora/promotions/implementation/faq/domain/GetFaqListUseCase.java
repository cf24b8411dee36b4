/*
 * Declares an interface with no members, implemented by GetFaqListUseCaseImpl.
 */
package br.com.garrora.promotions.implementation.faq.domain;

public interface GetFaqListUseCase {
}
