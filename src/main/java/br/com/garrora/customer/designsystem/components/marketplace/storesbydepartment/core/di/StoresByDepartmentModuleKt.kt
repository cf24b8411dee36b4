/*
 * Tells Koin how to build the stores-by-department API, repository and view model, each taking its
 * dependency from the step before through get().
 */
@file:JvmName("StoresByDepartmentModuleKt")

package br.com.garrora.customer.designsystem.components.marketplace.storesbydepartment.core.di

import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.designsystem.components.marketplace.storesbydepartment.core.data.repository.StoresByDepartmentRepository
import br.com.garrora.customer.designsystem.components.marketplace.storesbydepartment.core.data.service.StoresByDepartmentApi
import br.com.garrora.customer.designsystem.components.marketplace.storesbydepartment.presentation.viewmodel.StoresByDepartmentViewModel

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val storesByDepartmentModule = module {
    // factory builds a new API on every injection, and androidContext() fails unless Koin was
    // started with an Android context.
    factory<StoresByDepartmentApi> {
        NetworkConfig.provideApi(androidContext(), StoresByDepartmentApi::class.java)
    }
    // get() resolves the StoresByDepartmentApi factory above.
    factory {
        StoresByDepartmentRepository(get())
    }
    // The view model is kept per ViewModelStore owner, and navigation must be bound in another
    // loaded module.
    viewModel {
        StoresByDepartmentViewModel(
            repository = get(),
            navigation = get(),
        )
    }
}
