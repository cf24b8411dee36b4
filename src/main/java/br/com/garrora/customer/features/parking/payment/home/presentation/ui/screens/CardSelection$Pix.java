package br.com.garrora.customer.features.parking.payment.home.presentation.ui.screens;

public final class CardSelection$Pix extends CardSelection {
    /**
     * Stateless option, so one shared instance serves every selection.
     */
    public static final CardSelection$Pix INSTANCE = new CardSelection$Pix();
}
