/*
 * Writes and clears the signed-in user's data and tokens in Hawk storage. save stores the user
 * fields first and then the refresh token and access token; delete removes those same keys
 * together with the per-form profile-increment data that UserLocalStorage clears.
 */
package br.com.garrora.customer.localstorage;

import br.com.garrora.customer.domain.authentication.ResponseTokenModel;
import br.com.garrora.customer.domain.user.UserModel;

import com.orhanobut.hawk.Hawk;

import kotlin.jvm.internal.Intrinsics;

public final class UserCredentials {
    public final UserLocalStorage userLocalStorage;

    public UserCredentials(UserLocalStorage userLocalStorage) {
        this.userLocalStorage = userLocalStorage;
    }

    /**
     * Removes every key saveDataUser and save write, plus the profile-increment keys, so
     * UserLocalStorage.isUserLogged returns false afterwards.
     */
    public final void delete() {
        Hawk.delete("CURRENT_BENEFIT_LEVEL");
        Hawk.delete("USER_NAME");
        Hawk.delete("EMAIL_USER");
        Hawk.delete("EXTERNAL_USER_ID");
        Hawk.delete("user_id_256");
        Hawk.delete("USER");
        Hawk.delete("CUSTOMER_ID");
        UserLocalStorage.deleteDataProfileIncremental();
        Hawk.delete("TOKEN");
        Hawk.delete("REFRESH_TOKEN");
    }

    /**
     * User data is written before the tokens are checked, so a null refresh token or token throws
     * after the user keys are already stored.
     */
    public final void save(ResponseTokenModel responseToken) {
        Intrinsics.checkNotNullParameter(responseToken, "responseToken");
        saveDataUser(responseToken.getUserData());
        String refreshToken = responseToken.getRefreshToken();
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        Hawk.put("REFRESH_TOKEN", refreshToken);
        String token = responseToken.getToken();
        Intrinsics.checkNotNullParameter(token, "token");
        Hawk.put("TOKEN", token);
    }

    /**
     * The cpfHash is stored twice, under EXTERNAL_USER_ID and under user_id_256.
     */
    public final void saveDataUser(UserModel user) {
        Intrinsics.checkNotNullParameter(user, "user");
        Hawk.put("USER", user);
        Hawk.put("USER_NAME", user.getFullname());
        Hawk.put("EMAIL_USER", user.getEmail());
        Hawk.put("EXTERNAL_USER_ID", user.getCpfHash());
        Hawk.put("user_id_256", user.getCpfHash());
        Hawk.put("CUSTOMER_ID", user.getCustomerId());
    }
}
