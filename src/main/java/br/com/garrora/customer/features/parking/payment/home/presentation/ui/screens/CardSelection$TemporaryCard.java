package br.com.garrora.customer.features.parking.payment.home.presentation.ui.screens;

public final class CardSelection$TemporaryCard extends CardSelection {
    /**
     * Stateless and without equals, so compare against this shared instance.
     */
    public static final CardSelection$TemporaryCard INSTANCE = new CardSelection$TemporaryCard();
}
