/*
 * Registers one shared Linking in Koin, its constructor argument resolved by Koin.
 */
package br.com.garrora.navigation.linking

import org.koin.dsl.module

val linkingModule = module {
    single {
        Linking(get())
    }
}
