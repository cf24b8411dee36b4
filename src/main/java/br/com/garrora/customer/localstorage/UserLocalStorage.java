/*
 * Reads the stored user and login state from Hawk and clears the profile-increment records.
 * isUserLogged is true only when both the access token and the refresh token exist and are
 * non-empty. getUser expects a user to have been saved under USER.
 */
package br.com.garrora.customer.localstorage;

import br.com.garrora.customer.domain.user.UserModel;

import com.orhanobut.hawk.Hawk;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

public final class UserLocalStorage implements UserStorage {

    /**
     * Reads the stored list of form types, defaulting to an empty list. For each type it deletes
     * three keys; for example, type "a" removes PROFILE_INCREMENT_SKIPPED_COUNT_KEY_a,
     * PROFILE_INCREMENT_LAST_SKIPPED_DATE_KEY_a and PROFILE_INCREMENT_COMPLETED_DATE_KEY_a.
     */
    public static void deleteDataProfileIncremental() {
        EmptyList emptyList = EmptyList.INSTANCE;
        Object stored = Hawk.get("PROFILE_INCREMENT_FORM_TYPES_KEY", emptyList);
        Intrinsics.checkNotNullExpressionValue(stored, "get(PROFILE_INCREMENT_FORM_TYPES_KEY, emptyList())");
        List list = (List) stored;
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            ArrayList arrayList = new ArrayList(list.size());
            while (it.hasNext()) {
                String formType = (String) it.next();
                Hawk.delete("PROFILE_INCREMENT_SKIPPED_COUNT_KEY_" + formType);
                Hawk.delete("PROFILE_INCREMENT_LAST_SKIPPED_DATE_KEY_" + formType);
                arrayList.add(Boolean.valueOf(Hawk.delete("PROFILE_INCREMENT_COMPLETED_DATE_KEY_" + formType)));
            }
            // The modal display date is cleared only when at least one form type was stored.
            Hawk.delete("PROFILE_INCREMENT_MODAL_LAST_DISPLAY_DATE_KEY");
        }
    }

    public static String getEmailUser() {
        return (String) Hawk.get("EMAIL_USER", null);
    }

    /**
     * Throws NullPointerException when no user is stored, because the value is null-checked before
     * the cast.
     */
    public static UserModel getUser() {
        Object user = Hawk.get("USER");
        Intrinsics.checkNotNullExpressionValue(user, "get(USER_DATA)");
        return (UserModel) user;
    }

    public static boolean isUserLogged() {
        // Both keys must exist and both values must be non-empty; a stored empty string counts as
        // logged out.
        if (Hawk.contains("TOKEN") && Hawk.contains("REFRESH_TOKEN")) {
            Object token = Hawk.get("TOKEN", "");
            Intrinsics.checkNotNullExpressionValue(token, "get(TOKEN, \"\")");
            if (((String) token).length() > 0) {
                Object refreshToken = Hawk.get("REFRESH_TOKEN", "");
                Intrinsics.checkNotNullExpressionValue(refreshToken, "get(REFRESH_TOKEN, \"\")");
                if (((String) refreshToken).length() > 0) {
                    return true;
                }
            }
        }
        return false;
    }
}
