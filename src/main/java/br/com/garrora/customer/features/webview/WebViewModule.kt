/*
 * Registers one shared WebViewNavigationImpl in Koin, resolved through the WebViewNavigation
 * interface.
 */
package br.com.garrora.customer.features.webview

import br.com.garrora.navigation.WebViewNavigation
import org.koin.dsl.bind
import org.koin.dsl.module

val webViewModule = module {
    single { WebViewNavigationImpl() } bind WebViewNavigation::class
}
