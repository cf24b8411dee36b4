package br.com.garrora.customer.launcher.testing

import android.app.Application
import br.com.garrora.appupdade.shared.domain.AppUpdateUseCase
import br.com.garrora.appupdate.implementation.domain.AppUpdateUseCaseImpl
import br.com.garrora.appupdate.implementation.domain.CompareVersionUseCaseImpl
import br.com.garrora.appupdate.implementation.domain.RemindLaterUsaCaseImpl
import br.com.garrora.appupdate.implementation.navigation.AppUpdateNavigationImpl
import br.com.garrora.bifrost.implementation.di.bifrostModule
import br.com.garrora.costumer.features.onboarding.di.onboardingModule
import br.com.garrora.customer.ApplicationBase
import br.com.garrora.customer.di.LauncherModuleKt
import br.com.garrora.bifrost.shared.service.provideApi
import br.com.garrora.customer.api.BenefitApi
import br.com.garrora.customer.data.source.BenefitLocalStorage
import br.com.garrora.customer.repository.BenefitRepository
import br.com.garrora.customer.utils.ImageUtils
import br.com.garrora.customer.utils.UploadUtils
import br.com.garrora.customer.tracking.implementation.di.trackingModule
import br.com.garrora.di.commonModule
import br.com.garrora.di.facebookModule
import br.com.garrora.featuremanager.implementation.di.featureManagerModule
import br.com.garrora.featuremanager.implementation.domain.FeatureManagerImpl
import br.com.garrora.featuremanager.shared.domain.FeatureManager
import br.com.garrora.insider.implementation.di.insiderModule
import br.com.garrora.navigation.HomeFeatureNavigation
import br.com.garrora.navigation.linking.linkingModule
import br.com.garrora.remoteconfig.implementation.di.remoteConfigModule
import br.com.garrora.testing.startFirebase
import com.facebook.FacebookSdk
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.orhanobut.hawk.Hawk
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import java.lang.reflect.Proxy

/** Starts what the launcher needs, as the app's start would, against the backend at [url]. */
object LauncherTestSetup {

    fun start(app: Application, url: String) {
        System.setProperty("garrora.api.url", url)
        ApplicationBase.instance.context = app
        Hawk.init(app).build()
        // Robolectric doesn't start the manifest's FacebookInitProvider and FirebaseInitProvider
        startFirebase(app)
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(app)
        startKoin {
            androidContext(app)
            modules(
                LauncherModuleKt.launcherModule, onboardingModule, featureManagerModule, remoteConfigModule,
                bifrostModule, trackingModule, linkingModule, facebookModule, insiderModule, commonModule,
                module {
                    single<AppUpdateUseCase> {
                        AppUpdateUseCaseImpl(CompareVersionUseCaseImpl(), AppUpdateNavigationImpl(get()), RemindLaterUsaCaseImpl())
                    }
                    // Registered by the benefits and home parts, which are not in the build yet.
                    single {
                        BenefitRepository(
                            provideApi(get(), get(), BenefitApi::class.java), BenefitLocalStorage(), get(),
                            UploadUtils(ImageUtils(get(), "br.com.garrora.customer.moocaplaza.fileprovider"))
                        )
                    }
                    // The launcher holds it without calling it
                    single {
                        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(HomeFeatureNavigation::class.java)) { _, _, _ -> null }
                            as HomeFeatureNavigation
                    }
                }
            )
        }
    }

    fun featureManager() = GlobalContext.get().get<FeatureManager>() as FeatureManagerImpl

    fun stop() {
        stopKoin()
        Hawk.deleteAll()
        FirebaseDatabase.reset()
        FirebaseRemoteConfig.reset()
    }
}
