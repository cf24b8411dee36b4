/*
 * Builds the profile increment form's user info from the locally stored user, copying five of its
 * answers and adding the fixed list of form types.
 */
package br.com.garrora.customer.profile.implementation.domain;

import br.com.garrora.customer.domain.user.AddressModel;
import br.com.garrora.customer.domain.user.UserModel;
import br.com.garrora.customer.features.shared.data.ProfileRepository;
import br.com.garrora.customer.features.shared.domain.ProfileIncrementFormUseCase;
import br.com.garrora.customer.features.shared.domain.UserInfoDomain;
import br.com.garrora.customer.features.shared.domain.UserInfoDomainKt;
import br.com.garrora.customer.localstorage.UserLocalStorage;

public final class ProfileIncrementFormUseCaseImpl implements ProfileIncrementFormUseCase {

    public final ProfileRepository profileRepository;

    public ProfileIncrementFormUseCaseImpl(ProfileRepository profileRepository) {
        this.profileRepository = profileRepository;
    }

    /**
     * Reads the user from UserLocalStorage on each call, so the result reflects whatever was last
     * stored there; that user must not be null, since it is dereferenced right away.
     */
    public final UserInfoDomain getUserInfo() {
        UserModel user = UserLocalStorage.getUser();
        AddressModel address = user.getAddress();
        // The zip code is the only value taken from a part that may be missing: with no address it
        // is passed as null, while birthday, gender, income tier and civil status pass through as
        // the user holds them.
        return new UserInfoDomain(
                UserInfoDomainKt.typesForms,
                user.getBirthday(),
                address != null ? address.getZipCode() : null,
                user.getGender(),
                user.getMonthlyIncomeTier(),
                user.getCivilStatus()
        );
    }
}
