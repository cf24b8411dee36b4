/*
 * Home section wrapping visitor data, always tagged USER_VISITOR, whose string value is VISITOR.
 */
package br.com.garrora.customer.model.home

data class HomeSectionUserDataVisitorItem(

    val homeSectionUserDataVisitor: HomeSectionUserDataVisitor
) : HomeSection(HomeSectionsType.USER_VISITOR)
