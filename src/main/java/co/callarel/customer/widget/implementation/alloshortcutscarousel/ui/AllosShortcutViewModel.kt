/*
 * Loads the shortcut carousel entries and publishes them as UI state. getShortcutComponents marks
 * the list as loading, reads the entries from remote config, converts each to its domain form and
 * keeps only those the current login state may see. It returns that list rather than storing it,
 * so a caller must hand it to setShortcutComponents to move the state to success.
 */
package co.callarel.customer.widget.implementation.alloshortcutscarousel.ui

import br.com.garrora.customer.base.BaseViewModel
import br.com.garrora.featuremanager.shared.domain.FeatureManager
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates
import co.callarel.customer.widget.implementation.alloshortcutscarousel.data.AllosShortcutRepositoryImpl
import co.callarel.customer.widget.implementation.alloshortcutscarousel.domain.AllosShortcutComponentDomain
import co.callarel.customer.widget.implementation.alloshortcutscarousel.model.AllosShortcutComponentModel
import co.callarel.customer.widget.implementation.alloshortcutscarousel.model.AllosTypeShortcutOrderModel
import co.callarel.customer.widget.implementation.alloshortcutscarousel.navigation.AllosShortcutNavigation
import co.callarel.customer.widget.implementation.alloshortcutscarousel.usecase.GetAvailableShortcutComponentsUseCase
import co.callarel.customer.widget.implementation.alloshortcutscarousel.usecase.GetAvailableShortcutComponentsUseCaseImpl
import br.com.garrora.customer.localstorage.UserLocalStorage.isUserLogged

/**
 * The state starts in INITIAL status; both methods replace only shortcutListState through copy, so
 * any other fields of the state are kept.
 */
class AllosShortcutViewModel(
    private val getAvailableShortcutComponentsUseCase: GetAvailableShortcutComponentsUseCase,
    val allosShortcutNavigation: AllosShortcutNavigation,
    val featureManager: FeatureManager,
) : BaseViewModel<AllosShortcutState>(AllosShortcutState(shortcutListState = ViewStates(status = Status.INITIAL))) {

    fun getShortcutComponents(): List<AllosShortcutComponentDomain> {

        // The status stays LOADING after this method returns; only setShortcutComponents moves it
        // on.
        stateUiLocal.value = stateUiLocal.value.copy(
            shortcutListState = ViewStates(status = Status.LOADING)
        )
        // Requires the injected use case and its repository to be these concrete classes; any
        // other implementation throws ClassCastException here.
        val remoteConfigFacade = ((getAvailableShortcutComponentsUseCase as GetAvailableShortcutComponentsUseCaseImpl)
            .allosShortcutRepository as AllosShortcutRepositoryImpl)
            .remoteConfigFacade
        // The shortcut list comes from remote config only while its feature flag is on
        val shortcutModels: Iterable<AllosShortcutComponentModel> =
            if (remoteConfigFacade.isActivatedFeature(SHORTCUT_ITEMS_KEY)) {
                // A null result falls back to an empty list, so the mapping below runs on nothing
                // instead of failing.
                remoteConfigFacade.getObject(AllosTypeShortcutOrderModel::class.java, SHORTCUT_ITEMS_KEY)
                    ?: emptyList()
            } else {
                emptyList()
            }
        return shortcutModels
            .map { it.toDomain() }
            .filter {
                // Entries without a type are dropped. Visibility 1 passes for everyone, 3 only for
                // a logged-in user and 4 only for a logged-out one, and any other value is always
                // dropped. For example, visibility 3 with a logged-out user compares 3 with 4 and
                // is removed.
                it.type != null &&
                        (it.visibility == VISIBILITY_ALL ||
                                it.visibility == if (isUserLogged()) VISIBILITY_LOGGED else VISIBILITY_LOGGED_OUT)
            }
    }

    /**
     * A null argument still sets SUCCESS, with null data.
     */
    fun setShortcutComponents(components: List<AllosShortcutComponentDomain>?) {
        stateUiLocal.value.copy(
            shortcutListState = ViewStates(
                status = Status.SUCCESS,
                data = components
            )
        ).also { stateUiLocal.value = it }
    }

    private companion object {
        const val SHORTCUT_ITEMS_KEY = "shortcut_items"
        const val VISIBILITY_ALL = 1
        const val VISIBILITY_LOGGED = 3
        const val VISIBILITY_LOGGED_OUT = 4
    }
}
