package co.callarel.customer.widget.implementation.allosbottombar.usecase;

/**
 * OpenMenuUseCaseImpl is the shown implementation.
 */
public interface OpenMenuUseCase {
    void invoke();
}
