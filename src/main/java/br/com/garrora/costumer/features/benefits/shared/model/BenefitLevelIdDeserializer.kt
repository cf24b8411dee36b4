/*
 * Turns a JSON level id into the AllosBenefitLevelIdModel constant whose value equals the integer
 * read.
 */
package br.com.garrora.costumer.features.benefits.shared.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

internal class BenefitLevelIdDeserializer : JsonDeserializer<Any> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Any {
        // asInt throws on elements that cannot be read as an int, such as an object, before any
        // fallback applies.
        val levelId = json.asInt
        // Unknown ids fall back to the initial level
        return AllosBenefitLevelIdModel.values().firstOrNull { it.value == levelId }
            ?: AllosBenefitLevelIdModel.INITIAL_LEVEL
    }
}
