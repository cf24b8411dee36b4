package com.example.movieshome.core.data.service

import com.example.movieshome.core.data.model.MoviesHomeResponse
import retrofit2.http.GET

/**
 * Retrofit interface whose suspend call fetches the home movies and parses them into the response
 * wrapper.
 */
interface MoviesHomeApi {

    @GET("/shopping-api-customer/v1/home/movies")
    suspend fun getCarouselMovie(): MoviesHomeResponse
}
