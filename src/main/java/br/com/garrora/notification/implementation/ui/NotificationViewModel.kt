/*
 * Holds Compose state for the notification screens: details, an error flag, a loading flag and the
 * nav bar type. Each loader runs in viewModelScope through launchResource. That call hands the
 * request result to the response callback and sends failures to the error callback. State starts
 * as loading, with a placeholder details model and the primary bottom bar, so screens can render
 * before any request finishes.
 */
package br.com.garrora.notification.implementation.ui

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.garrora.navigation.BenefitNavigation
import br.com.garrora.navigation.linking.Linking
import br.com.garrora.notification.implementation.data.NotificationDetailsRepositoryImpl
import br.com.garrora.notification.implementation.model.NotificationDetailsModel
import br.com.garrora.notification.implementation.usecases.GetNotificationDetailUseCase
import br.com.garrora.notification.implementation.usecases.GetNotificationDetailsUseCaseImpl
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase
import br.com.garrora.remoteconfig.shared.model.BottomBarTypeDomain
import br.com.garrora.remoteconfig.shared.model.TypeNavBar

internal class NotificationViewModel(
    private val linking: Linking,
    private val notificationDetailUseCase: GetNotificationDetailUseCase,
    navigation: BenefitNavigation,
    private val remoteConfig: RemoteConfigUseCase,
) : ViewModel() {

    private val _notificationDetails = mutableStateOf(
        NotificationDetailsModel("", "", "", "", "", ""),
    )
    val notificationDetails: State<NotificationDetailsModel> = _notificationDetails

    /**
     * Set true only by a failed details request and never reset here.
     */
    private val _error = mutableStateOf(false)
    val error: State<Boolean> = _error

    /**
     * Starts true. Only a non-null details response or an error sets it false.
     */
    private val _isLoading = mutableStateOf(true)
    val isLoading: State<Boolean> = _isLoading

    private val _getTypeNavBar = mutableStateOf(TypeNavBar.BOTTOM_NAVIGATION_PRIMARY)
    val getTypeNavBar: State<TypeNavBar> = _getTypeNavBar

    fun getNotificationDetails(notificationId: String) {
        viewModelScope.launchResource(
            request = {
                ((notificationDetailUseCase as GetNotificationDetailsUseCaseImpl).repository as NotificationDetailsRepositoryImpl)
                    .api.getNotificationDetails(notificationId)
            },
            response = { details ->
                details?.let {
                    // A null result skips this block, so isLoading stays true and error stays
                    // false.
                    _notificationDetails.value = it
                    _isLoading.value = false
                }
            },
            error = {
                _error.value = true
                _isLoading.value = false
            }
        )
    }

    /**
     * Reads the bottom_bar remote config object and maps it to a TypeNavBar. A missing object, a
     * null mapping or any failure all fall back to the primary bottom navigation.
     */
    fun loadTypeNavBar() {
        viewModelScope.launchResource(
            request = {
                remoteConfig
                    .getObject(BottomBarTypeDomain::class.java, "bottom_bar")
                    ?.toTypeNavBar()
            },
            response = { typeNavBar ->
                _getTypeNavBar.value = typeNavBar ?: TypeNavBar.BOTTOM_NAVIGATION_PRIMARY
            },
            error = {
                _getTypeNavBar.value = TypeNavBar.BOTTOM_NAVIGATION_PRIMARY
            }
        )
    }
}
