/*
 * Checks LoginViewModel's failure states without any screen: a sign-in is started, its state is
 * polled until the status leaves INITIAL, and the error's title, code and message are compared,
 * with no token stored afterwards.
 */
package br.com.garrora.signup.implementation.login.ui

import androidx.test.ext.junit.runners.AndroidJUnit4
import co.callarel.apolo.core.components.viewstate.Status
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import org.koin.core.context.GlobalContext
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class LoginViewModelTest {

    @get:Rule
    val appRule = AppRule()

    /**
     * Resolved from Koin on each call, inside the test body after the rules have applied.
     */
    private fun viewModel(): LoginViewModel = GlobalContext.get().get()

    private fun LoginViewModel.signInAndWait(email: String, password: String): LoginState {
        updateUserLogin(email, password)
        signIn()
        // Waiting for the status to leave INITIAL covers success and error alike, so a failed
        // attempt ends the wait too.
        awaitMain { stateUiLocal.value.signInState.status != Status.INITIAL }
        return stateUiLocal.value
    }

    @Test
    fun `a wrong password or a blocked account ends in the error the login dialog shows`() {
        val viewModel = viewModel()
        val wrong = viewModel.signInAndWait("ana.souza@example.com", "outra")
        assertEquals(Status.ERROR, wrong.signInState.status)
        assertEquals("Senha ou e-mail incorreto", wrong.signInState.error!!.title)
        assertEquals(404, wrong.signInState.error!!.code)

        // Puts the status back to INITIAL; without it the second wait would end at once on the
        // first attempt's ERROR.
        viewModel.resetSignInState()
        val blocked = viewModel.signInAndWait("bloqueada@example.com", "Senha@123")
        assertEquals("Conta bloqueada", blocked.signInState.error!!.title)
        assertTrue(blocked.signInState.error!!.message!!.startsWith("Sua conta está temporariamente bloqueada"))
        assertEquals(null, Hawk.get<String>("TOKEN"))
    }
}
