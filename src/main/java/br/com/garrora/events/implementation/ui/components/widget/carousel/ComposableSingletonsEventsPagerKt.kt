package br.com.garrora.events.implementation.ui.components.widget.carousel

/**
 * Internal alias that shares its instance with the public pageIndicatorDot.
 */
internal val defaultPageIndicatorDot = pageIndicatorDot
