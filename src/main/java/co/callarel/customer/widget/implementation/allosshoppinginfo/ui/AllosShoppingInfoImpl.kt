/*
 * Renders the shopping info widget from the state of a view model supplied by Koin. It shows a
 * shimmer placeholder while the state is initial or loading, nothing on error, and the session
 * card once data is present. A fetch starts on first composition unless data has already loaded.
 */
package co.callarel.customer.widget.implementation.allosshoppinginfo.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import co.callarel.apolo.core.components.viewstate.Status
import org.koin.androidx.compose.koinViewModel
import ui.allosshoppinginfo.AllosShoppingInfo
import ui.allosshoppinginfo.domain.AllosShoppingInfoDomain

class AllosShoppingInfoImpl : AllosShoppingInfo {
    @Composable
    override fun AllosShoppingInfoComponent(
        useMapGradient: Boolean,
        onCardClick: (() -> Unit)?,
        onClickSchedule: (AllosShoppingInfoDomain) -> Unit
    ) {
        val viewModel = koinViewModel<AllosShoppingInfoViewModel>()
        val shoppingInfoState = viewModel.stateUiLocal.value.shoppingInfoState

        // Keyed on the view model, so the fetch runs again only when a different instance is
        // supplied. The status check sees the state captured at first composition and skips the
        // fetch if a kept view model already holds SUCCESS.
        LaunchedEffect(viewModel) {
            if (shoppingInfoState.status != Status.SUCCESS) {
                viewModel.getShoppingInfo()
            }
        }

        when (shoppingInfoState.status) {
            Status.LOADING, Status.INITIAL -> {
                AllosShoppingInfoLoading()
            }

            Status.ERROR -> {
                // Hide component on error
            }

            Status.SUCCESS -> {
                // The view model's error path sets SUCCESS with no data, so a null here is a
                // failed load and the widget stays hidden.
                val data = shoppingInfoState.data as AllosShoppingInfoDomain?
                if (data != null) {
                    AllosShoppingInfoSession(
                        data = data,
                        useMapGradient = useMapGradient,
                        onCardClick = { onCardClick?.invoke() },
                        onClickSchedule = { onClickSchedule(data) }
                    )
                }
            }

            else -> {}
        }
    }
}
