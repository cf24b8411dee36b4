/*
 * Feature-link handler that accepts any link type and does nothing with it.
 */
package br.com.garrora.customer.features.parking.onboarding

internal object ParkingOnboardingScreen1 : (ParkingOnboardingFeatureType) -> Unit {

    override fun invoke(link: ParkingOnboardingFeatureType) = Unit

}
