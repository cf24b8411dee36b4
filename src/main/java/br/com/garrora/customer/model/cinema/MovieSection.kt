/*
 * Groups movies under a named section with a priority; JSON keys that are absent keep these
 * defaults.
 */
package br.com.garrora.customer.model.cinema

import com.google.gson.annotations.SerializedName

data class MovieSection(
    @SerializedName("movies")
    var movies: List<Movie> = emptyList(),
    @SerializedName("name")
    var name: String = "",
    @SerializedName("priority")
    var priority: Int = 0
)
