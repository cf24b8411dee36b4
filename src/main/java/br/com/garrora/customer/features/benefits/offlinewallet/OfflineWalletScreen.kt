/*
 * Shows the offline wallet screen: it starts the wallet load once and fades between the loading
 * and loaded states. The view model comes from Koin unless a caller passes one. The login callback
 * goes to loadWallet, and the vouchers content reads the voucher model and removal method straight
 * from the view model.
 */
package br.com.garrora.customer.features.benefits.offlinewallet

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.with
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import br.com.garrora.customer.features.benefits.benefithome.components.offlinewallet.OfflineWalletViewModel
import org.koin.androidx.compose.getViewModel

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun OfflineWalletScreen(
    offlineWalletViewModel: OfflineWalletViewModel = getViewModel(),
    onBackPressed: () -> Unit,
    loginScreenOnNavigation: () -> Unit
) {
    // Keyed on Unit, so the load starts when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        offlineWalletViewModel.loadWallet(loginScreenOnNavigation = loginScreenOnNavigation)
    }
    // True only while walletResult holds Loading.
    FadeAnimation(
        condition = offlineWalletViewModel.walletResult.value == Loadable.Result.Loading,
        fadeIn = fadeIn(tween(600)),
        fadeOut = fadeOut(tween(500)),
        transitionSpec = { _, _ ->
            fadeIn(tween(600)) with
                fadeOut(tween(500))
        },
        content = { isLoading ->
            OfflineWalletVouchersInformationContent(
                benefitsVouchersInformationModel = offlineWalletViewModel.voucherInformationModel,
                removeItemFromList = offlineWalletViewModel::removeItemFromCalendar,
                onBackPressed = onBackPressed,
                isLoading = isLoading
            )
        }
    )
}
