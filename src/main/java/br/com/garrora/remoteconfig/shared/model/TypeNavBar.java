/*
 * Lists two bottom navigation bar variants; the empty constructor adds no state.
 */
package br.com.garrora.remoteconfig.shared.model;

public enum TypeNavBar {
    BOTTOM_NAVIGATION_PRIMARY,
    BOTTOM_NAVIGATION_SECONDARY;

    TypeNavBar() {
    }
}
