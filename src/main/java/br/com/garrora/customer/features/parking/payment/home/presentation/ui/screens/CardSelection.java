package br.com.garrora.customer.features.parking.payment.home.presentation.ui.screens;

/**
 * Base for the selectable payment options; it holds no state of its own.
 */
public abstract class CardSelection {
}
