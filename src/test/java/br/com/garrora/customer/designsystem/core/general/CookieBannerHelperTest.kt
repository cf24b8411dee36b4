package br.com.garrora.customer.designsystem.core.general

import androidx.test.core.app.ApplicationProvider
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CookieBannerHelperTest {

    @Before
    fun setUp() {
        Hawk.init(ApplicationProvider.getApplicationContext()).build()
        Hawk.deleteAll()
    }

    @Test
    fun `the cookie banner shows only to a logged-out user who has not consented`() {
        assertTrue(CookieBannerHelper.showCookieBanner())

        Hawk.put("CONSENT_MODE", false)
        assertTrue(CookieBannerHelper.showCookieBanner())

        Hawk.put("CONSENT_MODE", true)
        assertFalse(CookieBannerHelper.showCookieBanner())

        Hawk.put("CONSENT_MODE", false)
        Hawk.put("TOKEN", "t")
        Hawk.put("REFRESH_TOKEN", "r")
        assertFalse(CookieBannerHelper.showCookieBanner())
    }
}
