/*
 * Subclasses Gson's TypeToken with Any, capturing a type for deserialization.
 */
package br.com.garrora.customer

import com.google.gson.reflect.TypeToken

class DeserializeMessageType : TypeToken<Any>()
