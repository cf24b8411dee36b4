/*
 * Exposes internal aliases for six composable lambdas from the section title file, each name
 * sharing the same instance as its source.
 */
package br.com.garrora.events.implementation.ui.components.widget.carousel

internal val carouselEventsLambda1 = sectionTitleLambda1

internal val carouselEventsLambda2 = sectionTitleLambda2

internal val carouselEventsLambda3 = sectionTitleLambda3

internal val carouselEventsLambda4 = sectionTitleLambda4

internal val carouselEventsLambda6 = sectionTitleLambda6

internal val carouselEventsLambda7 = sectionTitleLambda7
