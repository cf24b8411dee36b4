package co.callarel.customer.widget.implementation.allosbottombar.usecase;

/**
 * Has no members; OpenBenefitHomeUseCaseImpl is the shown implementation.
 */
public interface OpenBenefitHomeUseCase {
}
