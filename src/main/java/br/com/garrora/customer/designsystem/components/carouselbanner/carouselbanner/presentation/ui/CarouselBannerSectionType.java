/*
 * Two constants, PRIMARY and SECONDARY, distinguishing carousel banner sections.
 */
package br.com.garrora.customer.designsystem.components.carouselbanner.carouselbanner.presentation.ui;

public enum CarouselBannerSectionType {
   PRIMARY,
   SECONDARY;
}
