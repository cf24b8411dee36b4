package br.com.garrora.restaurants.implementation.ui.screens.home.components

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

// List items get no content type.
object RestaurantListDefaultKeyLambda : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * One shared instance serves every list, so no allocation happens per call.
     */
    override fun invoke(item: Any?): Any? = null
}
