/*
 * Pairs the applied service filter with the search query; either may be null.
 */
package br.com.garrora.restaurants.implementation.ui.screens.home

data class CalveNixFilter(
    val appliedFilter: String?,
    val query: String?
)
