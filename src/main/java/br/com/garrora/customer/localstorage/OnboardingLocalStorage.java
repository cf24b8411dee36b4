/*
 * Local storage class for onboarding that currently declares no members.
 */
package br.com.garrora.customer.localstorage;

public final class OnboardingLocalStorage {
}
