package br.com.garrora.customer.notification;

public interface NotificationFacade {
}
