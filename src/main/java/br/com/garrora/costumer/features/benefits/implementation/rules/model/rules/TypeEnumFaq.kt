/*
 * Names the FAQ content formats; Gson maps the JSON strings NUMBEREDLIST and RICHTEXT to these
 * constants.
 */
package br.com.garrora.costumer.features.benefits.implementation.rules.model.rules

import com.google.gson.annotations.SerializedName

enum class TypeEnumFaq(val value: String, private val type: Int) {
    @SerializedName("NUMBEREDLIST")
    NUMBERED_LIST("NUMBEREDLIST", 1),
    @SerializedName("RICHTEXT")
    RICH_TEXT("RICHTEXT", 2)
}
