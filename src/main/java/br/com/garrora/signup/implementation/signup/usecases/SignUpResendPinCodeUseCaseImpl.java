/*
 * Asks the sign-up API to resend a pin code for a login through a given channel. invoke follows
 * the coroutine continuation convention: it passes the continuation straight to the API call and
 * returns either the suspension marker or Unit.
 */
package br.com.garrora.signup.implementation.signup.usecases;

import br.com.garrora.signup.implementation.signup.data.SignUpRepository;
import br.com.garrora.signup.implementation.signup.data.SignUpRepositoryImpl;
import br.com.garrora.signup.implementation.signup.model.ResendPinCodeModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SignUpResendPinCodeUseCaseImpl implements SignUpResendPinCodeUseCase {
    public final SignUpRepository repository;

    public SignUpResendPinCodeUseCaseImpl(SignUpRepository signUpRepository) {
        this.repository = signUpRepository;
    }

    public final Object invoke(String login, String channel, Continuation continuation) {
        // Because of this cast, only a SignUpRepositoryImpl works here; any other SignUpRepository
        // throws ClassCastException at call time.
        SignUpRepositoryImpl repositoryImpl = (SignUpRepositoryImpl) this.repository;
        ResendPinCodeModel model = new ResendPinCodeModel(login, channel);
        Object result = repositoryImpl.api.resendPinCodeAccessManager(model, continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Propagate suspension; otherwise the call completed with no value
        if (result == suspended) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
