/*
 * An action that takes no arguments, does not suspend and returns nothing, invoked like a
 * function.
 */
package co.callarel.customer.widget.implementation.allosstorecarousel.domain.usecase

interface OpenStoresUseCase {
    operator fun invoke()
}
