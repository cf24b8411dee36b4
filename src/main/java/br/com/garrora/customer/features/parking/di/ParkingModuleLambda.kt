/*
 * Builds the objects of the parking feature on request from a Koin scope. One class implements
 * Koin's two-argument definition function, and each instance holds a fixed integer classId. Ids
 * 0–5 are built in invoke, ids 6–26 go to create, and other ids go to createViewModel. Each branch
 * builds one object and takes every constructor argument from the scope through get. Koin's get
 * throws when a type has no definition, so every requested type must already be bound in the scope
 * before the object is built.
 */
package br.com.garrora.customer.features.parking.di

import android.app.Application
import android.content.Context

import androidx.lifecycle.ViewModel

import br.com.garrora.customer.features.parking.data.ParkingLocalStorage
import br.com.garrora.customer.features.parking.data.ParkingRepository
import br.com.garrora.customer.features.parking.data.ParkingRepositoryImpl
import br.com.garrora.customer.features.parking.data.ParkingRepositoryWPS
import br.com.garrora.customer.features.parking.data.ParkingRepositoryWPSImpl
import br.com.garrora.customer.features.parking.data.PixPaymentRepository
import br.com.garrora.customer.features.parking.data.PixPaymentRepositoryImpl
import br.com.garrora.customer.features.parking.history.viewmodel.ParkingReceiptHistoryViewModel
import br.com.garrora.customer.features.parking.home.dialog.CarPlateViewModel
import br.com.garrora.customer.features.parking.linking.ParkingLinkingImpl
import br.com.garrora.customer.features.parking.model.PixResponseWrapper
import br.com.garrora.customer.features.parking.navigation.ParkingNavigation
import br.com.garrora.customer.features.parking.navigation.ParkingNavigationImpl
import br.com.garrora.customer.features.parking.payment.home.presentation.ui.TicketPaymentViewModel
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
import br.com.garrora.customer.features.parking.usecase.MarkOnBoardingAsDoneUseCaseImpl
import br.com.garrora.customer.features.parking.usecase.PayByWPSUseCase
import br.com.garrora.customer.features.parking.usecase.PayByWPSUseCaseImpl
import br.com.garrora.customer.features.parking.usecase.PaymentTicketAsyncUseCase
import br.com.garrora.customer.features.parking.usecase.PaymentTicketAsyncUseCaseImpl
import br.com.garrora.customer.features.parking.usecase.SaveCarPlateUseCase
import br.com.garrora.customer.features.parking.usecase.SaveCarPlateUseCaseImpl
import br.com.garrora.customer.features.parking.usecase.ShouldOpenOnBoardingUseCaseImpl
import br.com.garrora.customer.tracking.shared.data.TrackingRepository
import br.com.garrora.remoteconfig.shared.domain.GetCardLimitUseCase
import br.com.garrora.remoteconfig.shared.domain.GetPullToRefreshTimeLimitUseCase
import br.com.garrora.remoteconfig.shared.domain.IsNewParkingFlowEnabledUseCase
import br.com.garrora.remoteconfig.shared.domain.IsPaymentHubEnabledUseCase
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase

import com.google.gson.GsonBuilder

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The only state is classId, which is set at construction and never changes. The same id always
 * yields the same concrete type, and each call builds a new object from it. The return type is
 * Any?, so the registering definition decides what type callers see.
 */
internal class ParkingModuleLambda(private val classId: Int) : Function2<Scope, ParametersHolder, Any?> {

    /**
     * Only ids 0 to 5 have ready-made instances here. Any other id needs a new ParkingModuleLambda
     * built with that number.
     */
    companion object {

        val instance: ParkingModuleLambda = ParkingModuleLambda(0)

        val instance1: ParkingModuleLambda = ParkingModuleLambda(1)

        val instance2: ParkingModuleLambda = ParkingModuleLambda(2)

        val instance3: ParkingModuleLambda = ParkingModuleLambda(3)

        val instance4: ParkingModuleLambda = ParkingModuleLambda(4)

        val instance5: ParkingModuleLambda = ParkingModuleLambda(5)
    }

