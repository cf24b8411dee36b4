package br.com.garrora.events.implementation.ui.components.widget.carousel

/**
 * Internal alias that shares its instance with the public eventsPagerBodyLambda1.
 */
internal val eventsPagerLambda1 = eventsPagerBodyLambda1
