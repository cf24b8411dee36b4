package br.com.garrora.events.implementation.model

import androidx.annotation.Keep
import br.com.garrora.events.implementation.domain.EventDomain
import com.google.gson.annotations.SerializedName

@Keep
data class EventModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("category")
    val category: String,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("period")
    val period: String
) {
    fun toDomain(): EventDomain {
        // Arguments are positional, so their order must match the EventDomain constructor's
        // parameter order, not the declaration order here.
        return EventDomain(
            id,
            category,
            imageUrl,
            period,
            title,
            type
        )
    }
}
