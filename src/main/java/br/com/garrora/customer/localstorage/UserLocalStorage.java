package br.com.garrora.customer.localstorage;

import br.com.garrora.customer.domain.user.UserModel;

import com.orhanobut.hawk.Hawk;

import io.grpc.Deadline$1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt__IteratorsJVMKt;
import kotlin.collections.EmptyList;

public final class UserLocalStorage implements UserStorage {

    public static void deleteDataProfileIncremental() {
        EmptyList emptyList = EmptyList.INSTANCE;
        // A missing list reads as empty, so nothing is deleted in that case.
        Object stored = Hawk.hawkFacade.get(emptyList, "PROFILE_INCREMENT_FORM_TYPES_KEY");
        Deadline$1.checkNotNullExpressionValue(stored, "get(PROFILE_INCREMENT_FORM_TYPES_KEY, emptyList())");
        List list = (List) stored;
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            ArrayList arrayList = new ArrayList(CollectionsKt__IteratorsJVMKt.collectionSizeOrDefault(list));
            while (it.hasNext()) {
                String formType = (String) it.next();
                // Keys are suffixed with the form type, so each stored type gets its own three
                // entries.
                Hawk.delete("PROFILE_INCREMENT_SKIPPED_COUNT_KEY_" + formType);
                Hawk.delete("PROFILE_INCREMENT_LAST_SKIPPED_DATE_KEY_" + formType);
                arrayList.add(Boolean.valueOf(Hawk.hawkFacade.delete("PROFILE_INCREMENT_COMPLETED_DATE_KEY_" + formType)));
            }
            // The modal display date is cleared only when at least one form type was stored.
            Hawk.delete("PROFILE_INCREMENT_MODAL_LAST_DISPLAY_DATE_KEY");
        }
    }

    public static String getEmailUser() {
        // Returns null when no email has been stored.
        return (String) Hawk.hawkFacade.get(null, "EMAIL_USER");
    }

    public static UserModel getUser() {
        Object user = Hawk.hawkFacade.get("USER");
        // Throws when no user is stored, so callers should check isUserLogged first.
        Deadline$1.checkNotNullExpressionValue(user, "get(USER_DATA)");
        return (UserModel) user;
    }

    /**
     * True only when both token keys exist and both hold non-empty strings.
     */
    public static boolean isUserLogged() {
        if (Hawk.hawkFacade.contains("TOKEN") && Hawk.hawkFacade.contains("REFRESH_TOKEN")) {
            Object token = Hawk.hawkFacade.get("", "TOKEN");
            Deadline$1.checkNotNullExpressionValue(token, "get(TOKEN, \"\")");
            if (((String) token).length() > 0) {
                Object refreshToken = Hawk.hawkFacade.get("", "REFRESH_TOKEN");
                Deadline$1.checkNotNullExpressionValue(refreshToken, "get(REFRESH_TOKEN, \"\")");
                if (((String) refreshToken).length() > 0) {
                    return true;
                }
            }
        }
        return false;
    }
}
