/*
 * Gson-mapped error envelope holding a list of Errors, stack text and a tag, all optional; @Keep
 * preserves the names reflection relies on.
 */
package br.com.garrora.bifrost.shared.data

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ErrorResponse(
    @SerializedName("errors")
    val errors: List<Errors>? = null,

    @SerializedName("errStack")
    val errStack: String? = null,

    @SerializedName("errorTag")
    val errorTag: String? = null
) : Parcelable
