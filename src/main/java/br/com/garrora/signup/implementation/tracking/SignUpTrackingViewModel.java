/*
 * Android ViewModel that turns sign-up screen actions into analytics calls on the
 * TrackingRepository inside SignUpTracking: screen views, funnel positions and two PIN-option
 * events. Each event object is created fresh and gets a single "opcao" parameter carrying the
 * given option. That parameter is added before sendEvent is called.
 */
package br.com.garrora.signup.implementation.tracking;

import kotlin.Pair;
import androidx.lifecycle.ViewModel;

import br.com.garrora.customer.localstorage.UserLocalStorage;
import br.com.garrora.customer.tracking.shared.model.Event;

/**
 * Every call goes through tracking.tracking.
 */
public final class SignUpTrackingViewModel extends ViewModel {
    public final SignUpTracking tracking;
    public final UserLocalStorage userLocalStorage;

    public SignUpTrackingViewModel(SignUpTracking tracking, UserLocalStorage userLocalStorage) {
        this.tracking = tracking;
        this.userLocalStorage = userLocalStorage;
    }

    public final void setScreenView(String screenName) {
        tracking.tracking.setScreenView(screenName);
    }

    public final void setFunnelStep(int position, String source) {
        // The second argument is fixed to "cadastro", so every funnel step sent from here carries
        // that value whatever position and source are passed.
        tracking.tracking.setFunnelStep(position, "cadastro", source);
    }

    public final void sendPinOptionEvent(String pinOption) {
        Event pinOptionEvent = new Event("opcao_pin");
        pinOptionEvent.getParameters().add(new Pair("opcao", pinOption));
        tracking.tracking.sendEvent(pinOptionEvent);
    }

    public final void resendPinOptionEvent(String pinOption) {
        // Built like sendPinOptionEvent, with the same "opcao" parameter, but named
        // "opcao_reenvio_pin" so it reports separately.
        Event resendPinOptionEvent = new Event("opcao_reenvio_pin");
        resendPinOptionEvent.getParameters().add(new Pair("opcao", pinOption));
        tracking.tracking.sendEvent(resendPinOptionEvent);
    }
}
