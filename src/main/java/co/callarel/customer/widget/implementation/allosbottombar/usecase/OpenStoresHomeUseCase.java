package co.callarel.customer.widget.implementation.allosbottombar.usecase;

/**
 * the view model keeps it as its stores entry.
 */
public interface OpenStoresHomeUseCase {
    void invoke();
}