    /**
     * Chooses among three view models by classId. Id 27 gives tracking and 28 gives ticket
     * payment. Every other id gives the receipt history screen, so an id of 29 or -1 passed to
     * invoke ends up here and returns ParkingReceiptHistoryViewModel.
     */
    private fun createViewModel(scope: Scope, holder: ParametersHolder): ViewModel {
        return when (classId) {
            27 -> {
                ParkingTrackingViewModel(parkingTracking = scope.get<ParkingTracking>())
            }
            28 -> {
                // This view model needs twelve dependencies, four of them from the remote-config
                // domain. All twelve are resolved in argument order before the constructor runs,
                // so one missing binding throws and no view model is built.
                TicketPaymentViewModel(payByWPSUseCase = scope.get<PayByWPSUseCase>(), paymentTicketAsynchronousUseCase = scope.get<PaymentTicketAsyncUseCase>(), getListSavedCardUseCase = scope.get<GetListSavedCardUseCase>(), deleteSavedCardUseCase = scope.get<DeleteSavedCardUseCase>(), getPixPaymentInformationUseCase = scope.get<GetPixPaymentInformationUseCase>(), confirmPaymentByPixUseCase = scope.get<ConfirmPaymentByPixUseCase>(), createCardUseCase = scope.get<CreateCardUseCase>(), getTicketDataUseCase = scope.get<GetTicketDataUseCase>(), isPaymentHubEnabledUseCase = scope.get<IsPaymentHubEnabledUseCase>(), isNewParkingFlowEnabledUseCase = scope.get<IsNewParkingFlowEnabledUseCase>(), getPullToRefreshTimeLimitUseCase = scope.get<GetPullToRefreshTimeLimitUseCase>(), getCardLimitUseCase = scope.get<GetCardLimitUseCase>())
            }
            else -> {
                ParkingReceiptHistoryViewModel(getReceiptHistoryUseCase = scope.get<GetReceiptHistoryUseCase>())
            }
        }
    }

    /**
     * Maps ids 6–25 to use cases, repositories and API clients. No case names 26, so when invoke
     * forwards 26 it falls to the else branch and gets ParkingTracking.
     */
    private fun create(scope: Scope, holder: ParametersHolder): Any? {
        return when (classId) {
            6 -> {
                // Onboarding needs both the parking repository and remote config. Id 7, which
                // marks onboarding as done, needs only the repository.
                ShouldOpenOnBoardingUseCaseImpl(repository = scope.get<ParkingRepository>(), remoteConfigUseCase = scope.get<RemoteConfigUseCase>())
            }
            7 -> {
                MarkOnBoardingAsDoneUseCaseImpl(repository = scope.get<ParkingRepository>())
            }
            8 -> {
                // Builds the WPS repository straight from ParkingApi. Id 9 asks the scope for the
                // ParkingRepositoryWPS interface instead, so it gets whatever the scope binds to
                // that type.
                ParkingRepositoryWPSImpl(api = scope.get<ParkingApi>())
            }
            9 -> {
                PayByWPSUseCaseImpl(parkingRepositoryWPS = scope.get<ParkingRepositoryWPS>())
            }
            10 -> {
                GetReceiptHistoryUseCaseImpl(parkingRepository = scope.get<ParkingRepository>())
            }
            11 -> {
                // Both Pix use cases, ids 12 and 13, take PixPaymentRepository from the scope
                // rather than building this class themselves.
                PixPaymentRepositoryImpl(api = scope.get<PixApi>())
            }
            12 -> {
                GetPixPaymentInformationUseCaseImpl(pixPaymentRepository = scope.get<PixPaymentRepository>())
            }
            13 -> {
                ConfirmPaymentByPixUseCaseImpl(pixPaymentRepository = scope.get<PixPaymentRepository>())
            }
            14 -> {
                GetParkingPriceTableUseCaseImpl(parkingRepository = scope.get<ParkingRepository>())
            }
            15 -> {
                // Most use cases in this method ask the scope for ParkingRepository. This class
                // needs ParkingApi, ParkingLocalStorage and remote config all resolvable before it
                // can be built.
                ParkingRepositoryImpl(api = scope.get<ParkingApi>(), localStorage = scope.get<ParkingLocalStorage>(), remoteConfigUseCase = scope.get<RemoteConfigUseCase>())
            }
            16 -> {
                DeleteSavedCardUseCaseImpl(repository = scope.get<ParkingRepository>())
            }
            17 -> {
                CreateCardUseCaseImpl(repository = scope.get<ParkingRepository>())
            }
            18 -> {
                GetListSavedCardUseCaseImpl(repository = scope.get<ParkingRepository>())
            }
            19 -> {
                GetTicketDataByPlateUseCaseImpl(repository = scope.get<ParkingRepository>())
            }
            20 -> {
                GetTicketDataUseCaseImpl(repository = scope.get<ParkingRepository>())
            }
            21 -> {
                LoadCarPlateUseCaseImpl(parkingRepository = scope.get<ParkingRepository>())
            }
            22 -> {
                PaymentTicketAsyncUseCaseImpl(parkingRepository = scope.get<ParkingRepository>())
            }
            23 -> {
                SaveCarPlateUseCaseImpl(parkingRepository = scope.get<ParkingRepository>())
            }
            24 -> {
                // Passes ParkingApi's class token to provideApi with the app Context and the
                // BifrostUseCase from the scope. The Gson argument is left out here, unlike the
                // Pix client below.
                provideApi(context = scope.get<Context>(), useCase = scope.get<br.com.garrora.bifrost.shared.domain.BifrostUseCase>(), `class` = (ParkingApi::class.java))
            }
            25 -> {
                // Builds a custom Gson for the Pix client. registerTypeAdapter makes Gson send
                // every PixResponseWrapper through PixResponseWrapperDeserializer, while other
                // types keep Gson's default reflective mapping.
                provideApi(context = scope.get<Context>(), useCase = scope.get<br.com.garrora.bifrost.shared.domain.BifrostUseCase>(), `class` = (PixApi::class.java), gsonConverterFactoryGson = (GsonBuilder().registerTypeAdapter(PixResponseWrapper::class.java, PixResponseWrapperDeserializer()).create()))
            }
            else -> {
                // Reached for id 26, and for any id that create receives without a named case.
                ParkingTracking(trackingRepository = scope.get<TrackingRepository>())
            }
        }
    }

