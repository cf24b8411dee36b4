/*
 * Holds one category chip's id, display name and selected flag.
 */
package br.com.garrora.store.implementation.ui.model

data class AllosStoreCategoryUi(
    val id: String,
    val name: String,
    val isSelected: Boolean
)
