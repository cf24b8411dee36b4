package co.callarel.customer.widget.implementation.allosbottombar.usecase;

/**
 * SetAcceptTermsUseCaseImpl is the shown implementation.
 */
public interface SetAcceptTermsUseCase {
    void invoke();
}
