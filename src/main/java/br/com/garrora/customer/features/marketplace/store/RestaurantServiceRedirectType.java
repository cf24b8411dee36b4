/*
 * Fixed set of three redirect kinds: reservation, wait list and digital menu.
 */
package br.com.garrora.customer.features.marketplace.store;

public enum RestaurantServiceRedirectType {
    RESERVATION,
    WAIT_LIST,
    DIGITAL_MENU
}
