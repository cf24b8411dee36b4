/*
 * Holds the display data for one catalog store; as a data class, its equality and hash cover all
 * nine fields.
 */
package br.com.garrora.store.implementation.ui.model

data class AllosStoreUi(
    val id: String,
    val name: String,
    val urlImage: String?,
    val department: String?,
    val floorPlace: String,
    val actionButtonsSelectorUi: AllosStoreLayoutSelectorUi,
    val storeContactUi: AllosStoreContactsUi,
    val lucName: String,
    val category: String
)
