/*
 * Compose entry point of the home shortcut section. It gets AllosShortcutViewModel from Koin and
 * asks it once to fetch and store the shortcut components. It then renders by the list state's
 * status: the carousel on success, nothing on error and a loading placeholder otherwise. A login
 * dialog and the carousel share one visibility flag.
 */
package co.callarel.customer.widget.implementation.alloshortcutscarousel.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import co.callarel.customer.signup.widget.shared.ui.AllosLoginDialog

import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

import ui.alloshortcutscarousel.AllosHomeShortcutSection

import br.com.garrora.customer.localstorage.UserLocalStorage
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.customer.widget.implementation.alloshortcutscarousel.ui.components.AllosShortcutCarouselLoading

class AllosHomeHomeShortcutSectionImpl : AllosHomeShortcutSection {
    @Composable
    override fun AllosHomeShortcutSectionComponent() {
        val viewModel: AllosShortcutViewModel = koinViewModel()
        // The getter result is kept across recompositions. Delegating with by makes later reads of
        // stateUiLocal follow its state.
        val stateUiLocal by remember(viewModel::stateUiLocal)

        // Shortcut List
        LaunchedEffect(viewModel) {
            // Keyed on viewModel, so this runs once per view model instance and not on every
            // recomposition.
            viewModel.setShortcutComponents(viewModel.getShortcutComponents())
        }
        val shortcutListState = stateUiLocal.shortcutListState

        // The same MutableState goes to both the dialog and the carousel, so either one can show
        // or hide the dialog.
        val isLoginDialogVisible = remember { mutableStateOf(false) }

        val allosLoginDialog: AllosLoginDialog = koinInject()
        // Invoked on every composition before the status branch, so the dialog is composed
        // whatever the list status is.
        allosLoginDialog.invoke(
            isVisible = isLoginDialogVisible
        )

        when (shortcutListState.status) {
            Status.SUCCESS -> {
                // A success with null data returns early and draws nothing, which looks the same
                // as the error case.
                val data = shortcutListState.data ?: return

                AllosHomeShortcutCarousel(
                    data = data,
                    allosShortcutNavigation = viewModel.allosShortcutNavigation,
                    isWalletFeatureToggled = viewModel.featureManager.isFeatureEnabled(
                        "benefit"
                    ),
                    isLogged = UserLocalStorage.isUserLogged(),
                    isLoginDialogVisible = isLoginDialogVisible
                )
            }

            Status.ERROR -> Unit

            else -> {
                // Every status other than SUCCESS and ERROR shows the loading placeholder.
                AllosShortcutCarouselLoading()
            }
        }
    }
}
