package br.com.garrora.contactus.implementation.usecase;

import br.com.garrora.contactus.implementation.data.ContactUsRepository;

/**
 * Implements the empty use-case interface and keeps a ContactUsRepository in a final field. No
 * operation beyond storing it is declared.
 */
public final class FindByContactUsUseCaseImpl  implements FindByContactUsUseCase{

    public final ContactUsRepository repository;

    public FindByContactUsUseCaseImpl(ContactUsRepository repository) {
        this.repository = repository;
    }

}
