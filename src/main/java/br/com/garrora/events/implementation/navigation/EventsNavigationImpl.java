/*
 * Implements the empty events navigation interface and keeps the Android Context it receives; no
 * method reads it.
 */
package br.com.garrora.events.implementation.navigation;

import android.content.Context;

import br.com.garrora.events.shared.navigation.EventsNavigation;

public final class EventsNavigationImpl implements EventsNavigation {
    public final Context context;

    public EventsNavigationImpl(Context context) {
        this.context = context;
    }
}
