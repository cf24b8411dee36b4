/*
 * Holds the list of components that make up the home screen.
 */
package br.com.garrora.customer.model.home

data class TypeHomeOrder(
    val homeComponents: List<HomeComponent>
)
