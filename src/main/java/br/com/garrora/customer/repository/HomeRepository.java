/*
 * Holds one public, reassignable HomeApi reference, which is null until a caller assigns it.
 */
package br.com.garrora.customer.repository;

import br.com.garrora.customer.api.HomeApi;

public final class HomeRepository {
    public HomeApi api;
}
