/*
 * Converts between the domain UserModel and the User entity in both directions, copying fields one
 * by one. Nested custom and address parts are rebuilt only when present, so a missing part stays
 * null on the other side.
 */
package br.com.garrora.customer.features.shared.model;

import br.com.garrora.customer.domain.user.AddressModel;
import br.com.garrora.customer.domain.user.CustomModel;
import br.com.garrora.customer.domain.user.UserModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class UserMapper {

    public static User transformDomainToEntity(UserModel domain) {
        Intrinsics.checkNotNullParameter(domain, "userModel");
        CustomModel customModel = domain.getCustom();
        Custom custom = customModel != null ? new Custom(customModel.getGaHash()) : null;
        AddressModel addressModel = domain.getAddress();
        Address address = addressModel != null
                ? new Address(addressModel.getCity(), addressModel.getComplement(), addressModel.getNumber(), addressModel.getState(), addressModel.getStreet(), addressModel.getZipCode())
                : null;
        // Three constructor slots, including the first, are passed null, so whatever User keeps
        // there is not filled from the domain model.
        return new User(null, domain.getFullname(), domain.getFirstName(), domain.getLastName(), domain.getEmail(), domain.getCpf(), domain.getGender(), domain.getBirthday(), domain.getCellphone(), null, domain.getCustomerId(), custom, null, address, domain.getCivilStatus(), domain.getMonthlyIncomeTier());
    }

    public static UserModel transformEntityToDomain(User user) {
        Intrinsics.checkNotNullParameter(user, "user");
        String gender = user.getGender();
        // Gender is lowercased with Locale.ROOT so the result does not depend on the device's
        // locale; for example FEMALE becomes female.
        String lowerCaseGender = gender != null ? gender.toLowerCase(Locale.ROOT) : null;
        Custom custom = user.getCustom();
        CustomModel customModel = custom != null ? new CustomModel(custom.getGaHash()) : null;
        Address address = user.getAddress();
        AddressModel addressModel = address != null ? address.toDomain() : null;
        // The thirteenth UserModel argument is always null, while every other field, including
        // name and firebase token, is copied from the entity.
        return new UserModel(user.getName(), user.getFullname(), user.getFirstName(), user.getLastName(), user.getEmail(), user.getCpf(), lowerCaseGender, user.getBirthday(), user.getCellphone(), user.getFirebaseToken(), user.getCustomerId(), customModel, null, addressModel, user.getCivilStatus(), user.getMonthlyIncomeTier());
    }
}
