/*
 * Two lazy values, each loading one Koin module list into the global context on first read, with
 * overrides allowed.
 */
package br.com.garrora.customer.features.home.di

import org.koin.core.context.GlobalContext

val loadFeature by lazy {
    val modules = listOf(servicesMallModule)
    // lazy runs this once per value.
    synchronized(GlobalContext) {
        GlobalContext.get().loadModules(modules, true)
    }
}

val loadMockFeature by lazy {
    val modules = listOf(mockServicesMall)
    synchronized(GlobalContext) {
        GlobalContext.get().loadModules(modules, true)
    }
}
