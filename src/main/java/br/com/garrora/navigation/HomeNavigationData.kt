/*
 * Holds what a home item hands to HomeFeatureNavigation.navigate.
 */
package br.com.garrora.navigation

/**
 * Text fields default to empty and the three ids to null, so callers set only what applies.
 */
data class HomeNavigationData(
    val title: String = "",
    val id: String = "",
    val name: String = "",
    val navigationType: String = "",
    val link: String = "",
    val image: String = "",
    val analyticTag: String = "",
    val storeId: String? = null,
    val productId: String? = null,
    val categoryId: String? = null
)
