/*
 * Completes the user's registration at checkout: saveAccountInfo reads the stored user and
 * replaces name, fullname and cellphone with the typed values. It then sends the user with
 * SaveAccountRequest and rewrites the local copy with UpdateLocalUser, all inside launchResource
 * on viewModelScope, with the state holder that saveAccountInfoLiveData exposes.
 */
package br.com.garrora.customer.features.marketplace.checkout.completeregistration

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import br.com.garrora.customer.GetLiveData
import br.com.garrora.customer.launchResource
import br.com.garrora.customer.features.shared.data.ProfileRepository
import br.com.garrora.customer.features.shared.model.UserMapper
import br.com.garrora.customer.profile.implementation.data.ProfileRepositoryImpl
import br.com.garrora.customer.ui.BaseViewModel
import br.com.garrora.customer.validator.FullnameValidator
import br.com.garrora.customer.validator.PhoneValidator

class CompleteRegistrationViewModel(
    val repository: ProfileRepository,
    private val fullNameValidator: FullnameValidator,
    private val phoneValidator: PhoneValidator,
    val userMapper: UserMapper,
    application: Application
) : BaseViewModel(application){

    private val _saveAccountInfoLiveData = MutableLiveData<CompleteRegistrationState>()
    val saveAccountInfoLiveData by GetLiveData(_saveAccountInfoLiveData)

    /**
     * Sends the stored user with the typed name and cellphone, then keeps them in the local user.
     */
    fun saveAccountInfo(fullName: String, cellphone: String) =
        launchResource(viewModelScope, _saveAccountInfoLiveData, {
            // The repository must be a ProfileRepositoryImpl at runtime, or this cast throws
            // before any request is sent.
            val user = (repository as ProfileRepositoryImpl).getUser()
                .copy(name = fullName, fullname = fullName, cellphone = cellphone)
            SaveAccountRequest(this, UserMapper.transformDomainToEntity(user))()
            // Runs only after the save request returns, so a failing save leaves the local user
            // unchanged.
            UpdateLocalUser(this, fullName, cellphone)()
        })
}
