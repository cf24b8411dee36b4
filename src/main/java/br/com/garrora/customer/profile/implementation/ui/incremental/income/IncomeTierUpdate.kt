/*
 * Sends the selected income tier to the profile API as a JSON body. LOADING is published before
 * the request. The call runs in the caller's coroutine, so any exception it throws goes back to
 * whoever launched update().
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.income

import br.com.garrora.customer.features.shared.model.UserInfoIncomeTierModel
import br.com.garrora.customer.profile.implementation.data.ProfileRepositoryImpl
import br.com.garrora.customer.profile.implementation.domain.UpdateUserInfoUseCaseImpl

import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

import com.google.gson.GsonBuilder

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class IncomeTierUpdate(
    private val model: IncomeFormViewModel,
    private val selectedTier: Int?
) {
    suspend fun update() {
        val stateUiLocal = model.stateUiLocal
        stateUiLocal.value = IncomeFormState(ViewStates(Status.LOADING, null, null))
        // The model wraps only the tier, so the body holds just that one field.
        val content = UserInfoIncomeTierModel(selectedTier)
        // Null fields are sent explicitly so the tier can be cleared
        val json = GsonBuilder().serializeNulls().create().toJson(content)
        // The media type names no charset, so OkHttp encodes the JSON string as UTF-8.
        val jsonBody = json.toRequestBody("application/json".toMediaType())
        ((model.updateInfoUseCase as UpdateUserInfoUseCaseImpl).repository as ProfileRepositoryImpl)
            .api.updateUserInfo(jsonBody)
    }
}
