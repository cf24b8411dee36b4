package co.callarel.customer.widget.implementation.allosbottombar.usecase;

/**
 * Has no members; the view model keeps it as its stores entry.
 */
public interface OpenStoresHomeUseCase {
}
