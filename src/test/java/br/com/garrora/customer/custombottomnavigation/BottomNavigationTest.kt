package br.com.garrora.customer.custombottomnavigation

import android.app.Activity
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.designsystem.core.general.CookieBannerHelper
import br.com.garrora.bifrost.implementation.di.bifrostModule
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.di.commonModule
import br.com.garrora.featuremanager.domain.BottomBarDomain
import br.com.garrora.featuremanager.domain.FeatureManagerLocalDomain
import br.com.garrora.featuremanager.domain.NavigationDomain
import br.com.garrora.featuremanager.implementation.di.featureManagerModule
import br.com.garrora.remoteconfig.implementation.di.remoteConfigModule
import br.com.garrora.customer.tracking.implementation.di.trackingModule
import br.com.garrora.testing.AppRule
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class BottomNavigationTest {

    @get:Rule
    val appRule = AppRule(featureManagerModule, bifrostModule, remoteConfigModule, trackingModule, commonModule, module { factory { CookieBannerHelper() } })

    private fun bar(selected: String, vararg names: String): BottomNavigation {
        Hawk.put(
            "LOCAL_FEATURE_MANAGER",
            FeatureManagerLocalDomain(
                features = emptyList(),
                featuresConfig = emptyList(),
                navigation = NavigationDomain(null, names.map { BottomBarDomain(it, it) }, null, null),
                version = 1,
            )
        )
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.bottomNavigationSelectedItem, selected)
            .build()
        return BottomNavigation(activity, attrs)
    }

    @Test
    fun slotsFollowTheStoredBottomBarAndOpenTheirScreens() {
        // "cart" names no feature, so it takes no slot
        val bar = bar("home", "menu", "cart", "home", "marketplace", "benefit")

        assertEquals(listOf("Menu", "Início", "Lojas", "Benefícios"), bar.labels.map { it.text.toString() })
        val selectedColor = bar.context.getColor(R.color.colorPrimary)
        assertEquals(selectedColor, bar.labels[1].currentTextColor)

        bar.items[0].performClick()
        assertEquals(
            "br.com.garrora.customer.features.home.othersmenu.OthersMenuActivity",
            shadowOf(appRule.app).nextStartedActivity.component!!.className
        )
        bar.items[1].performClick()
        assertEquals(
            "br.com.garrora.customer.features.home.hub.HomeActivity",
            shadowOf(appRule.app).nextStartedActivity.component!!.className
        )
    }

    @Test
    fun withNoStoredConfigurationTheSlotsKeepTheLayoutDefaults() {
        val bar = bar("menu")
        val before = bar.labels.map { it.text.toString() }

        bar.items[0].performClick()

        assertEquals(null, shadowOf(appRule.app).nextStartedActivity)
        assertEquals(before, bar.labels.map { it.text.toString() })
    }
}
