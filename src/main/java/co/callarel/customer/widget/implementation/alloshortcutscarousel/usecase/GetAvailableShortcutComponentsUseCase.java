package co.callarel.customer.widget.implementation.alloshortcutscarousel.usecase;

/**
 * Empty use-case type, implemented by GetAvailableShortcutComponentsUseCaseImpl.
 */
public interface GetAvailableShortcutComponentsUseCase {}
