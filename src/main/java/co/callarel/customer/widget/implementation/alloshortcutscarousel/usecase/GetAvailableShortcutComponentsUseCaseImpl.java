/*
 * Holds the AllosShortcutRepository passed at construction in a public final field, stored without
 * a null check. It declares no operations of its own.
 */
package co.callarel.customer.widget.implementation.alloshortcutscarousel.usecase;

import co.callarel.customer.widget.implementation.alloshortcutscarousel.data.AllosShortcutRepository;

public final class GetAvailableShortcutComponentsUseCaseImpl implements GetAvailableShortcutComponentsUseCase {
    public final AllosShortcutRepository allosShortcutRepository;

    public GetAvailableShortcutComponentsUseCaseImpl(
            AllosShortcutRepository allosShortcutRepository) {
        this.allosShortcutRepository = allosShortcutRepository;
    }
}
