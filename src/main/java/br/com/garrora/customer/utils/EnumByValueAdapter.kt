/*
 * Lets Gson map HasValue enums through their value rather than their name: deserialize looks the
 * JSON string up in a value-to-constant map, and serialize writes the value back.
 */
package br.com.garrora.customer.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * A component used to help [Gson] parse enums by their values.
 */
@PublishedApi
internal class EnumByValueAdapter<T> : JsonDeserializer<Any>, JsonSerializer<Any>
        where T : Enum<T>, T : HasValue {

    /**
     * Built lazily on the first deserialize call; if two constants share a value, associateBy
     * keeps the last one.
     */
    private var values: Map<Any?, T>? = null

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Any? {
        if (values == null) {
            values = (typeOfT as Class<T>).enumConstants?.associateBy { it.value }
        }
        // A string that matches no value returns null.
        return values?.get(json.asString)
    }

    override fun serialize(src: Any?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement? =
        context?.serialize((src as? HasValue)?.value)
}
