package br.com.garrora.promotions.shared.widget;

/** @suppress */
public interface SendPromotionsInvoiceSection {
}
