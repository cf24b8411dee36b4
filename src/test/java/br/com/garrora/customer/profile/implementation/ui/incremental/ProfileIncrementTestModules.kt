package br.com.garrora.customer.profile.implementation.ui.incremental

import br.com.garrora.customer.features.shared.model.User
import br.com.garrora.customer.features.shared.model.UserMapper
import br.com.garrora.customer.localstorage.UserCredentials
import br.com.garrora.customer.localstorage.UserLocalStorage
import br.com.garrora.signup.implementation.login.ui.LoginViewModel
import br.com.garrora.testing.awaitMain
import co.callarel.apolo.core.components.viewstate.Status
import org.koin.core.context.GlobalContext

// The local user as the login keeps it, with the profile answers a test starts from.
internal fun storeUser(user: User) {
    UserCredentials(UserLocalStorage()).saveDataUser(UserMapper.transformEntityToDomain(user))
}

// Signs in against the backend stand-in as the login screen does; the login keeps the token and the user.
internal fun logIn(email: String, termsAgreement: Boolean? = null) {
    val login = GlobalContext.get().get<LoginViewModel>()
    login.updateUserLogin(email, "Senha@123")
    login.signIn(termsAgreement)
    awaitMain { login.stateUiLocal.value.signInState.status == Status.SUCCESS }
}
