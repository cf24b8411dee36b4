/*
 * Turns a tap on a feature link into a no-argument callback that reports the type of the feature
 * at index.
 */
package br.com.garrora.customer.features.parking.onboarding

internal class FeatureLinkClickAction(
    private val onboardingFeatures: List<ParkingOnboardingFeature>,
    private val onFeatureLinkClick: (ParkingOnboardingFeatureType) -> Unit,
    private val index: Int,
) : () -> Unit {

    override fun invoke() {
        onFeatureLinkClick(onboardingFeatures[index].type)
    }

}
