/*
 * Holds the stores-by-department API client in a public final field, set once by the constructor;
 * the repository adds no further logic of its own.
 */
package br.com.garrora.customer.designsystem.components.marketplace.storesbydepartment.core.data.repository;

import br.com.garrora.customer.designsystem.components.marketplace.storesbydepartment.core.data.service.StoresByDepartmentApi;

public final class StoresByDepartmentRepository {
   public final StoresByDepartmentApi storesByDepartmentApi;

   public StoresByDepartmentRepository(StoresByDepartmentApi api) {
      this.storesByDepartmentApi = api;
   }
}
