package br.com.garrora.customer.features.home.othersmenu.tracking;

import androidx.lifecycle.ViewModel;

import br.com.garrora.customer.tracking.shared.model.Event;

import java.util.ArrayList;

import kotlin.Pair;

public final class MenuTrackingViewModel extends ViewModel {

    public final MenuTracking tracking;
    public MenuTrackingViewModel(MenuTracking tracking) {
        this.tracking = tracking;
    }

    /**
     * Sends a "clique_menu" event with "nome_elemento" and then "secao". The event name and keys
     * are literal strings, so renaming one changes what gets recorded.
     */
    public final void sendEventClickMenu(String elementName, String section) {
        Event event = new Event("clique_menu");
        ArrayList parameters = event.getParameters();
        parameters.add(new Pair<>("nome_elemento", elementName));
        parameters.add(new Pair<>("secao", section));
        tracking.tracking.sendEvent(event);
    }
}
