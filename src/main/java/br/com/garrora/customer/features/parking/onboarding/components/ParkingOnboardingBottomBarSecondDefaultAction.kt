/*
 * Holds a second, separate internal no-op lambda that also does nothing.
 */
package br.com.garrora.customer.features.parking.onboarding.components

internal val ParkingOnboardingBottomBarSecondDefaultAction: () -> Unit = {}
