package br.com.garrora.bifrost.shared.service

import android.content.Context
import br.com.garrora.bifrost.shared.domain.BifrostUseCase
import br.com.garrora.customer.config.NetworkConfig

/**
 * Builds clazz on the app's client; key pinning stays off unless remote config turns it on.
 */
@Suppress("UNUSED_PARAMETER")
fun <T> provideApi(bifrostUseCase: BifrostUseCase, context: Context, clazz: Class<T>): T {
    val client = NetworkConfig.provideOkHttpClient(
        pinningEnabled = bifrostUseCase.isKeyPinningEnabled(),
        pinnedKeys = bifrostUseCase.getPinnedKeys()
    )
    return NetworkConfig.provideRetrofit(client).create(clazz)
}
