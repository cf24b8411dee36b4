/*
 * Holds a private list key function that maps any item to null.
 */
package co.callarel.customer.widget.implementation.allosmovieshomesection.ui.components

private val AllosMoviesSectionListDefaultKey: (Any) -> Any? = { null }
