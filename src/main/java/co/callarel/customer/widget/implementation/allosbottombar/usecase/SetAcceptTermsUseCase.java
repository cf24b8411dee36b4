package co.callarel.customer.widget.implementation.allosbottombar.usecase;

/**
 * Has no members; SetAcceptTermsUseCaseImpl is the shown implementation.
 */
public interface SetAcceptTermsUseCase {
}
