/*
 * Opens the filter's bottom sheet, or does nothing when it has none.
 */
package br.com.garrora.customer.features.marketplace.designsystem.filterlist

suspend fun showFilterBottomSheet(filter: GarroRaFilterVO) {

    filter.stateBottomSheet?.show()
}
