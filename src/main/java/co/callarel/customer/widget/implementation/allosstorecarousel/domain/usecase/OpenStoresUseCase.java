/*
 * An empty contract with no methods; it serves purely as a type.
 */
package co.callarel.customer.widget.implementation.allosstorecarousel.domain.usecase;

public interface OpenStoresUseCase {
}