    /**
     * Entry point that Koin calls with the resolving scope and any definition parameters. The when
     * splits ids into three groups: built inline, passed to create, or passed to createViewModel.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any? {
        return when (classId) {
            0 -> {
                // Navigation needs only a Context, so it can be resolved without any use case.
                ParkingNavigationImpl(context = scope.get<Context>())
            }
            1 -> {
                // Needs ParkingNavigation and GetTicketDataUseCase bound in the scope, plus the
                // Application for its constructor.
                TicketCodeViewModel(parkingNavigation = scope.get<ParkingNavigation>(), getTicketData = scope.get<GetTicketDataUseCase>(), application = scope.get<Application>())
            }
            2 -> {
                TicketScanViewModel(getTicketData = scope.get<GetTicketDataUseCase>(), application = scope.get<Application>())
            }
            3 -> {
                // Combines saving and loading the plate with a ticket lookup by plate. All three
                // use cases must resolve before the dialog's view model is built.
                CarPlateViewModel(saveCarPlateUseCase = scope.get<SaveCarPlateUseCase>(), loadCarPlateUseCase = scope.get<LoadCarPlateUseCase>(), getTicketDataByPlateUseCase = scope.get<GetTicketDataByPlateUseCase>(), application = scope.get<Application>())
            }
            4 -> {
                // Takes ParkingNavigation by interface, so it uses whatever the scope binds to
                // that type.
                ParkingLinkingImpl(navigation = scope.get<ParkingNavigation>())
            }
            5 -> {
                // Local storage has no constructor arguments and needs nothing from the scope.
                // ParkingRepositoryImpl at id 15 depends on it.
                ParkingLocalStorage()
            }
            // 26 is in this range on purpose. create has no case for it, so its else branch
            // returns ParkingTracking.
            6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26 -> {
                create(scope, holder)
            }
            // Both ids go to createViewModel, which names 27 and 28 explicitly.
            27, 28 -> {
                createViewModel(scope, holder)
            }
            else -> {
                // Any id above 28 or below 0 also goes to createViewModel. Its else branch turns
                // all of them into ParkingReceiptHistoryViewModel.
                createViewModel(scope, holder)
            }
        }
    }
}
