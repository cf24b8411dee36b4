/*
 * Declares an empty interface with no methods, so implementers need provide nothing.
 */
package br.com.garrora.restaurants.implementation.data;

public interface RestaurantsRepository {
}
