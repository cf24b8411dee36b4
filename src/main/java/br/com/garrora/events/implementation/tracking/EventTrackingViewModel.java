/*
 * ViewModel that turns a click on the events screen into one tracking event named
 * clique_interacao_eventos, carrying four named parameters built from its arguments and sent
 * through the EventTracking it holds.
 */
package br.com.garrora.events.implementation.tracking;

import androidx.lifecycle.ViewModel;

import br.com.garrora.customer.tracking.shared.model.Parameter;

import kotlin.jvm.internal.Intrinsics;

public final class EventTrackingViewModel extends ViewModel {
    public final EventTracking tracking;

    public EventTrackingViewModel(EventTracking eventTracking) {
        this.tracking = eventTracking;
    }

    public final void clickInteractionEvent(String elementName, String title, String category, String type) {
        Intrinsics.checkNotNullParameter(elementName, "elementName");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(type, "type");
        // Parameters are sent in this fixed order: nome_elemento, titulo, categoria_do_evento,
        // tipo_do_evento; all four arguments are null-checked first.
        this.tracking.sendEvent("clique_interacao_eventos", new Parameter("nome_elemento", elementName), new Parameter("titulo", title), new Parameter("categoria_do_evento", category), new Parameter("tipo_do_evento", type));
    }
}
