/*
 * Wraps the list of movie sections that Gson reads from "data".
 */
package br.com.garrora.customer.model.cinema

import com.google.gson.annotations.SerializedName

data class MovieResponse(
    @SerializedName("data")
    var movieSection: List<MovieSection> = emptyList()
)
