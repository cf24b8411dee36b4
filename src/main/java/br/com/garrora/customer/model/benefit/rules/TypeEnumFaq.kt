/*
 * Maps FAQ type strings from JSON to constants, each carrying that string and an int code.
 */
package br.com.garrora.customer.model.benefit.rules

import com.google.gson.annotations.SerializedName

enum class TypeEnumFaq(val value: String, val type: Int){
    @SerializedName("NUMBEREDLIST") NUMBERED_LIST("NUMBEREDLIST", 1),
    @SerializedName("RICHTEXT") RICH_TEXT("RICHTEXT", 2),
}
