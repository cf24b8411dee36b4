/*
 * A no-argument callback whose invocation has no effect and returns Unit.
 */
package br.com.garrora.customer.features.parking.onboarding

internal object ParkingOnboardingScreen2 : () -> Unit {

    override fun invoke() = Unit

}
