/*
 * A singleton two-argument function over a nullable Composer and a nullable Int that does nothing
 * when invoked.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.consumptionTarget

import androidx.compose.runtime.Composer

object ConsumptionTargetComponentEmptyLambda :
    Function2<Composer?, Int?, Unit> {
    override operator fun invoke(composer: Composer?, changed: Int?) {}
}
