/*
 * Empty type injected into AllosShortcutNavigationImpl and implemented by
 * OpenBenefitReceiptHistoryUseCaseImpl.
 */
package co.callarel.customer.widget.implementation.alloshortcutscarousel.usecase;

public interface OpenBenefitReceiptHistoryUseCase {}
