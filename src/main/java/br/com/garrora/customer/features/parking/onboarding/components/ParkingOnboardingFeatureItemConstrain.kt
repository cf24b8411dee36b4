/*
 * Supplies a shared ConstrainScope block that places an element spacingLg below the parent's top
 * and centers it horizontally.
 */
package br.com.garrora.customer.features.parking.onboarding.components

import androidx.constraintlayout.compose.ConstrainScope
import co.callarel.apolo.core.theme.AllosDimensions.Spacing

internal val ParkingOnboardingFeatureItemConstrain: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top, Spacing.spacingLg)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}
