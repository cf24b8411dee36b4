/*
 * Names a tracking event and keeps its parameters as pairs in argument order; equality and hashing
 * use only the name.
 */
package br.com.garrora.customer.tracking.shared.model

data class Event(val eventName: String) {

    val parameters: ArrayList<Pair<*, *>> = ArrayList()

    constructor(
        eventName: String,
        vararg parameterArg: Pair<*, *>
    ) : this(eventName) {
        parameterArg.forEach {
            parameters.add(Pair(it.first, it.second))
        }
    }
}
