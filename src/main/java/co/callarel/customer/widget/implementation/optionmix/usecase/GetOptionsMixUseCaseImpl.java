/*
 * Implements the empty options-mix contract by holding the OptionsMixRepository given to its
 * constructor in a public final field; it adds no methods.
 */
package co.callarel.customer.widget.implementation.optionmix.usecase;

import co.callarel.customer.widget.implementation.optionmix.data.OptionsMixRepository;

public final class GetOptionsMixUseCaseImpl implements GetOptionsMixUseCase {
	public final OptionsMixRepository repository;

	public GetOptionsMixUseCaseImpl(OptionsMixRepository repository) {
		this.repository = repository;
	}
}
