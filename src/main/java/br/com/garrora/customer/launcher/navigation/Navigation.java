/*
 * Navigation contract for the launcher that declares no members.
 */
package br.com.garrora.customer.launcher.navigation;

public interface Navigation {
}
