package br.com.garrora.customer;

import br.com.garrora.appupdade.shared.domain.AppUpdateUseCase;
import br.com.garrora.customer.launcher.LauncherActivity$firebaseEventListener$2$1;
import br.com.garrora.customer.launcher.LauncherActivity$onCreate$2;

import com.google.firebase.database.ValueEventListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FirebaseEventListener implements ValueEventListener {
    public final AppUpdateUseCase appUpdateUseCase;
    public final Function1 redirectToUpdate;
    public final Function1 redirectToTapume;
    public final Function0 redirectToInitActivity;

    /**
     * Accepts only the launcher's callback types but stores them as plain functions. The update
     * and Tapume redirects take one argument; the init redirect takes none.
     */
    public FirebaseEventListener(AppUpdateUseCase appUpdateUseCase, LauncherActivity$firebaseEventListener$2$1 redirectToUpdate, LauncherActivity$firebaseEventListener$2$1 redirectToTapume, LauncherActivity$onCreate$2 redirectToInitActivity) {
        this.appUpdateUseCase = appUpdateUseCase;
        this.redirectToUpdate = redirectToUpdate;
        this.redirectToTapume = redirectToTapume;
        this.redirectToInitActivity = redirectToInitActivity;
    }
}
