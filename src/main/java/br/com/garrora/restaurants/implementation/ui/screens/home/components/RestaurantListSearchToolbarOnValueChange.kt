/*
 * A text-change callback that drops the string it receives and returns Unit, held as one object.
 */
package br.com.garrora.restaurants.implementation.ui.screens.home.components

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object RestaurantListSearchToolbarOnValueChange : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(text: String) = Unit
}
