package br.com.garrora.signup.implementation.login.ui

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.domain.user.UserModel
import br.com.garrora.signup.implementation.startLoginKoin
import br.com.garrora.stubs.backend.MallBackend
import co.callarel.apolo.core.components.viewstate.Status
import com.orhanobut.hawk.Hawk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class LoginViewModelTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val backend = MallBackend()

    private fun viewModel(): LoginViewModel = startLoginKoin(app, backend).get()

    private fun LoginViewModel.signInAndWait(email: String, password: String): LoginState {
        updateUserLogin(email, password)
        signIn()
        val end = System.currentTimeMillis() + 10_000
        while (stateUiLocal.value.signInState.status == Status.INITIAL && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return stateUiLocal.value
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
        System.clearProperty(NetworkConfig.BASE_URL_PROPERTY)
    }

    @Test
    fun `an e-mail login with the account's password signs in and keeps the token and the user`() {
        val viewModel = viewModel()
        val state = viewModel.signInAndWait("ana.souza@example.com", "Senha@123")

        assertEquals(Status.SUCCESS, state.signInState.status)
        assertEquals(LoginMode.Email.INSTANCE, viewModel.loginMode.value)
        assertEquals("token-ana-0001", Hawk.get<String>("TOKEN"))
        assertEquals("Ana Souza", Hawk.get<UserModel>("USER").fullname)
        assertTrue(!viewModel.signupSuccessButtonLoading.value)
    }

    @Test
    fun `a wrong password or a blocked account ends in the error the login dialog shows`() {
        val viewModel = viewModel()
        val wrong = viewModel.signInAndWait("ana.souza@example.com", "outra")
        assertEquals(Status.ERROR, wrong.signInState.status)
        assertEquals("Senha ou e-mail incorreto", wrong.signInState.error!!.title)
        assertEquals(404, wrong.signInState.error!!.code)

        viewModel.resetSignInState()
        val blocked = viewModel.signInAndWait("bloqueada@example.com", "Senha@123")
        assertEquals("Conta bloqueada", blocked.signInState.error!!.title)
        assertTrue(blocked.signInState.error!!.message!!.startsWith("Sua conta está temporariamente bloqueada"))
        assertEquals(null, Hawk.get<String>("TOKEN"))
    }
}
