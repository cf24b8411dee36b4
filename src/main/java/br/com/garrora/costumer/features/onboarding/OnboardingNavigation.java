/*
 * Marker interface with no members; OnboardingNavigationImpl implements it.
 */
package br.com.garrora.costumer.features.onboarding;

public interface OnboardingNavigation {
}
