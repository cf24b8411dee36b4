/*
 * Holds the profile screen's state as Compose State values and drives three flows through
 * viewModelScope.launchResource: loading the user, updating it remotely and then saving it
 * locally, and deleting the account and then logging out. Each flow passes a job plus success and
 * error callbacks. Every error path replaces the shared currentState with an error ViewState and
 * records an exception in Crashlytics. Two boolean flags report save and delete outcomes
 * separately from currentState.
 */
package br.com.garrora.customer.profile.implementation.ui

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.garrora.customer.designsystem.viewstate.Error
import br.com.garrora.customer.designsystem.viewstate.ProfileErrorClass
import br.com.garrora.customer.designsystem.viewstate.ViewState
import br.com.garrora.customer.features.shared.domain.ProfileUseCase
import br.com.garrora.customer.features.shared.model.User
import br.com.garrora.insider.shared.usecase.LogoutUseCase

import com.google.firebase.crashlytics.FirebaseCrashlytics

class ProfileViewModel(
    private val profileUseCase: ProfileUseCase,
    private val logout : LogoutUseCase
) : ViewModel() {
    /**
     * Starts as loading, so the screen shows loading before getAccountInfo runs. All three flows
     * write this one value, so the last callback to run sets what is shown.
     */
    private val _currentState = mutableStateOf<ViewState>(ViewState.loading())
    val currentState: State<ViewState> = _currentState

    /**
     * Becomes true only after the remote update returns a user and the local save completes
     * without throwing.
     */
    private val _successSaveUser = mutableStateOf<Boolean>(false)
    val successSaveUser: State<Boolean> = _successSaveUser

    private val _successDeleteUser = mutableStateOf<Boolean>(false)
    val successDeleteUser: State<Boolean> = _successDeleteUser

    fun getAccountInfo() {
        _currentState.value = ViewState.loading()
        // On success the loaded user becomes the state's payload. On error the code and message go
        // both into the ViewState and into the Crashlytics record.
        viewModelScope.launchResource(
            job = {
                profileUseCase.getUser()
            },
            success = {
                _currentState.value = ViewState.success(it)
            },
            error = { code, message ->
                _currentState.value = ViewState.error(
                    Error(code, message, ProfileErrorClass.GetUser)
                )
                FirebaseCrashlytics.getInstance().recordException(Exception("code:$code - message:$message"))
            }
        )
    }

    // Saves the profile data only when the remote update returned a user.
    suspend fun saveAccountInfoResult(saveAccountResult: User?,userData: User) {
        // A null remote result is ignored, leaving both successSaveUser and currentState as they
        // were.
        if (saveAccountResult!=null){
            try {
                profileUseCase.saveData(userData)
                _successSaveUser.value =  true
            } catch (e: Exception){
                _successSaveUser.value =  false
                // A local save failure is reported with code 1 under the same error class as a
                // failed load.
                _currentState.value = ViewState.error(
                    Error(1, e.localizedMessage, ProfileErrorClass.GetUser)
                )
                FirebaseCrashlytics.getInstance().recordException(Exception("code:$1 - message:${e.localizedMessage}"))
            }
        }
    }

    private fun onSaveUserError(code: Int?, message: String?){
        // Resets the flag so a failed retry does not keep an earlier true value.
        _successSaveUser.value = false
        _currentState.value = ViewState.error(
            Error(code, message, ProfileErrorClass.GetUser)
        )
        FirebaseCrashlytics.getInstance().recordException(Exception("code:$code - message:$message"))
    }

    fun saveAccountInfo(userData: User){
        viewModelScope.launchResource(
            job = {
                profileUseCase.updateUserProfile(userData)
            },
            success = {
                saveAccountInfoResult(it,userData)
            },
            error = { code, message ->
               onSaveUserError(code,message)
            }
        )
    }

    fun deleteUser() {
        // Local data is cleared and logout triggered only after the remote deletion succeeds. The
        // state then becomes success with a null payload before successDeleteUser is raised.
        viewModelScope.launchResource(
            job = {
                profileUseCase.deleteAccount()
            },
            success = {
                profileUseCase.clearData()
                logout.onTriggerLogout()
                _currentState.value = ViewState.success(null)
                _successDeleteUser.value = true
            },
            error = { code, message ->
                onDeleteUserError(code,message)
            }
        )
    }

    private fun onDeleteUserError(code: Int?, message: String?){
        _successDeleteUser.value = false
        // Uses the DeleteUser error class so the screen can tell delete failures apart from load
        // and save failures.
        _currentState.value = ViewState.error(
            Error(code, message, ProfileErrorClass.DeleteUser)
        )
        FirebaseCrashlytics.getInstance().recordException(Exception("code:$code - message:$message"))
    }
}
