/*
 * Models a payment selection as one of three subclasses. One is a credit card that carries its id;
 * the other two are shared singleton instances with no state.
 */
package br.com.garrora.customer.features.parking.payment.home.presentation.ui.screens;

public abstract class CardSelection {

    public static final class CreditCard extends CardSelection {
        public final String id;

        public CreditCard(String id) {
            this.id = id;
        }
    }

    public static final class Pix extends CardSelection {
        public static final Pix INSTANCE = new Pix();
    }

    public static final class TemporaryCard extends CardSelection {
        public static final TemporaryCard INSTANCE = new TemporaryCard();
    }
}
