/*
 * Implements GetFaqListUseCase by keeping the FaqRepository it receives in a public final field.
 * It defines no operations.
 */
package br.com.garrora.customer.feature.faq.implementation.usecase;

import br.com.garrora.customer.feature.faq.implementation.data.FaqRepository;

public final class GetFaqListUseCaseImpl implements GetFaqListUseCase {
    public final FaqRepository repository;

    public GetFaqListUseCaseImpl(FaqRepository faqRepository) {
        this.repository = faqRepository;
    }
}
