/*
 * Two states, VISIBLE and HIDDEN, with no fields or methods.
 */
package br.com.garrora.promotions.implementation.invoicedetails.presentation.ui;

public enum ExpandableState {
   VISIBLE,
   HIDDEN;
}
