/*
 * Android ViewModel for the update screen. It holds linking and navigation collaborators and
 * reports user interactions to tracking. sendInterectionEvent turns the caller's key/value pairs
 * into one event. The event passes through AppUpdateEvents and its TrackingUseCaseImpl and ends in
 * that implementation's tracking repository.
 */
package br.com.garrora.appupdate.implementation.ui;

import androidx.lifecycle.ViewModel;

import br.com.garrora.appupdade.shared.domain.RemindLaterUsaCase;
import br.com.garrora.appupdade.shared.navigation.AppUpdateNavigation;
import br.com.garrora.appupdate.implementation.events.AppUpdateEvents;
import br.com.garrora.customer.tracking.implementation.domain.TrackingUseCaseImpl;
import br.com.garrora.customer.tracking.shared.model.Event;
import br.com.garrora.navigation.HomeFeatureNavigation;
import br.com.garrora.navigation.linking.Linking;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

import kotlin.Pair;

public final class UpdateViewModel extends ViewModel {
    public final Linking linking;
    public final AppUpdateNavigation appUpdateNavigation;
    public final HomeFeatureNavigation homeNavigation;
    public final AppUpdateEvents appUpdateEvents;

    public UpdateViewModel(Linking linking, final AppUpdateNavigation appUpdateNavigation, HomeFeatureNavigation homeFeatureNavigation, RemindLaterUsaCase remindLaterUseCase, AppUpdateEvents appUpdateEvents) {
        this.linking = linking;
        this.appUpdateNavigation = appUpdateNavigation;
        this.homeNavigation = homeFeatureNavigation;
        this.appUpdateEvents = appUpdateEvents;
    }

    /**
     * A null params array throws NullPointerException at params.length before anything is tracked.
     */
    public final void sendInterectionEvent(Pair<String, ? extends Object>... params) {
        AppUpdateEvents appUpdateEvents = this.appUpdateEvents;
        // Copying the array keeps the caller's later writes to it out of the event. Only the array
        // is copied; the Pair objects are shared.
        Pair[] copyOf = Arrays.copyOf(params, params.length);
        // Dereferences appUpdateEvents, so a null collaborator fails here before an event is
        // built.
        appUpdateEvents.getClass();
        Intrinsics.checkNotNullParameter(copyOf, "params");
        // Each call sends one event named "interacao" with the pairs in order, even when none are
        // given. The tracking must be a TrackingUseCaseImpl, or the cast throws.
        Event event = new Event("interacao", Arrays.copyOf(copyOf, copyOf.length));
        ((TrackingUseCaseImpl) appUpdateEvents.tracking).trackingRepository.sendEvent(event);
    }
}
