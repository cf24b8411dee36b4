/*
 * An empty use-case contract with no methods, implemented by GetOptionsMixUseCaseImpl.
 */
package co.callarel.customer.widget.implementation.optionmix.usecase;

public interface GetOptionsMixUseCase {
}
