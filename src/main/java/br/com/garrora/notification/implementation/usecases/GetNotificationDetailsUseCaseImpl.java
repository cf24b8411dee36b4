/*
 * Implements GetNotificationDetailUseCase by holding a NotificationDetailsRepository passed to the
 * constructor. It declares no methods, so callers reach the repository through the public final
 * field.
 */
package br.com.garrora.notification.implementation.usecases;

import br.com.garrora.notification.implementation.data.NotificationDetailsRepository;

public final class GetNotificationDetailsUseCaseImpl implements GetNotificationDetailUseCase {

    public final NotificationDetailsRepository repository;

    public GetNotificationDetailsUseCaseImpl(
            NotificationDetailsRepository repository
    ) {
        this.repository = repository;
    }

}
