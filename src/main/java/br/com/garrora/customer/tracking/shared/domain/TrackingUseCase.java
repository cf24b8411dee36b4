package br.com.garrora.customer.tracking.shared.domain;

/**
 * Start-up tracking set-up called by the application.
 */
public interface TrackingUseCase {
    void initialize();

    void setUserId(String userId);

    void setUserProperty(String name, String value);

    void initialFirebaseInstall();

    void initialFirebaseInstallationToken();
}
