/*
 * An interface with no methods, which OpenHappensDetailsUseCaseImpl implements.
 */
package co.callarel.customer.widget.implementation.allosstaytunedcarousel.usecase;

public interface OpenHappensDetailsUseCase {
}
