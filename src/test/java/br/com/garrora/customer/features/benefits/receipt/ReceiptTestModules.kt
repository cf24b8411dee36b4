package br.com.garrora.customer.features.benefits.receipt

import br.com.garrora.costumer.features.benefits.implementation.rules.usecase.IsReceiptScanDisabledUseCaseImpl
import br.com.garrora.costumer.features.benefits.shared.usecase.IsReceiptScanDisabledUseCase
import br.com.garrora.customer.api.BenefitApi
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.data.source.BenefitLocalStorage
import br.com.garrora.customer.features.benefits.navigation.BenefitNavigationImpl
import br.com.garrora.customer.features.benefits.receipt.common.ReceiptApiErrorUtils
import br.com.garrora.customer.features.benefits.receipt.optionsendreceipt.domain.usecase.IsNewDesignSystemEnabledUseCase
import br.com.garrora.customer.features.benefits.receipt.optionsendreceipt.domain.usecase.IsNewDesignSystemEnabledUseCaseImpl
import br.com.garrora.customer.features.benefits.tracking.BenefitTracking
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.customer.repository.BenefitRepository
import br.com.garrora.customer.tracking.implementation.di.trackingModule
import br.com.garrora.customer.utils.ImageUtils
import br.com.garrora.customer.utils.UploadUtils
import br.com.garrora.di.commonModule
import br.com.garrora.navigation.BenefitNavigation
import br.com.garrora.remoteconfig.implementation.domain.RemoteConfigUseCaseImpl
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase
import java.lang.reflect.Proxy
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** A navigation the screen under test holds but the test never uses. */
inline fun <reified T> unusedNavigation(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

/** What benefitsModule, rulesModule and receiptErrorUtilsModule give the receipt screens. */
val receiptTestModules = listOf(trackingModule, commonModule, module {
    single<BenefitApi> { NetworkConfig.provideApi(get(), BenefitApi::class.java) }
    single<RemoteConfigUseCase> { RemoteConfigUseCaseImpl() }
    single { BenefitRepository(get(), BenefitLocalStorage(), get(), UploadUtils(ImageUtils(get(), "fileprovider"))) }
    single<BenefitNavigation> { BenefitNavigationImpl(get()) }
    single { BenefitTracking(get()) }
    viewModel { BenefitTrackingViewModel(get()) }
    single {
        ReceiptApiErrorUtils(Retrofit.Builder().addConverterFactory(GsonConverterFactory.create(NetworkConfig.provideGson()))
            .baseUrl("https://api-prd.example/").build())
    }
    single { IsNewDesignSystemEnabledUseCaseImpl(get()) } bind IsNewDesignSystemEnabledUseCase::class
    single<IsReceiptScanDisabledUseCase> { IsReceiptScanDisabledUseCaseImpl(get()) }
})
