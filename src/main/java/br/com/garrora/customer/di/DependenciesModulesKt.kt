/*
 * Koin modules. The default module binds ExecutionType.DEFAULT and three RxJava schedulers, each
 * qualified by an RxDispatchers name, so computation, IO or main-thread schedulers can be injected
 * by key; additionalModule declares nothing.
 */
@file:JvmName("DependenciesModulesKt")

package br.com.garrora.customer.di

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.core.qualifier.named
import org.koin.dsl.module

val defaultExecutionTypeModule = module {
    single { ExecutionType.DEFAULT }
    single(named(RxDispatchers.DEFAULT.name)) { Schedulers.computation() }
    single(named(RxDispatchers.IO.name)) { Schedulers.io() }
    single(named(RxDispatchers.MAIN.name)) { AndroidSchedulers.mainThread() }
}

val additionalModule = module {
}
