/*
 * Holds a shared empty lambda usable as a do-nothing callback.
 */
package br.com.garrora.events.implementation.ui.components.widget.carousel.newds

val AllosEventSectionTitleNoOp = {}
