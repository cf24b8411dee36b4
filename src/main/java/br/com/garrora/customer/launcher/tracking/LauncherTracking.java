package br.com.garrora.customer.launcher.tracking;

import br.com.garrora.navigation.HomeNavigation$special$$inlined$inject$default$1;

import coil.util._Contexts;
import coil.util._Logs;

import kotlin.Lazy;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class LauncherTracking implements KoinComponent {
    public final Lazy facebookFacade$delegate;

    public LauncherTracking() {
        // The facade is held in a Lazy, so it is resolved on first access, not at construction.
        this.facebookFacade$delegate = _Contexts.lazy(1, new HomeNavigation$special$$inlined$inject$default$1(this, null, 13));
    }

    @Override
    public final Koin getKoin() {
        return _Logs.getKoin();
    }
}
