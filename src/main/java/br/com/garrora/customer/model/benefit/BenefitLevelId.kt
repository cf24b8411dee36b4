/*
 * Lists the benefit levels with their numeric ids; Gson reads them through
 * BenefitLevelIdDeserializer, which maps each JSON integer with from.
 */
package br.com.garrora.customer.model.benefit

import android.os.Parcelable

import com.google.gson.annotations.JsonAdapter

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonAdapter(BenefitLevelIdDeserializer::class)
enum class BenefitLevelId(val value: Int) : Parcelable {
    INITIAL_LEVEL(1),
    LEVEL_ONE(2),
    LEVEL_TWO(3),
    LEVEL_THREE(4);

    fun isInitialLevel(): Boolean = this == INITIAL_LEVEL

    companion object {
        // Unknown values fall back to the initial level
        fun from(value: Int): BenefitLevelId {
            // This searches the four entries in order; for example, 3 gives LEVEL_TWO, while 0 or
            // 9 gives INITIAL_LEVEL.
            return values().find { it.value == value } ?: INITIAL_LEVEL
        }
    }
}
