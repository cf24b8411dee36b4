package br.com.garrora.customer.tracking.implementation.domain;

import br.com.garrora.customer.localstorage.UserLocalStorage;
import br.com.garrora.customer.tracking.shared.data.TrackingRepository;
import br.com.garrora.customer.tracking.shared.domain.TrackingUseCase;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Keeps the analytics instance, tracking repository and user storage; the interface declares no
 * methods, so none are required here.
 */
public final class TrackingUseCaseImpl implements TrackingUseCase {
    public final FirebaseAnalytics firebaseAnalytics;
    public final TrackingRepository trackingRepository;
    public final UserLocalStorage userLocalStorage;

    public TrackingUseCaseImpl(FirebaseAnalytics firebaseAnalytics, TrackingRepository trackingRepository, UserLocalStorage userLocalStorage) {
        this.firebaseAnalytics = firebaseAnalytics;
        this.trackingRepository = trackingRepository;
        this.userLocalStorage = userLocalStorage;
    }
}
