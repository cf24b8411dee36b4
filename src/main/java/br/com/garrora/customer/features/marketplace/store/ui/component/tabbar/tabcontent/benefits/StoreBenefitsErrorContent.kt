/*
 * Binds a status code and a retry callback, so StoreBenefitsError can be rendered from a
 * composable context without arguments.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.benefits

import androidx.compose.runtime.Composable

class StoreBenefitsErrorContent(
    private val statusCode : Int,
    private val onTryAgainClick: () -> Unit
) {

    @Composable
    operator fun invoke() = StoreBenefitsError(
        statusCode = statusCode,
        onTryAgainClick = onTryAgainClick
    )
}
