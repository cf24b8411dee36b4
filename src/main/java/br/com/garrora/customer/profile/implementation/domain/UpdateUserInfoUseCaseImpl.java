/*
 * Sends a UserInfoModel to the api behind the profile repository and reports completion as Unit,
 * following the Kotlin continuation calling convention.
 */
package br.com.garrora.customer.profile.implementation.domain;

import br.com.garrora.customer.features.shared.data.ProfileRepository;
import br.com.garrora.customer.features.shared.domain.UpdateUserInfoUseCase;
import br.com.garrora.customer.features.shared.model.UserInfoModel;
import br.com.garrora.customer.profile.implementation.data.ProfileRepositoryImpl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class UpdateUserInfoUseCaseImpl implements UpdateUserInfoUseCase {

    public final ProfileRepository repository;

    public UpdateUserInfoUseCaseImpl(ProfileRepository repository) {
        this.repository = repository;
    }

    public final Object invoke(UserInfoModel userInfoModel, Continuation continuation) {
        Object result = ((ProfileRepositoryImpl) repository).api.updateUserInfo(userInfoModel, continuation);
        // If the call suspended, the marker must be passed back so the caller suspends too;
        // otherwise the api's returned value is dropped and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        return Unit.INSTANCE;
    }
}
