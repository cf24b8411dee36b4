/*
 * Implements the profile use case by converting between the User entity and the stored UserModel
 * with UserMapper's static methods and handing storage and network work to the repository. Each
 * method that touches the repository casts it to ProfileRepositoryImpl, so any other
 * ProfileRepository implementation fails there with ClassCastException. Reads come from
 * UserLocalStorage, while saveData writes through the repository and also copies name, email and
 * gender into Hawk.
 */
package br.com.garrora.customer.profile.implementation.domain;

import br.com.garrora.customer.domain.user.UserModel;
import br.com.garrora.customer.features.shared.data.ProfileRepository;
import br.com.garrora.customer.features.shared.domain.ProfileUseCase;
import br.com.garrora.customer.features.shared.model.User;
import br.com.garrora.customer.features.shared.model.UserMapper;
import br.com.garrora.customer.localstorage.UserLocalStorage;
import br.com.garrora.customer.profile.implementation.data.ProfileRepositoryImpl;

import com.orhanobut.hawk.Hawk;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ProfileUseCaseImpl implements ProfileUseCase {

    public final ProfileRepository profileRepository;
    public final UserMapper userMapper;

    public ProfileUseCaseImpl(ProfileRepository profileRepository, UserMapper userMapper) {
        this.profileRepository = profileRepository;
        this.userMapper = userMapper;
    }

    public final User getUser() {
        UserModel user = UserLocalStorage.getUser();
        return UserMapper.transformDomainToEntity(user);
    }

    /**
     * Saves the converted user through the repository first and only then writes the three Hawk
     * keys, so an exception from saveUser leaves the previous Hawk values in place.
     */
    public final void saveData(User user) {
        UserModel item = UserMapper.transformEntityToDomain(user);
        ProfileRepositoryImpl repository = (ProfileRepositoryImpl) profileRepository;
        repository.saveUser(item);
        String name = user.getName();
        Hawk.put("USER_NAME", name);
        String email = user.getEmail();
        Hawk.put("EMAIL_USER", email);
        String gender = user.getGender();
        Hawk.put("GENDER_USER", gender);
    }

    /**
     * Sends the edited user to the server (PATCH of the account) and gives back the user it
     * answered.
     */
    public final Object updateUserProfile(User user, Continuation<? super User> continuation) {
        ProfileRepositoryImpl repository = (ProfileRepositoryImpl) profileRepository;
        // Returns the repository's continuation-style result unchanged, which may be the coroutine
        // suspension marker rather than a User.
        return repository.saveAccount(UserMapper.transformEntityToDomain(user), continuation);
    }

    public final Object deleteAccount(Continuation<? super Unit> continuation) {
        ProfileRepositoryImpl repository = (ProfileRepositoryImpl) profileRepository;
        // Calls the repository's api object directly, skipping any repository method.
        return repository.api.deleteAccount(continuation);
    }

    // Forgets the stored user and its tokens.
    public final void clearData() {
        ((ProfileRepositoryImpl) profileRepository).clearData();
    }
}
