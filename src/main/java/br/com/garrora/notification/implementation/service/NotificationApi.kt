/*
 * Retrofit contract that fetches one notification's details, putting the given id into the URL
 * path. It is suspending, so callers must invoke it from a coroutine.
 */
package br.com.garrora.notification.implementation.service

import br.com.garrora.notification.implementation.model.NotificationDetailsModel

import retrofit2.http.GET
import retrofit2.http.Path

internal interface NotificationApi {
    @GET("/garrora-api-customer/v1/mall/notifications/{notificationId}")
    suspend fun getNotificationDetails(
        @Path("notificationId") notificationId: String
    ): NotificationDetailsModel?
}
