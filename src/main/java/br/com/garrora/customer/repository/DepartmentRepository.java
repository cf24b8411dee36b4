/*
 * Holds one public, reassignable DepartmentApi reference, which is null until a caller sets it.
 */
package br.com.garrora.customer.repository;

import br.com.garrora.customer.api.DepartmentApi;

public final class DepartmentRepository {
    public DepartmentApi api;
}
