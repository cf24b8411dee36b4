/*
 * Empty marker interface for the notification details repository.
 */
package br.com.garrora.notification.implementation.data;

public interface NotificationDetailsRepository {
}
