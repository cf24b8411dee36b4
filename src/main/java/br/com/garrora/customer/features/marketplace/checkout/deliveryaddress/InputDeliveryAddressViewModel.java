/*
 * Holds a profile repository, a user mapper and the Application for a delivery address form. It
 * also holds two validity flags, for name and for number, which start false and are not changed in
 * this class.
 */
package br.com.garrora.customer.features.marketplace.checkout.deliveryaddress;

import android.app.Application;

import br.com.garrora.customer.features.shared.data.ProfileRepository;
import br.com.garrora.customer.features.shared.model.UserMapper;
import br.com.garrora.customer.ui.BaseViewModel;

public final class InputDeliveryAddressViewModel extends BaseViewModel {
    public final ProfileRepository profileRepository;
    public final UserMapper userMapper;
    public boolean nameValid;
    public boolean numberValid;

    public InputDeliveryAddressViewModel(ProfileRepository profileRepository, UserMapper userMapper, Application application) {
        super(application);
        this.profileRepository = profileRepository;
        this.userMapper = userMapper;
    }
}
