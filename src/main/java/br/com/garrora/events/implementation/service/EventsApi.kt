/*
 * Retrofit endpoints that fetch the mall event list and one event's detail as suspend calls.
 */
package br.com.garrora.events.implementation.service

import br.com.garrora.events.implementation.model.EventModel
import br.com.garrora.events.implementation.models.EventDetailModel
import retrofit2.http.GET
import retrofit2.http.Path

internal interface EventsApi {
    @GET("/garrora-api-customer/v1/mall/events")
    suspend fun getEvents(): List<EventModel>

    /**
     * Retrofit URL-encodes eventId into the {id} path segment.
     */
    @GET("/garrora-api-customer/v1/mall/events/{id}")
    suspend fun getDetail(@Path("id") eventId: String): EventDetailModel
}
