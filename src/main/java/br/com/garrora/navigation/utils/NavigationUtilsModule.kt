/*
 * Registers two Koin singletons used by navigation code.
 */
package br.com.garrora.navigation.utils

import br.com.garrora.navigation.LinkAppFeatureNavigation
import br.com.garrora.navigation.LinkAppFeatureNavigationImpl
import org.koin.dsl.bind
import org.koin.dsl.module

val navigationUtilsModule = module {
    single { ResultActivityHelper() }
    // Also resolvable as LinkAppFeatureNavigation through bind; Koin resolves both constructor
    // arguments.
    single { LinkAppFeatureNavigationImpl(get(), get()) } bind LinkAppFeatureNavigation::class
}
