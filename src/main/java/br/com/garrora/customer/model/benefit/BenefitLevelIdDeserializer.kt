/*
 * Turns a JSON number into a BenefitLevelId for Gson, which calls it through the JsonAdapter
 * annotation on the enum.
 */
package br.com.garrora.customer.model.benefit

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

internal class BenefitLevelIdDeserializer : JsonDeserializer<BenefitLevelId> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): BenefitLevelId {
        // asInt also parses a numeric string, so "2" gives LEVEL_ONE.
        return BenefitLevelId.from(json.asInt)
    }
}
