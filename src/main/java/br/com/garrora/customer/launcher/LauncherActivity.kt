/*
 * Shows the launcher screen, records first-launch and session flags in Hawk, logs a first-open
 * analytics event, starts the Facebook SDK and deferred app-link handling, and fetches remote
 * config. It then either listens to the Firebase database root or loads features at once,
 * depending on whether a network is active. The listener is built lazily around three callbacks.
 * It is registered in onCreate only when online and is removed in onDestroy.
 */
package br.com.garrora.customer.launcher

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import br.com.garrora.appupdade.shared.domain.AppUpdateUseCase
import br.com.garrora.appupdate.implementation.domain.AppUpdateUseCaseImpl
import br.com.garrora.appupdate.implementation.navigation.AppUpdateNavigationImpl
import br.com.garrora.customer.FirebaseEventListener
import br.com.garrora.customer.launcher.ui.LauncherScreen
import br.com.garrora.customer.launcher.ui.LauncherViewModel
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.featuremanager.shared.domain.FeatureManager
import br.com.garrora.remoteconfig.implementation.domain.RemoteConfigUseCaseImpl
import com.facebook.FacebookSdk
import com.facebook.applinks.AppLinkData
import com.google.firebase.database.FirebaseDatabase
import com.orhanobut.hawk.Hawk
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LauncherActivity : AppCompatActivity() {

    private val launcherViewModel: LauncherViewModel by viewModel<LauncherViewModel>()

    private val featureManager by inject<FeatureManager>()
    private val appUpdateUseCase by inject<AppUpdateUseCase>()

    private val firebaseEventListener: FirebaseEventListener by lazy {
        // Passes three callbacks in order: open the update screen, show the prompt and close the
        // task, or load features. FirebaseEventListener decides which one runs.
        FirebaseEventListener(appUpdateUseCase,
            { updateType ->
                val appUpdateNavigation =
                    (appUpdateUseCase as AppUpdateUseCaseImpl).appUpdateNavigation as AppUpdateNavigationImpl
                appUpdateNavigation.openUpdateActivity(
                    updateType.value,
                    getString(R.string.store_url),
                    "${intent.data}",
                )
            },
            { promptType ->
                launcherViewModel.openTapume(promptType)
                // finishAffinity closes this activity and every activity below it in the same
                // task.
                finishAffinity()
            },
            {
                launcherViewModel.getFeatures()
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MoocaPlazaTheme {
                LauncherScreen(launcherViewModel, "${intent.data}")
            }
        }
        // A missing key reads as true, so the first launch counts as first open. The flag is then
        // cleared, so the event is logged only once.
        val isFirstTimeOpenApp = Hawk.get<Boolean>("FIRST_OPEN_APP", true)
        if (isFirstTimeOpenApp) {
            Hawk.put("FIRST_OPEN_APP", false)
        }
        if (isFirstTimeOpenApp) {
            val firstOpenParams = Bundle()
            firstOpenParams.putString("EVENT_PARAM_SHOPPING", "sampleshopping")
            launcherViewModel.tracking.facebookFacade.facebookAnalyticsHelper.logger
                .logEvent("EVENT_NAME_FIRST_OPEN_DOWNLOADS", firstOpenParams)
        }
        // Both this flag and the tutorial flag below are overwritten on every launch.
        Hawk.put("ORDER_EVALUATION_PENDING", true)

        val facebookFacade = launcherViewModel.facebookFacade
        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.setAutoLogAppEventsEnabled(true)
        // Auto-init and auto-logging are enabled before fullyInitialize so the SDK starts with
        // them on.
        FacebookSdk.fullyInitialize()
        AppLinkData.fetchDeferredAppLinkData(facebookFacade.context) { appLinkData ->
            facebookFacade.handleDeferredAppLink(appLinkData)
        }

        (launcherViewModel.remoteConfig as RemoteConfigUseCaseImpl).remoteConfig.fetchAndActivate()

        Hawk.put("SESSION_FIRST_TIME_TUTORIAL_BENEFIT", false)

        val shareBenefit = { FirebaseDatabase.getInstance().reference.addValueEventListener(firebaseEventListener) }
        val noShareBenefit = { launcherViewModel.getFeatures() }
        // Listen for database updates when online, otherwise load the features directly
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A non-null activeNetworkInfo means some network is present, not that the database is
        // reachable.
        if (connectivityManager.activeNetworkInfo != null) shareBenefit() else noShareBenefit()

    }

    override fun onDestroy() {
        super.onDestroy()

        FirebaseDatabase.getInstance().reference.removeEventListener(firebaseEventListener)
    }

}
