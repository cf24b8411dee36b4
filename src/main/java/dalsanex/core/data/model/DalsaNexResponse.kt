package dalsanex.core.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The carousel's news, in the order the backend sends them; empty until loaded.
 */
@Keep
data class DalsaNexResponse(
    @SerializedName("data") val response: List<Data> = emptyList(),
)
