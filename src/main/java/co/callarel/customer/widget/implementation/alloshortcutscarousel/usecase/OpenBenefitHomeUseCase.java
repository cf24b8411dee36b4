package co.callarel.customer.widget.implementation.alloshortcutscarousel.usecase;

/**
 * Empty type injected into AllosShortcutNavigationImpl and implemented by
 * OpenBenefitHomeUseCaseImpl.
 */
public interface OpenBenefitHomeUseCase {}
