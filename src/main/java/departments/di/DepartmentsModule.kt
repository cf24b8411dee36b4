/*
 * Koin bindings for the departments feature: a service built by NetworkConfig, one shared
 * repository around it, and a view model.
 */
package departments.di

import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.repository.DepartmentRepository
import br.com.garrora.navigation.StoreNavigation
import departments.data.repository.DepartmentsRepository
import departments.data.service.DepartmentsService
import departments.presentation.viewmodel.DepartmentsViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val departmentsModule = module {

    // A factory creates a new service instance on each lookup.
    factory { NetworkConfig.provideApi(androidContext(), DepartmentsService::class.java) }

    single {
        DepartmentsRepository(get<DepartmentsService>())
    }

    // Both arguments must be bound by other loaded modules, because DepartmentRepository is a
    // different type from the DepartmentsRepository registered here.
    viewModel { DepartmentsViewModel( get<DepartmentRepository>(), get<StoreNavigation>())}

}
