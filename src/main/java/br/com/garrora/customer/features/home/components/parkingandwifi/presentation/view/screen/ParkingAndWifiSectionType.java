/*
 * Names the two parking and wifi section variants, PRIMARY and SECONDARY.
 */
package br.com.garrora.customer.features.home.components.parkingandwifi.presentation.view.screen;

public enum ParkingAndWifiSectionType {
    PRIMARY,
    SECONDARY;

    ParkingAndWifiSectionType() {}
}
