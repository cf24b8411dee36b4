/*
 * Walks CookieBannerHelper.showCookieBanner through the user's states in one fixed order: logged
 * out without consent, logged in, logged out again, then logged out after consenting. The banner
 * shows only in the first and third states. Login goes through the sign-up API, and the
 * credentials are saved to local storage, so the helper reads the same stores the app does.
 */
package br.com.garrora.customer.designsystem.core.general

import br.com.garrora.customer.localstorage.UserCredentials
import br.com.garrora.customer.localstorage.UserLocalStorage
import br.com.garrora.signup.implementation.login.model.TokenByUserModel
import br.com.garrora.signup.implementation.service.SignUpApi
import br.com.garrora.testing.AppRule
import co.callarel.customer.widget.implementation.allosbottombar.usecase.SetAcceptTermsUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CookieBannerHelperTest {

    @get:Rule
    val appRule = AppRule()

    @Test
    fun `the cookie banner shows only to a logged-out user who has not consented`() {
        assertTrue(CookieBannerHelper.showCookieBanner())

        val credentials = UserCredentials(UserLocalStorage())
        // Saves the tokens returned by a sign-in call against the test backend, which makes the
        // user count as logged in.
        credentials.save(runBlocking {
            GlobalContext.get().get<SignUpApi>().signInByUserAsyncAccessManager(TokenByUserModel("Senha@123", "ana.souza@example.com", true))
        })
        assertFalse(CookieBannerHelper.showCookieBanner())

        // Deleting the credentials brings back the logged-out state, and with no consent stored
        // the banner shows again.
        credentials.delete()
        assertTrue(CookieBannerHelper.showCookieBanner())
        // The banner's accept stores the consent
        GlobalContext.get().get<SetAcceptTermsUseCase>()()
        assertFalse(CookieBannerHelper.showCookieBanner())
    }
}
