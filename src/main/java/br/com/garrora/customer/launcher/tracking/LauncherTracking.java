/*
 * Gives launcher tracking access to a FacebookFacade resolved through Koin. The facade is injected
 * lazily, so it is looked up in the global Koin container only when getFacebookFacade is first
 * called; Koin must be started before that call.
 */
package br.com.garrora.customer.launcher.tracking;

import br.com.garrora.facebook.FacebookFacade;

import kotlin.Lazy;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;

public final class LauncherTracking implements KoinComponent {
    public final Lazy facebookFacadeDelegate;

    public LauncherTracking() {
        this.facebookFacadeDelegate = KoinJavaComponent.inject(FacebookFacade.class);
    }

    /**
     * The first call resolves the facade from Koin; later calls reuse that instance.
     */
    public final FacebookFacade getFacebookFacade() {
        return (FacebookFacade) this.facebookFacadeDelegate.getValue();
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
