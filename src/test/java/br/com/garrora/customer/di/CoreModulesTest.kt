package br.com.garrora.customer.di

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.bifrost.implementation.di.bifrostModule
import br.com.garrora.bifrost.shared.domain.BifrostUseCase
import br.com.garrora.customer.localstorage.UserCredentials
import br.com.garrora.customer.repository.CertificateRepository
import br.com.garrora.customer.tracking.implementation.di.trackingModule
import br.com.garrora.customer.utils.ImageUtils
import br.com.garrora.customer.utils.UploadUtils
import br.com.garrora.di.commonModule
import br.com.garrora.di.facebookModule
import br.com.garrora.featuremanager.implementation.di.featureManagerModule
import br.com.garrora.featuremanager.shared.domain.FeatureManager
import br.com.garrora.insider.implementation.di.insiderModule
import br.com.garrora.insider.shared.usecase.LogoutUseCase
import br.com.garrora.navigation.LinkAppFeatureNavigation
import br.com.garrora.navigation.linking.Linking
import br.com.garrora.navigation.linking.linkingModule
import br.com.garrora.navigation.utils.navigationUtilsModule
import br.com.garrora.remoteconfig.implementation.di.remoteConfigModule
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase
import io.reactivex.Scheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import retrofit2.Retrofit

@RunWith(AndroidJUnit4::class)
class CoreModulesTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun coreModulesResolveWhatTheAppInjects() {
        val koin = startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(
                NetworkModuleKt.networkModule, defaultExecutionTypeModule,
                FileProviderModuleKt.fileProviderModule, bifrostModule, remoteConfigModule,
                featureManagerModule, trackingModule, linkingModule, navigationUtilsModule,
                insiderModule, facebookModule, commonModule
            )
        }.koin

        // The application reads pinning settings through this one; bifrost finds it by its interface.
        val certificates = koin.get<CertificateRepository>()
        assertSame(certificates, koin.get<br.com.garrora.bifrost.shared.data.CertificateRepository>())
        assertSame(koin.get<RemoteConfigUseCase>(), certificates.remoteConfigFacade)

        assertEquals(false, koin.get<BifrostUseCase>().isKeyPinningEnabled())
        koin.get<FeatureManager>()
        koin.get<Linking>()
        koin.get<LinkAppFeatureNavigation>()
        koin.get<UserCredentials>()
        koin.get<LogoutUseCase>()
        koin.get<Retrofit>()
        koin.get<Scheduler>(named(RxDispatchers.IO.name))
        assertSame(koin.get<ImageUtils>(), koin.get<UploadUtils>().imageUtils)
        assertEquals("br.com.garrora.customer.moocaplaza.fileprovider", koin.get<String>(named("fileProviderId")))
    }
}
