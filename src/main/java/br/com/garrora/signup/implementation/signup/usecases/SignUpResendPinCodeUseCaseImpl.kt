package br.com.garrora.signup.implementation.signup.usecases

import br.com.garrora.signup.implementation.signup.data.SignUpRepository
import br.com.garrora.signup.implementation.signup.data.SignUpRepositoryImpl
import br.com.garrora.signup.implementation.signup.model.ResendPinCodeModel

class SignUpResendPinCodeUseCaseImpl(
    @JvmField val repository: SignUpRepository,
) : SignUpResendPinCodeUseCase {

    /**
     * The repository must be a SignUpRepositoryImpl or the cast throws; the API call's own
     * result is discarded.
     */
    suspend operator fun invoke(login: String, channel: String) {
        (repository as SignUpRepositoryImpl).api.resendPinCodeAccessManager(ResendPinCodeModel(login, channel))
    }
}
