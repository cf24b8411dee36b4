/*
 * Interface with no methods. GetNotificationDetailsUseCaseImpl is the implementation shown.
 */
package br.com.garrora.notification.implementation.usecases;

public interface GetNotificationDetailUseCase {
}
