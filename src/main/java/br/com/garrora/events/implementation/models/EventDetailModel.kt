package br.com.garrora.events.implementation.models

import androidx.annotation.Keep
import br.com.garrora.events.implementation.domain.EventDetailDomain
import com.google.gson.annotations.SerializedName

@Keep
data class EventDetailModel(
    @SerializedName("id") val id: String,
    @SerializedName("imageUrl") val imageUrl: String,
    @SerializedName("period") val period: String,
    @SerializedName("title") val title: String,
    @SerializedName("category") val category: String,
    @SerializedName("type") val type: String,
    @SerializedName("description") val description: String,
    @SerializedName("eventSchedule") val eventSchedule: String,
    @SerializedName("classification") val classification: String?,
    @SerializedName("location") val location: String?,
    @SerializedName("institutionalMedia") val institutionalMedia: String?,
    @SerializedName("regulations") val regulations: String?,
    @SerializedName("showSaveToCalendarButton") val showSaveToCalendarButton: Boolean,
    @SerializedName("subscribeLink") val subscribeLink: String?
) {
    /**
     * Copies all fourteen values unchanged, and the nullable ones stay null in the domain object.
     */
    fun toDomain(): EventDetailDomain = EventDetailDomain(
        id = this.id,
        imageUrl = this.imageUrl,
        period = this.period,
        title = this.title,
        category = this.category,
        type = this.type,
        description = this.description,
        eventSchedule = this.eventSchedule,
        classification = this.classification,
        location = this.location,
        institutionalMedia = this.institutionalMedia,
        regulations = this.regulations,
        showSaveToCalendarButton = this.showSaveToCalendarButton,
        subscribeLink = this.subscribeLink
    )
}
