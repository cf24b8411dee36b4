/*
 * Lists the social network types a store detail entry can carry.
 */
package br.com.garrora.store.implementation.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class AllosStoreDetailsSocialNetworkTypeModel {
    /**
     * Gson matches these exact strings, and any other value leaves the field null.
     */
    @SerializedName("Facebook")
    FACEBOOK,

    @SerializedName("Instagram")
    INSTAGRAM
}
