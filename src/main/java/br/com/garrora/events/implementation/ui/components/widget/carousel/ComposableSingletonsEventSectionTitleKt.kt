/*
 * Gives sectionTitleLambda0 a second, internal name sharing its instance.
 */
package br.com.garrora.events.implementation.ui.components.widget.carousel

internal val eventSectionTitleLambda1 = sectionTitleLambda0
