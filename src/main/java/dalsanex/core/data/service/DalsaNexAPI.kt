package dalsanex.core.data.service

import dalsanex.core.data.model.DalsaNexResponse

import retrofit2.http.GET

interface DalsaNexAPI {

    /**
     * Both endpoints decode into the same DalsaNexResponse type.
     */
    @GET("/garrora-api-customer/v1/home/news-banner")
    suspend fun getDalsaNex(): DalsaNexResponse

    @GET("/garrora-api-customer/v1/stay-updated")
    suspend fun getDalsaNexV2(): DalsaNexResponse

}
