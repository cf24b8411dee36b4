package br.com.garrora.signup.implementation.social.ui

import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.designsystem.viewstate.Status
import br.com.garrora.testing.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Rule
import br.com.garrora.testing.AppRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

@RunWith(AndroidJUnit4::class)
class SocialViewModelTest {

    @get:Rule
    val appRule = AppRule()
    /**
     * Lazy, so Koin is asked for the view model only after AppRule's before() has started it;
     * resolving it at construction would come first.
     */
    private val viewModel by lazy { GlobalContext.get().get<SocialViewModel>() }

    private fun state() = viewModel.stateUiLocal.value

    @Test
    fun `a CPF with an account fails to create and can be linked instead`() {
        viewModel.user.cpf = "52998224725"
        viewModel.createSocialAccount("google-token")
        awaitMain { state().createSocialAccountState.status == Status.ERROR }
        assertEquals(409, state().createSocialAccountState.error?.code)
        assertEquals("Já existe uma conta com este CPF.", state().createSocialAccountState.error?.message)

        viewModel.resetCreateState()
        viewModel.checkUserCanAssociateSocialAccount()
        awaitMain { state().checkCanAssociateSocialAccountState.status == Status.SUCCESS }
        assertEquals(Status.INITIAL, state().createSocialAccountState.status)
    }

    @Test
    fun `a CPF without an account cannot be linked`() {
        viewModel.user.cpf = "11144477735"
        viewModel.checkUserCanAssociateSocialAccount()
        awaitMain { state().checkCanAssociateSocialAccountState.status == Status.ERROR }
        assertEquals("Conta não encontrada", state().checkCanAssociateSocialAccountState.error?.title)
    }
}
