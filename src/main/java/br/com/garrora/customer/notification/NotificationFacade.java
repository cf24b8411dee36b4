/*
 * Contract for checking and scheduling benefit notifications by benefit id.
 */
package br.com.garrora.customer.notification;

import java.util.Date;

public interface NotificationFacade {
    boolean hasWorkerEnabled(int benefitId);

    void scheduleNotification(int benefitId, String benefitName, String benefitType, Date initialDate);
}
