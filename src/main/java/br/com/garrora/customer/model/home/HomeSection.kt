/*
 * Open base for home sections, holding the section type each subclass supplies.
 */
package br.com.garrora.customer.model.home

open class HomeSection(val typeSection: HomeSectionsType)
