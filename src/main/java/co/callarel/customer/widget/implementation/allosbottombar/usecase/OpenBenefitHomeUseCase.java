package co.callarel.customer.widget.implementation.allosbottombar.usecase;

/**
 * OpenBenefitHomeUseCaseImpl is the shown implementation.
 */
public interface OpenBenefitHomeUseCase {
    void invoke();
}
