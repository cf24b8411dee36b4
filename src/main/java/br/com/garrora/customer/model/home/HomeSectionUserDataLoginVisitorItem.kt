/*
 * Home section wrapping visitor login data, always tagged with the VISITOR_LOGIN type.
 */
package br.com.garrora.customer.model.home

data class HomeSectionUserDataLoginVisitorItem(

    val homeSectionUserDataVisitor: HomeSectionUserDataLoginVisitor
) : HomeSection(HomeSectionsType.VISITOR_LOGIN)
