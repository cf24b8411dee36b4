/*
 * Re-exports four lambdas from the section title file under internal names, sharing their
 * instances.
 */
package br.com.garrora.events.implementation.ui.components.widget.carousel

internal val eventsCardListLambda1 = sectionTitleLambda9

internal val eventsCardListLambda2 = sectionTitleLambda10

internal val eventsCardListLambda3 = sectionTitleLambda11

internal val eventsCardListLambda4 = sectionTitleLambda12
