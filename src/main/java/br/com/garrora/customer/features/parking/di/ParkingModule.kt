/*
 * Registers the parking feature's Koin dependency graph: two Retrofit API clients, navigation and
 * deep-link handlers, local storage, repositories, use cases and view models. Each get() is
 * resolved by Koin from the type of the constructor parameter in that position, when the
 * definition is first requested. Most implementations are singletons exposed through their
 * interface via bind, so consumers can ask for the interface type. The module must be loaded into
 * a Koin application started with an Android context, because several definitions call
 * androidContext() when they are created.
 */
package br.com.garrora.customer.features.parking.di

import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.features.parking.data.ParkingLocalStorage
import br.com.garrora.customer.features.parking.data.ParkingRepository
import br.com.garrora.customer.features.parking.data.ParkingRepositoryImpl
import br.com.garrora.customer.features.parking.data.ParkingRepositoryWPS
import br.com.garrora.customer.features.parking.data.ParkingRepositoryWPSImpl
import br.com.garrora.customer.features.parking.data.PixPaymentRepository
import br.com.garrora.customer.features.parking.data.PixPaymentRepositoryImpl
import br.com.garrora.customer.features.parking.history.viewmodel.ParkingReceiptHistoryViewModel
import br.com.garrora.customer.features.parking.home.ParkingHomeViewModel
import br.com.garrora.customer.features.parking.home.dialog.CarPlateViewModel
import br.com.garrora.customer.features.parking.linking.ParkingLinkingImpl
import br.com.garrora.customer.features.parking.model.PixResponseWrapper
import br.com.garrora.customer.features.parking.navigation.ParkingNavigation
import br.com.garrora.customer.features.parking.navigation.ParkingNavigationImpl
import br.com.garrora.customer.features.parking.onboarding.ParkingOnboardingViewModel
import br.com.garrora.customer.features.parking.payment.home.presentation.ui.TicketPaymentViewModel
import br.com.garrora.customer.features.parking.price.ParkingPriceTableViewModel
import br.com.garrora.customer.features.parking.service.ParkingApi
import br.com.garrora.customer.features.parking.service.PixApi
import br.com.garrora.customer.features.parking.service.PixResponseWrapperDeserializer
import br.com.garrora.customer.features.parking.ticketcode.TicketCodeViewModel
import br.com.garrora.customer.features.parking.ticketscan.TicketScanViewModel
import br.com.garrora.customer.features.parking.tracking.ParkingTracking
import br.com.garrora.customer.features.parking.tracking.ParkingTrackingViewModel
import br.com.garrora.customer.features.parking.usecase.ConfirmPaymentByPixUseCase
import br.com.garrora.customer.features.parking.usecase.ConfirmPaymentByPixUseCaseImpl
import br.com.garrora.customer.features.parking.usecase.CreateCardUseCase
import br.com.garrora.customer.features.parking.usecase.CreateCardUseCaseImpl
import br.com.garrora.customer.features.parking.usecase.DeleteSavedCardUseCase
import br.com.garrora.customer.features.parking.usecase.DeleteSavedCardUseCaseImpl
import br.com.garrora.customer.features.parking.usecase.GetListSavedCardUseCase
import br.com.garrora.customer.features.parking.usecase.GetListSavedCardUseCaseImpl
import br.com.garrora.customer.features.parking.usecase.GetParkingPriceTableUseCase
import br.com.garrora.customer.features.parking.usecase.GetParkingPriceTableUseCaseImpl
import br.com.garrora.customer.features.parking.usecase.GetPixPaymentInformationUseCase
import br.com.garrora.customer.features.parking.usecase.GetPixPaymentInformationUseCaseImpl
import br.com.garrora.customer.features.parking.usecase.GetReceiptHistoryUseCase
import br.com.garrora.customer.features.parking.usecase.GetReceiptHistoryUseCaseImpl
import br.com.garrora.customer.features.parking.usecase.GetTicketDataByPlateUseCase
import br.com.garrora.customer.features.parking.usecase.GetTicketDataByPlateUseCaseImpl
import br.com.garrora.customer.features.parking.usecase.GetTicketDataUseCase
import br.com.garrora.customer.features.parking.usecase.GetTicketDataUseCaseImpl
import br.com.garrora.customer.features.parking.usecase.LoadCarPlateUseCase
import br.com.garrora.customer.features.parking.usecase.LoadCarPlateUseCaseImpl
import br.com.garrora.customer.features.parking.usecase.MarkOnBoardingAsDoneUseCase
import br.com.garrora.customer.features.parking.usecase.MarkOnBoardingAsDoneUseCaseImpl
import br.com.garrora.customer.features.parking.usecase.PayByWPSUseCase
import br.com.garrora.customer.features.parking.usecase.PayByWPSUseCaseImpl
import br.com.garrora.customer.features.parking.usecase.PaymentTicketAsyncUseCase
import br.com.garrora.customer.features.parking.usecase.PaymentTicketAsyncUseCaseImpl
import br.com.garrora.customer.features.parking.usecase.SaveCarPlateUseCase
import br.com.garrora.customer.features.parking.usecase.SaveCarPlateUseCaseImpl
import br.com.garrora.customer.features.parking.usecase.ShouldOpenOnBoardingUseCase
import br.com.garrora.customer.features.parking.usecase.ShouldOpenOnBoardingUseCaseImpl
import br.com.garrora.navigation.linking.LinkingNavigation

