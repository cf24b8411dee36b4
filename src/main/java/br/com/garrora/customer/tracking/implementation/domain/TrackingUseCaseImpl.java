/*
 * Implements the start-up tracking contract by splitting work between two collaborators. Consent
 * and user id go straight to FirebaseAnalytics, while user properties and both Firebase
 * installation steps are forwarded to TrackingRepository. initialize reads the consent flag from
 * Hawk, so Hawk must be initialised before it runs.
 */
package br.com.garrora.customer.tracking.implementation.domain;

import br.com.garrora.customer.localstorage.UserLocalStorage;
import br.com.garrora.customer.tracking.shared.data.TrackingRepository;
import br.com.garrora.customer.tracking.shared.domain.TrackingUseCase;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.orhanobut.hawk.Hawk;

/**
 * Keeps the analytics instance, tracking repository and user storage.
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

    /**
     * Analytics collects only once the user has given consent (CONSENT_MODE, false when never
     * stored).
     */
    @Override
    public final void initialize() {
        Boolean consent = Hawk.get("CONSENT_MODE", false);
        // Calling initialize again after the stored consent changes is how this class applies the
        // new choice.
        this.firebaseAnalytics.setAnalyticsCollectionEnabled(consent);
    }

    @Override
    public final void setUserId(String userId) {
        // Goes directly to FirebaseAnalytics rather than through the repository, unlike
        // setUserProperty below.
        this.firebaseAnalytics.setUserId(userId);
    }

    @Override
    public final void setUserProperty(String name, String value) {
        this.trackingRepository.setUserProperty(name, value);
    }

    @Override
    public final void initialFirebaseInstall() {
        this.trackingRepository.initialFirebaseInstall();
    }

    @Override
    public final void initialFirebaseInstallationToken() {
        this.trackingRepository.initialFirebaseInstallationToken();
    }
}
