/*
 * Declares an empty interface with no methods or constants of its own.
 */
package br.com.garrora.customer.features.shared.manager;

public interface ProfileIncrementManager {
}
