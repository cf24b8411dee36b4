package br.com.garrora.notification.implementation.data;

import br.com.garrora.notification.implementation.service.NotificationApi;

public final class NotificationDetailsRepositoryImpl implements NotificationDetailsRepository {
    /**
     * Set from the constructor, with the API Koin builds.
     */
    public NotificationApi api;

    public NotificationDetailsRepositoryImpl(NotificationApi api) {
        this.api = api;
    }
}
