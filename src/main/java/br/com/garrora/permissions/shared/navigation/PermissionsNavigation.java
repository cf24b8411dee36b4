/*
 * Declares no methods, so it serves only as a type to implement.
 */
package br.com.garrora.permissions.shared.navigation;

public interface PermissionsNavigation {
}
