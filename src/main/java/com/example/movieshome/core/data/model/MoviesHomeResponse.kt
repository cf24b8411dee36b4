/*
 * Gson model for the home movies response body, whose "data" array defaults to an empty list.
 */
package com.example.movieshome.core.data.model

import androidx.annotation.Keep
import br.com.garrora.customer.model.cinema.Movie
import com.google.gson.annotations.SerializedName

@Keep
data class MoviesHomeResponse(
    @SerializedName("data")
    var data: List<Movie> = emptyList()
)
