/*
 * Carries the fields of one event's detail; every property has a default, with text empty and the
 * optional parts null.
 */
package br.com.garrora.events.implementation.domain

import androidx.annotation.Keep

/**
 * Kept from removal or renaming when the build shrinks code.
 */
@Keep
data class EventDetailDomain(
    val id: String = "",
    val imageUrl: String = "",
    val period: String = "",
    val title: String = "",
    val category: String = "",
    val type: String = "",
    val description: String = "",
    val eventSchedule: String = "",
    val classification: String? = null,
    val location: String? = null,
    val institutionalMedia: String? = null,
    val regulations: String? = null,
    val showSaveToCalendarButton: Boolean = false,
    val subscribeLink: String? = null
)
