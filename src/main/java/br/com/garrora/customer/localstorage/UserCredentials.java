package br.com.garrora.customer.localstorage;

import br.com.garrora.customer.domain.authentication.ResponseTokenModel;
import br.com.garrora.customer.domain.user.UserModel;

import com.orhanobut.hawk.Hawk;

import io.grpc.Deadline$1;

public final class UserCredentials {
    public final UserLocalStorage userLocalStorage;

    public UserCredentials(UserLocalStorage userLocalStorage) {
        this.userLocalStorage = userLocalStorage;
    }

    /**
     * Clears the stored user data and profile-increment keys, then both tokens.
     */
    public final void delete() {
        Hawk.hawkFacade.delete("CURRENT_BENEFIT_LEVEL");
        Hawk.hawkFacade.delete("USER_NAME");
        Hawk.hawkFacade.delete("EXTERNAL_USER_ID");
        Hawk.hawkFacade.delete("user_id_256");
        Hawk.hawkFacade.delete("USER");
        Hawk.hawkFacade.delete("CUSTOMER_ID");
        // Runs before the tokens go, because it reads the stored form-type list to find its keys.
        UserLocalStorage.deleteDataProfileIncremental();
        // Tokens are removed last, so isUserLogged stays true until the user data above is gone.
        Hawk.hawkFacade.delete("TOKEN");
        Hawk.hawkFacade.delete("REFRESH_TOKEN");
    }

    public final void save(ResponseTokenModel responseToken) {
        Deadline$1.checkNotNullParameter(responseToken, "responseToken");
        // User data is written first, so a null token below throws only after the user is already
        // stored.
        saveDataUser(responseToken.getUserData());
        String refreshToken = responseToken.getRefreshToken();
        Deadline$1.checkNotNullParameter(refreshToken, "refreshToken");
        // In this facade put takes the value first and the key second.
        Hawk.hawkFacade.put(refreshToken, "REFRESH_TOKEN");
        String token = responseToken.getToken();
        Deadline$1.checkNotNullParameter(token, "token");
        Hawk.hawkFacade.put(token, "TOKEN");
    }

    public final void saveDataUser(UserModel user) {
        Deadline$1.checkNotNullParameter(user, "user");
        Hawk.hawkFacade.put(user, "USER");
        Hawk.hawkFacade.put(user.getFullname(), "USER_NAME");
        Hawk.hawkFacade.put(user.getEmail(), "EMAIL_USER");
        Hawk.hawkFacade.put(user.getCpfHash(), "EXTERNAL_USER_ID");
        // The same cpfHash is written under two keys.
        Hawk.hawkFacade.put(user.getCpfHash(), "user_id_256");
        Hawk.hawkFacade.put(user.getCustomerId(), "CUSTOMER_ID");
    }
}
