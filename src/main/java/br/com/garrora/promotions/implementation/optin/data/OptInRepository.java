/*
 * Empty interface implemented by OptInRepositoryImpl; it declares no methods.
 */
package br.com.garrora.promotions.implementation.optin.data;

public interface OptInRepository {
}
