package br.com.garrora.permissions.shared.utils;

/**
 * Declares no members, so implementers take on no methods from it.
 */
public interface PermissionsManager {
}
