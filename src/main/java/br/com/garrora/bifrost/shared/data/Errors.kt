/*
 * A single error entry with message, title and numeric code, all optional; it is read by Gson and
 * can be passed as a Parcelable.
 */
package br.com.garrora.bifrost.shared.data

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Errors(
    @SerializedName("message")
    val message: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("code")
    val code: Int? = null
) : Parcelable
