/*
 * Two constants, PRIMARY and SECONDARY, distinguishing store carousel sections.
 */
package br.com.garrora.customer.designsystem.components.marketplace.store.presentation.ui;

public enum StoreCarouselSectionType {
   PRIMARY,
   SECONDARY;
}
