/*
 * Supplies a default Koin parameter holder that carries the single Long value 4000.
 */
package br.com.garrora.customer.features.marketplace.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class MarketplaceDefaultParameters : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = parametersOf(4000L)
}
