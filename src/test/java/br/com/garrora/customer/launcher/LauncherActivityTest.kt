/*
 * Tests which screen LauncherActivity opens next: onboarding on a first launch, the screen named
 * by a link, or the tapume screen when the database marks maintenance or when the features can't
 * be loaded. Before each test, the app context is set and Facebook's SDK is initialized. After
 * each test, the Firebase database is reset, so a tapume written by one test doesn't reach the
 * next. Each test goes through launchAndWaitForNext, then inspects the returned intent or the
 * state the launch left in the FeatureManager and Hawk.
 */
package br.com.garrora.customer.launcher

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.ApplicationBase
import br.com.garrora.customer.model.TapumeType
import br.com.garrora.featuremanager.enumeration.MenuLocation.PRIMARY_LIST
import br.com.garrora.featuremanager.enumeration.MenuLocation.SECONDARY_LIST
import br.com.garrora.featuremanager.shared.domain.FeatureManager
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import com.facebook.FacebookSdk
import com.google.firebase.database.FirebaseDatabase
import com.orhanobut.hawk.Hawk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class LauncherActivityTest {

    @get:Rule
    val appRule = AppRule()

    @Before
    fun startFacebook() {
        // As the app's start and Facebook's provider do, which Robolectric doesn't run
        ApplicationBase.instance.context = appRule.app
        // sdkInitialize is deprecated, and the warning is silenced for this call only.
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(appRule.app)
    }

    @After
    fun resetDatabase() = FirebaseDatabase.reset()

    /** Opens the launcher with [intent] and returns the screen it opens next. */
    private fun launchAndWaitForNext(intent: Intent = Intent(appRule.app, LauncherActivity::class.java)): Intent {
        // Filled inside the wait, because the started intent is only known once the launcher has
        // moved on.
        var next: Intent? = null
        ActivityScenario.launch<LauncherActivity>(intent).use {
            // nextStartedActivity removes each intent it returns, so the first non-null value is
            // the first screen opened and is kept in `next`.
            awaitMain {
                next = shadowOf(appRule.app).nextStartedActivity
                next != null
            }
        }
        // Not null here, because the wait above only returns once `next` is set.
        return next!!
    }

    @Test
    fun `a first launch loads the features and opens the onboarding`() {
        val next = launchAndWaitForNext()
        assertEquals("br.com.garrora.costumer.features.onboarding.OnboardingActivity", next.component?.className)
        // The features and the launch flags are kept for the screens after it
        assertEquals(listOf("benefit", "marketplace", "promotions", "map", "parking", "movie", "store", "services", "coupon"),
            GlobalContext.get().get<FeatureManager>().featureManagerLocal?.features)
        // The default of true means a missing key reads as a first launch, so false proves the
        // launch stored the flag.
        assertFalse(Hawk.get("FIRST_OPEN_APP", true))
    }

    @Test
    fun `the loaded menus keep their places in the menu, stored and read back`() {
        launchAndWaitForNext()
        // Four menu entries: the first three go to the primary list and the last to the secondary
        // list, in the loaded order.
        assertEquals(listOf(PRIMARY_LIST, PRIMARY_LIST, PRIMARY_LIST, SECONDARY_LIST),
            GlobalContext.get().get<FeatureManager>().featureManagerLocal?.navigation?.menu?.map { it.menuLocation })
    }

    @Test
    fun `a link the app is opened with leads to its screen`() {
        // The link's query names the services screen, which the launcher must open instead of its
        // default next screen.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("moocaplaza://open?tab=menu&screen=services"), appRule.app, LauncherActivity::class.java)
        assertEquals("br.com.garrora.customer.features.home.servicesmall.ServicesMallListActivity",
            launchAndWaitForNext(link).component?.className)
    }

    @Test
    fun `an active tapume in the database opens the tapume with its message`() {
        // Written before the launch so the launcher finds an active tapume when it reads the node.
        FirebaseDatabase.getInstance().reference.child("tapume").setValue(mapOf("isActive" to true, "message" to "Voltamos às 10h"))
        val next = launchAndWaitForNext()
        assertEquals("br.com.garrora.customer.tapume.TapumeActivity", next.component?.className)
        // The message from the database must arrive unchanged inside a Maintenance value.
        assertEquals(TapumeType.Maintenance("Voltamos às 10h"), next.getSerializableExtra(TapumeType.TAPUME_CONTENT))
    }

    @Test
    fun `features that can't be loaded open the tapume's initialization error`() {
        // An empty array from the features endpoint counts as a failed load and leads to the
        // initialization error.
        appRule.backend.put("garrora-api-customer/v3/mall/features", "[]")
        val next = launchAndWaitForNext()
        assertEquals("br.com.garrora.customer.tapume.TapumeActivity", next.component?.className)
        assertTrue(next.getSerializableExtra(TapumeType.TAPUME_CONTENT) is TapumeType.InitializationError)
    }
}
