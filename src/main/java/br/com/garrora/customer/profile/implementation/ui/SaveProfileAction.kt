package br.com.garrora.customer.profile.implementation.ui

import androidx.compose.runtime.State
import br.com.garrora.customer.features.shared.model.Address
import br.com.garrora.customer.features.shared.model.User
import br.com.garrora.customer.profile.implementation.tracking.ProfileTrackingViewModel
import br.com.garrora.customer.tracking.implementation.domain.TrackingUseCaseImpl
import kotlin.jvm.functions.Function0

/**
 * Save handler that records the button tap and then sends the edited profile.
 */
class SaveProfileAction(private val trackingViewModel: ProfileTrackingViewModel, private val selectedGender: State<String>, private val viewModel: ProfileViewModel,
						private val name: State<String>, private val user: State<User?>, private val birthday: State<String>, private val phone: State<String>,
						private val zipCode: State<String>) : Function0<Unit> {
	override operator fun invoke() {
		// The tracking call runs before the save, so the tap is recorded even if saving later
		// fails.
		val trackingUseCase = trackingViewModel.tracking.trackingUseCase as TrackingUseCaseImpl
		trackingUseCase.trackingRepository.clickCta("atualizar-perfil", "dados-pessoais")
		var gender = selectedGender.value
		// Only this exact label is mapped to the stored value. Any other text is sent unchanged.
		if(gender == "Prefiro não informar")
			gender = "nao_especificado"
		// Throws if user is still null. CPF and email come from the loaded user, name fills both
		// name and fullname, and an existing address is copied with only its zip code replaced.
		viewModel.saveAccountInfo(User(name = name.value, fullname = name.value, cpf = user.value!!.cpf, birthday = birthday.value, email = user.value!!.email, cellphone = phone.value, gender = gender, address = user.value!!.address?.copy(zipCode = zipCode.value) ?: Address(zipCode = zipCode.value)))
	}
}
