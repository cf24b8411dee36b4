/*
 * Builds a Koin module that wires the highlight-products service, repository and view model, with
 * each constructor argument resolved from the container by type.
 */
package melvalix.core.di

import br.com.garrora.customer.config.NetworkConfig
import melvalix.core.data.repository.HighlightProductsRepository
import melvalix.core.data.service.HighlightProductsService
import melvalix.presentation.viewmodel.HighlightProductsViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val highlightProductsModule = module {

    // Being a factory, it calls NetworkConfig.provideApi again on every resolution, while the
    // repository below is built once.
    factory { NetworkConfig.provideApi(androidContext(), HighlightProductsService::class.java) }

    single {
        HighlightProductsRepository(get(), get())
    }

    viewModel {
        HighlightProductsViewModel(get(), get())
    }
}
