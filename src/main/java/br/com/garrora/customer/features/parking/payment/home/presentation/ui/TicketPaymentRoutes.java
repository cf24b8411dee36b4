/*
 * Declares five route constants for the ticket payment screens and holds no other state.
 */
package br.com.garrora.customer.features.parking.payment.home.presentation.ui;

public enum TicketPaymentRoutes {
    CARD_SCREEN,
    FORM_SCREEN,
    TAG_SCREEN,
    ADD_CREDIT_CARD_SCREEN,
    OLD_SAVED_CARD_SCREEN,
}
