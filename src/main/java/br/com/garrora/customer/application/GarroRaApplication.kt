/*
 * Boots the Android application process: FullStory starts before the base context is attached,
 * then onCreate starts Koin so the injected repository and use cases can resolve, builds Hawk
 * storage, and runs tracking, certificate pinning, version, client ID, Insider and FullStory setup
 * in sequence. Hawk must be built before trackingInitialize reads consent and user IDs from it.
 */
package br.com.garrora.customer.application

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager

import br.com.garrora.customer.ApplicationBase
import br.com.garrora.customer.di.AddModulesKt.addModules
import br.com.garrora.customer.launcher.LauncherActivity
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.repository.CertificateRepository
import br.com.garrora.customer.tracking.shared.domain.TrackingUseCase
import br.com.garrora.insider.shared.usecase.InitializeInsiderSDKUseCase

import com.fullstory.FS
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.orhanobut.hawk.Hawk
import com.useinsider.insider.Insider

import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin

import timber.log.Timber

@SuppressLint("CheckResult")
class GarroRaApplication : Application() {

    /**
     * Koin's inject() resolves these lazily on first access, so none may be read before startKoin
     * runs in onCreate.
     */
    private val certificateRepository: CertificateRepository by inject()
    private val tracking: TrackingUseCase by inject()
    private val initializeInsider: InitializeInsiderSDKUseCase by inject()

    override fun attachBaseContext(base: Context?) {
        // FullStory is initialized with the incoming base context before super.attachBaseContext
        // runs.
        FS.init(this, base)
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidLogger()
            androidContext(this@GarroRaApplication)
            modules(addModules)
        }

        Hawk.init(this).build()

        trackingInitialize()

        ApplicationBase.instance.context = this

        loadCertificates()

        versionNameAPP()

        val googleClientID = getString(R.string.default_web_client_id)
        Hawk.put("GOOGLE_CLIENT_ID", googleClientID)

        initInsiderSDK()

        initFullStory()
    }

    private fun loadCertificates() {
        // Pinning requires both the feature to be activated and the same key's value to read as
        // true.
        if (certificateRepository.remoteConfigFacade.isActivatedFeature("is_key_pinning_enabled") &&
            certificateRepository.remoteConfigFacade.findByKey(
                "is_key_pinning_enabled",
            ).toBoolean()
        ) {
            val certificates =
                certificateRepository.remoteConfigFacade.getObject(
                    Array<String>::class.java,
                    "pinned_keys",
                )
            // When pinned_keys yields no array, whatever certificates are already stored stay
            // untouched.
            if (certificates != null) {
                certificateRepository.certificateLocalStorage.setCertificate(certificates)
            }
        }
    }

    private fun versionNameAPP() {
        try {
            val packageInfo =
                packageManager.getPackageInfo(packageName, 0)
            val versionName = packageInfo.versionName
            Hawk.put("APP_VERSION_NAME", versionName)
        } catch (ps: PackageManager.NameNotFoundException) {
            ps.printStackTrace()
        }
    }

    private fun trackingInitialize() {
        tracking.initialize()

        // User identity reaches tracking only when the stored CONSENT_MODE flag is true; an absent
        // flag counts as false.
        if (Hawk.get("CONSENT_MODE", false)) {
            tracking.setUserId(Hawk.get("EXTERNAL_USER_ID"))
            tracking.setUserProperty("user_id_256", Hawk.get("user_id_256"))
        }

        val customersID = Hawk.get<String>("CUSTOMER_ID")
        // The Crashlytics user ID is set whatever the consent state, but only when a customer ID
        // is stored.
        if (customersID != null) {
            FirebaseCrashlytics.getInstance().setUserId(customersID)
        }

        if (Hawk.get("CONSENT_MODE", false)) {
            tracking.initialFirebaseInstall()
        }

        // The installation token is requested even without consent.
        tracking.initialFirebaseInstallationToken()
    }

    private fun initInsiderSDK() {
        try {
            Insider.Instance.init(this, getString(R.string.insider_partner_name))
            Insider.Instance.setSplashActivity(LauncherActivity::class.java)
        } catch (exception: Exception) {
            Timber.d("Error on initialize")
        }
        initializeInsider(getString(R.string.insider_partner_name))
    }

    private fun initFullStory() {
        FS.setReadyListener { }
    }
}
