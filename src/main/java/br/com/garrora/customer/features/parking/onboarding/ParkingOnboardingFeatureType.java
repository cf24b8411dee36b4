/*
 * Lists the four kinds of onboarding entry that a ParkingOnboardingFeature can carry.
 */
package br.com.garrora.customer.features.parking.onboarding;

public enum ParkingOnboardingFeatureType {
    Explore,
    AddVehicles,
    Payment,
    GetStarted
}
