/*
 * Empty type injected into AllosShortcutNavigationImpl and implemented by
 * OpenParkingHomeUseCaseImpl.
 */
package co.callarel.customer.widget.implementation.alloshortcutscarousel.usecase;

public interface OpenParkingHomeUseCase {}
