package br.com.garrora.notification.implementation.data;

import br.com.garrora.notification.implementation.service.NotificationApi;

public final class NotificationDetailsRepositoryImpl implements NotificationDetailsRepository {
    /**
     * Never assigned here, so it stays null until set.
     */
    public NotificationApi api;
}
