/*
 * Keeps the RemoteConfigUseCase given to the constructor in a public final field; no remote-config
 * lookups happen in this class.
 */
package co.callarel.customer.widget.implementation.alloshortcutscarousel.data;

import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase;

public final class AllosShortcutRepositoryImpl implements AllosShortcutRepository {
    public final RemoteConfigUseCase remoteConfigFacade;

    public AllosShortcutRepositoryImpl(RemoteConfigUseCase remoteConfigFacade) {
        this.remoteConfigFacade = remoteConfigFacade;
    }
}
