package br.com.garrora.customer.features.benefits

import br.com.garrora.navigation.BenefitNavigation
import br.com.garrora.signup.implementation.login.data.LoginRepository
import br.com.garrora.signup.implementation.login.model.TokenByUserModel
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext

/**
 * Logs in as the app's login does: the backend stand-in's account, through the app's login repository, which keeps
 * the token in the app's credential store.
 */
fun logIn() {
    runBlocking {
        GlobalContext.get().get<LoginRepository>().signInAccessManager(TokenByUserModel("Senha@123", "ana.souza@example.com", true))
    }
}

/** The benefit navigation the app's modules hand its screens. */
val benefitNavigation: BenefitNavigation get() = GlobalContext.get().get()
