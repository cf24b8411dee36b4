package br.com.garrora.customer.features.parking.onboarding

/**
 * One step of the parking onboarding: its image, title, text and, for the steps that lead
 * somewhere, the call to action's label.
 */
data class ParkingOnboardingFeature(
    val image: Int,
    val title: String,
    val text: String,
    val callToAction: String?,
    val featureType: ParkingOnboardingFeatureType,
) {
    val type: ParkingOnboardingFeatureType get() = featureType
}
