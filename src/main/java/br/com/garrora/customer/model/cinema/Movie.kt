package br.com.garrora.customer.model.cinema

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A film on the mall cinema's schedule; status 1 and 2 mark the ones not yet showing.
 */
@Parcelize
data class Movie(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("synopsis")
    val synopsis: String = "",
    @SerializedName("cast")
    val cast: String = "",
    @SerializedName("director")
    val director: String = "",
    @SerializedName("distributor")
    val distributor: String = "",
    @SerializedName("countryOrigin")
    val countryOrigin: String = "",
    @SerializedName("contentRating")
    val contentRating: Int = -1,
    @SerializedName("duration")
    val duration: String = "",
    @SerializedName("genres")
    val genres: List<String> = emptyList(),
    @SerializedName("posterHorizontal")
    val posterHorizontal: String = "",
    @SerializedName("posterVertical")
    val posterVertical: String = "",
    @SerializedName("trailerUrl")
    val trailerUrl: String = "",
    @SerializedName("premiereDate")
    val premiereDate: String = "",
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("movieSession")
    val movieSession: List<MovieSession> = emptyList()
) : Parcelable
