/*
 * Implements PermissionsNavigation without declaring any fields or methods of its own.
 */
package br.com.garrora.permissions.implementation.navigation;

import br.com.garrora.permissions.shared.navigation.PermissionsNavigation;

public final class PermissionsNavigationImpl implements PermissionsNavigation {
}
