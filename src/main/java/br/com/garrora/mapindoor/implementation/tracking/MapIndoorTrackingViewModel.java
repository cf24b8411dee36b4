/*
 * Reports the user's Bluetooth permission answer as a "PERMISSAO_BLUETOOTH" event through the
 * repository held by MapIndoorTracking.
 */
package br.com.garrora.mapindoor.implementation.tracking;

import androidx.lifecycle.ViewModel;

import br.com.garrora.customer.tracking.shared.model.Event;

import kotlin.Pair;

public final class MapIndoorTrackingViewModel extends ViewModel {

    public final MapIndoorTracking tracking;

    public MapIndoorTrackingViewModel(MapIndoorTracking tracking) {
        this.tracking = tracking;
    }

    public final void bluetoothActivationEvent(boolean enabled) {
        Event event = new Event("PERMISSAO_BLUETOOTH");
        // Both true and false send an event, differing only in this value.
        String elementName = enabled ? "permitir" : "nao-permitir";
        event.getParameters().add(new Pair("nome_elemento", elementName));
        
        tracking.tracking.sendEvent(event);
    }
}
