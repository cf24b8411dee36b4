/*
 * Holds a private no-op click handler that takes nothing and returns Unit.
 */
package co.callarel.customer.widget.implementation.allosmovieshomesection.ui.components

private val AllosMovieItemOnClick: () -> Unit = {}
