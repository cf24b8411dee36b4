package br.com.garrora.customer.designsystem.viewstate;

import com.google.android.gms.dynamite.zzb;

public final class ProfileErrorClass$GetUser extends zzb {
    /**
     * Three separate objects are built below, so these three fields never refer to the same
     * instance.
     */
    public static final ProfileErrorClass$GetUser MERGED_INSTANCE;
    public static final ProfileErrorClass$GetUser INSTANCE;
    public static final ProfileErrorClass$GetUser OTHER_MERGED_INSTANCE;

    static {
        ProfileErrorClass$GetUser instance = new ProfileErrorClass$GetUser();
        INSTANCE = instance;
        ProfileErrorClass$GetUser mergedInstance = new ProfileErrorClass$GetUser();
        MERGED_INSTANCE = mergedInstance;
        ProfileErrorClass$GetUser otherMergedInstance = new ProfileErrorClass$GetUser();
        OTHER_MERGED_INSTANCE = otherMergedInstance;
    }
}
