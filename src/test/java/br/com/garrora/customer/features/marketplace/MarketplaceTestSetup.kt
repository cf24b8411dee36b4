package br.com.garrora.customer.features.marketplace

import android.app.Application
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.features.shared.service.ProfileApi
import br.com.garrora.customer.localstorage.UserCredentials
import br.com.garrora.customer.localstorage.UserLocalStorage
import kotlinx.coroutines.runBlocking

/** Logs the stand-in's account in as the app keeps it after login: in its own credential store. */
fun logIn(app: Application) {
    UserCredentials(UserLocalStorage()).saveDataUser(runBlocking { NetworkConfig.provideApi(app, ProfileApi::class.java).getAccountAsync() })
}
