/*
 * Turns a Gson JSON object into one of two `PixResponseWrapper` cases. The case is chosen by which
 * marker key is present, and the whole object is then decoded as the matching model.
 */
package br.com.garrora.customer.features.parking.service

import br.com.garrora.customer.features.parking.domain.PixInformationResponseDomain
import br.com.garrora.customer.features.parking.model.PixResponseWrapper
import br.com.garrora.customer.features.parking.model.TicketPaymentModel

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException

import java.lang.reflect.Type

class PixResponseWrapperDeserializer : JsonDeserializer<PixResponseWrapper> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): PixResponseWrapper {
        // `asJsonObject` throws if the element is not a JSON object, for example an array.
        val jsonObject = json.asJsonObject
        // "qrCode" is checked first, so an object with both keys becomes `PixInformation`; `{}`
        // falls through to the exception.
        return when {
            jsonObject.has("qrCode") -> {
                // The same element is re-decoded in full, so every field, not just "qrCode", lands
                // in the domain model.
                PixResponseWrapper.PixInformation(context.deserialize(json, PixInformationResponseDomain::class.java))
            }
            jsonObject.has("newTicketData") -> {
                PixResponseWrapper.TicketInformation(context.deserialize(json, TicketPaymentModel::class.java))
            }
            else -> throw JsonParseException("Unknown PixResponseWrapper type")
        }
    }
}
