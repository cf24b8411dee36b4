/*
 * Holds one public, reassignable StoresApi reference, which stays null until assigned.
 */
package br.com.garrora.customer.repository;

import br.com.garrora.customer.api.StoresApi;

public final class StoresRepository {
    public StoresApi api;
}
