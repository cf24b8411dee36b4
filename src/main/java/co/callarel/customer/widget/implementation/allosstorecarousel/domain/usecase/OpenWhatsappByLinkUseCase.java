/*
 * An empty contract with no methods, implemented by OpenWhatsappByLinkUseCaseImpl.
 */
package co.callarel.customer.widget.implementation.allosstorecarousel.domain.usecase;

public interface OpenWhatsappByLinkUseCase {
}
