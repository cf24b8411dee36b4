/*
 * A no-argument callback that does nothing, kept as one shared object instance.
 */
package br.com.garrora.restaurants.implementation.ui.screens.home.components

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object RestaurantListSearchToolbarEmptyAction : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = Unit
}
