/*
 * Empty navigation contract that AppUpdateUseCaseImpl and UpdateViewModel receive in their
 * constructors.
 */
package br.com.garrora.appupdade.shared.navigation;

public interface AppUpdateNavigation {
}
