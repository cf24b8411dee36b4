package co.callarel.customer.widget.implementation.allosbottombar.usecase;

/**
 * OpenHomeUseCaseImpl is the shown implementation.
 */
public interface OpenHomeUseCase {
    void invoke();
}
