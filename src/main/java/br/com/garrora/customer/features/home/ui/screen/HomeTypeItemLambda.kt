/*
 * Maps each HomeComponent to its type; INSTANCE is one shared instance that holds no state.
 */
package br.com.garrora.customer.features.home.ui.screen

import br.com.garrora.customer.model.home.HomeComponent
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class HomeTypeItemLambda : Lambda<Any?>, Function1<HomeComponent, Any?> {
    /**
     * The argument becomes the function arity; INSTANCE passes 1 to match the single-parameter
     * invoke.
     */
    constructor(i: Int) : super(i)

    override fun invoke(component: HomeComponent): Any? {
        return component.type
    }

    companion object {
        @JvmField
        val INSTANCE = HomeTypeItemLambda(1)
    }
}
