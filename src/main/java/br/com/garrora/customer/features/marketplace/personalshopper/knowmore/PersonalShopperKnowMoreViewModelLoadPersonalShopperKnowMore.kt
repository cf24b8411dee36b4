/*
 * Suspending shortcut that returns the repository API's know-more result directly, with no
 * LiveData involved.
 */
package br.com.garrora.customer.features.marketplace.personalshopper.knowmore

suspend fun PersonalShopperKnowMoreViewModel.loadPersonalShopperKnowMore()  =
        repository.api.getPersonalShopperKnowMoreAsync()
