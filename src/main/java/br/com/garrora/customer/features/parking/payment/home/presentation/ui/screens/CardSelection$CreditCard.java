package br.com.garrora.customer.features.parking.payment.home.presentation.ui.screens;

/**
 * Selection of a stored credit card, identified only by its id.
 */
public final class CardSelection$CreditCard extends CardSelection {
    public final String id;

    public CardSelection$CreditCard(String id) {
        this.id = id;
    }
}
