/*
 * Declares the marketplace Koin module, whose definitions marketPlaceModuleConfig registers.
 */
package br.com.garrora.customer.features.marketplace.di

import org.koin.dsl.module

/** E-shopping (shops) module */

val marketPlaceModule = module {
    marketPlaceModuleConfig()
}
