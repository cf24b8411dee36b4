package br.com.garrora.customer.features.marketplace

import br.com.garrora.customer.localstorage.UserLocalStorage
import br.com.garrora.customer.tracking.implementation.di.trackingModule
import br.com.garrora.testing.AppRule
import org.koin.core.module.Module
import org.koin.dsl.module

/** A marketplace screen's test start: the tracking module (it reads the common module's UserLocalStorage) and [modules]. */
fun marketplaceRule(vararg modules: Module) = AppRule(trackingModule, module { single { UserLocalStorage() } }, *modules)
