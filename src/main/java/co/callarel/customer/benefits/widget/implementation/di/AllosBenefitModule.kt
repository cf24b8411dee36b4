/*
 * Registers with Koin how to build each piece of the home benefits carousel: the API client,
 * repository, use cases, tracking, view model and section UI, plus the core UI components. Every
 * piece except the view model is a factory, so each injection gets a fresh instance. Koin resolves
 * constructor parameters by type when an instance is requested, so declaration order here does not
 * matter, but every parameter type must be defined in some loaded module.
 */
package co.callarel.customer.benefits.widget.implementation.di

import android.content.Context

import br.com.garrora.bifrost.shared.domain.BifrostUseCase
import br.com.garrora.costumer.features.benefits.shared.service.AllosBenefitApi

import co.callarel.customer.benefits.widget.implementation.core.ui.AllosCoreUiComponentsImpl
import co.callarel.customer.benefits.widget.implementation.homecaroussel.data.AllosHomeBenefitsCarouselRepository
import co.callarel.customer.benefits.widget.implementation.homecaroussel.data.AllosHomeBenefitsCarouselRepositoryImpl
import co.callarel.customer.benefits.widget.implementation.homecaroussel.tracking.AllosHomeBenefitsSectionTracking
import co.callarel.customer.benefits.widget.implementation.homecaroussel.ui.AllosHomeBenefitsCarouselViewModel
import co.callarel.customer.benefits.widget.implementation.homecaroussel.ui.AllosHomeBenefitsSectionImpl
import co.callarel.customer.benefits.widget.implementation.homecaroussel.usecase.GetHomeBenefitsCarouselUseCase
import co.callarel.customer.benefits.widget.implementation.homecaroussel.usecase.GetHomeBenefitsCarouselUseCaseImpl
import co.callarel.customer.benefits.widget.implementation.homecaroussel.usecase.OpenBenefitDetailsUseCase
import co.callarel.customer.benefits.widget.implementation.homecaroussel.usecase.OpenBenefitDetailsUseCaseImpl
import co.callarel.customer.benefits.widget.implementation.homecaroussel.usecase.OpenBenefitListingUseCase
import co.callarel.customer.benefits.widget.implementation.homecaroussel.usecase.OpenBenefitListingUseCaseImpl
import co.callarel.customer.benefits.widget.implementation.homecaroussel.usecase.OpenBenefitPageUseCase
import co.callarel.customer.benefits.widget.implementation.homecaroussel.usecase.OpenBenefitPageUseCaseImpl
import co.callarel.customer.benefits.widget.shared.core.ui.AllosCoreUiComponents
import co.callarel.customer.benefits.widget.shared.homecaroussel.ui.AllosHomeBenefitsSection

import br.com.garrora.bifrost.shared.service.provideApi

import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

val allosBenefitModule : Module = module {



    // The API instance is built from the Bifrost use case and the app context
    factory<AllosBenefitApi> {
        // Resolution fails at injection time if no loaded module defines a Context.
        val context: Context = get()
        // Because this is a factory, provideApi runs again for every consumer that injects the
        // API.
        provideApi(get<BifrostUseCase>(), context, AllosBenefitApi::class.java)
    }

    // factoryOf fills the constructor through get() for each parameter, and bind makes the
    // implementation resolvable under its interface type as well.
    factoryOf(::AllosHomeBenefitsCarouselRepositoryImpl) { bind<AllosHomeBenefitsCarouselRepository>() }

    factoryOf(::GetHomeBenefitsCarouselUseCaseImpl) { bind<GetHomeBenefitsCarouselUseCase>() }

    factoryOf(::OpenBenefitPageUseCaseImpl) { bind<OpenBenefitPageUseCase>() }
    factoryOf(::OpenBenefitDetailsUseCaseImpl) { bind<OpenBenefitDetailsUseCase>() }
    factoryOf(::OpenBenefitListingUseCaseImpl) { bind<OpenBenefitListingUseCase>() }




    // With no bind, this is injected only by its concrete class.
    factoryOf(::AllosHomeBenefitsSectionTracking)

    // Unlike the factories, viewModelOf ties the instance to its ViewModelStoreOwner, so it
    // survives configuration changes.
    viewModelOf(::AllosHomeBenefitsCarouselViewModel)

    // Requesting AllosHomeBenefitsSection yields a new AllosHomeBenefitsSectionImpl each time.
    factoryOf(::AllosHomeBenefitsSectionImpl) { bind<AllosHomeBenefitsSection>() }

    factoryOf(::AllosCoreUiComponentsImpl) { bind<AllosCoreUiComponents>() }






}
