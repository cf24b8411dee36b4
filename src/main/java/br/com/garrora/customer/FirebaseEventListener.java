/*
 * Decides where app startup goes from one Firebase Realtime Database snapshot: a maintenance
 * screen, an update prompt, or the normal start. The checks run in a fixed order, and each path
 * invokes exactly one of the three callbacks and then returns, so an active maintenance notice
 * takes precedence over a pending update. A cancelled read also falls back to the normal start, so
 * a database failure does not stop launch.
 */
package br.com.garrora.customer;

import br.com.garrora.appupdade.shared.domain.AppUpdateUseCase;
import br.com.garrora.appupdade.shared.enumeration.UpdateType;
import br.com.garrora.appupdate.implementation.domain.AppUpdateUseCaseImpl;
import br.com.garrora.customer.model.TapumeType;
import br.com.garrora.customer.tapume.TapumeResponse;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FirebaseEventListener implements ValueEventListener {
    public final AppUpdateUseCase appUpdateUseCase;
    public final Function1<? super UpdateType, Unit> redirectToUpdate;
    public final Function1<? super TapumeType, Unit> redirectToTapume;
    public final Function0<Unit> redirectToInitActivity;

    /**
     * The update and Tapume redirects take one argument; the init redirect takes none.
     */
    public FirebaseEventListener(AppUpdateUseCase appUpdateUseCase, Function1<? super UpdateType, Unit> redirectToUpdate, Function1<? super TapumeType, Unit> redirectToTapume, Function0<Unit> redirectToInitActivity) {
        this.appUpdateUseCase = appUpdateUseCase;
        this.redirectToUpdate = redirectToUpdate;
        this.redirectToTapume = redirectToTapume;
        this.redirectToInitActivity = redirectToInitActivity;
    }

    /**
     * An active "tapume" node opens the maintenance screen; a "version" newer than the app's opens
     * the update screen ("update_type": "mandatory" or optional); otherwise the app starts.
     */
    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // Checked first. A missing node deserialises to null, and both that and an inactive notice
        // fall through to the version check.
        TapumeResponse tapume = snapshot.child("tapume").getValue(TapumeResponse.class);
        if (tapume != null && tapume.isActive) {
            this.redirectToTapume.invoke(new TapumeType.Maintenance(tapume.message));
            return;
        }
        String version = snapshot.child("version").getValue(String.class);
        // Only a status of 1 from getUpdateStatus leads to the update path. Any other status, or a
        // missing version, continues to the normal start.
        if (version != null && ((AppUpdateUseCaseImpl) this.appUpdateUseCase).getUpdateStatus(version) == 1) {
            String updateType = snapshot.child(UpdateType.UPDATE_TYPE.value).getValue(String.class);
            // equals is called on the known constant, so a null update type does not throw; it
            // yields OPTIONAL, as does any string other than the mandatory value.
            this.redirectToUpdate.invoke(UpdateType.MANDATORY.value.equals(updateType) ? UpdateType.MANDATORY : UpdateType.OPTIONAL);
            return;
        }
        this.redirectToInitActivity.invoke();
    }

    @Override
    public void onCancelled(DatabaseError error) {
        // A cancelled or denied read ends here and starts the app without the tapume or version
        // checks.
        this.redirectToInitActivity.invoke();
    }
}