import com.google.gson.GsonBuilder

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.factoryOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

import retrofit2.converter.gson.GsonConverterFactory

val parkingModule = module {

    // The ParkingApi client is built once per Koin container and shared by every definition that
    // asks for ParkingApi.
    single { NetworkConfig.provideApi(androidContext(), ParkingApi::class.java) }

    single {
        // newBuilder() copies the shared Retrofit setup, so the custom converter affects only
        // PixApi. Retrofit tries converter factories in list order, and adding at index 0 makes
        // this Gson instance win. Its registered deserializer then parses every PixResponseWrapper
        // body.
        NetworkConfig.provideRetrofit(NetworkConfig.provideOkHttpClient()).newBuilder()
            .apply { converterFactories().add(0, GsonConverterFactory.create(GsonBuilder().registerTypeAdapter(PixResponseWrapper::class.java, PixResponseWrapperDeserializer()).create())) }
            .build().create(PixApi::class.java)
    }

    // Bound to ParkingNavigation, so a request for either the interface or the concrete class
    // returns this same single instance.
    single { ParkingNavigationImpl(androidContext()) } bind ParkingNavigation::class

    // The "parking" qualifier lets this LinkingNavigation coexist with other qualified
    // LinkingNavigation definitions. A lookup must supply named("parking") to get this one, rather
    // than resolving it by type alone.
    single(named("parking")) { ParkingLinkingImpl(get()) } bind LinkingNavigation::class

    // factory creates a new ParkingLocalStorage on every injection, so no instance is kept between
    // consumers.
    factory { ParkingLocalStorage() }

    // All three constructor arguments are resolved by type from this or other loaded modules. If
    // any type has no definition, creating the repository fails at first use.
    single { ParkingRepositoryImpl(get(), get(), get()) } bind ParkingRepository::class

    // Each use case below is a singleton wrapping one dependency resolved by type, exposed through
    // its interface.
    single { DeleteSavedCardUseCaseImpl(get()) } bind DeleteSavedCardUseCase::class

    single { CreateCardUseCaseImpl(get()) } bind CreateCardUseCase::class

    single { GetListSavedCardUseCaseImpl(get()) } bind GetListSavedCardUseCase::class

    single { GetTicketDataByPlateUseCaseImpl(get()) } bind GetTicketDataByPlateUseCase::class

    single { GetTicketDataUseCaseImpl(get()) } bind GetTicketDataUseCase::class

    single { LoadCarPlateUseCaseImpl(get()) } bind LoadCarPlateUseCase::class

    single { PaymentTicketAsyncUseCaseImpl(get()) } bind PaymentTicketAsyncUseCase::class

    single { SaveCarPlateUseCaseImpl(get()) } bind SaveCarPlateUseCase::class

    // viewModel ties each instance to the requesting ViewModelStoreOwner, so it survives
    // configuration changes but is not shared across owners.
    viewModel { TicketCodeViewModel(get(), get(), get()) }

    viewModel { TicketScanViewModel(get(), get()) }

    viewModel { CarPlateViewModel(get(), get(), get(), get()) }

    // No bind is declared here, so this definition can only be injected by its concrete
    // ParkingTracking type.
    single { ParkingTracking(get()) }

    // The WPS repository is kept separate from ParkingRepository, and PayByWPSUseCaseImpl below
    // takes a single dependency resolved by type.
    single { ParkingRepositoryWPSImpl(get()) } bind ParkingRepositoryWPS::class

    single { PayByWPSUseCaseImpl(get()) } bind PayByWPSUseCase::class

    single { GetReceiptHistoryUseCaseImpl(get()) } bind GetReceiptHistoryUseCase::class

    // The Pix repository and the two Pix use cases after it form a chain: each resolves its one
    // dependency by type.
    single { PixPaymentRepositoryImpl(get()) } bind PixPaymentRepository::class

    single { GetPixPaymentInformationUseCaseImpl(get()) } bind GetPixPaymentInformationUseCase::class

    single { ConfirmPaymentByPixUseCaseImpl(get()) } bind ConfirmPaymentByPixUseCase::class

    single { GetParkingPriceTableUseCaseImpl(get()) } bind GetParkingPriceTableUseCase::class

    viewModel { ParkingTrackingViewModel(get()) }

    // Twelve get() calls must stay in step with the constructor; viewModelOf, used below, would
    // track parameter changes automatically.
    viewModel { TicketPaymentViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }

    viewModel { ParkingReceiptHistoryViewModel(get()) }

    viewModel { ParkingPriceTableViewModel(get()) }

    viewModel { ParkingOnboardingViewModel(get()) }

    // viewModelOf reads the constructor reference and issues one get() per parameter. Adding or
    // removing a parameter therefore needs no change here.
    viewModelOf(::ParkingHomeViewModel)

    // factoryOf builds a new use case on every request, unlike the singleton use cases above, so
    // the onboarding use cases keep no instance between callers.
    factoryOf(::ShouldOpenOnBoardingUseCaseImpl) bind ShouldOpenOnBoardingUseCase::class

    // Exposed as MarkOnBoardingAsDoneUseCase, so consumers resolve the interface and receive a new
    // instance each time.
    factoryOf(::MarkOnBoardingAsDoneUseCaseImpl) bind MarkOnBoardingAsDoneUseCase::class
}
