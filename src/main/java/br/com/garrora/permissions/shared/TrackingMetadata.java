/*
 * An immutable pair of strings, callerContext and deniedCameraPermissionScreenView, that can be
 * passed through an Android Parcel. writeToParcel writes the two strings in field order, and
 * CREATOR reads them back in that same order. equals compares both fields with null-safe checks.
 * hashCode and toString combine the same two fields.
 */
package br.com.garrora.permissions.shared;

import android.os.Parcel;
import android.os.Parcelable;



import kotlin.jvm.internal.Intrinsics;

public final class TrackingMetadata implements Parcelable {
    /**
     * Rebuilds instances from a Parcel. The two readString calls must stay in the order
     * writeToParcel uses. If they were swapped, callerContext and the screen-view value would
     * trade places without any error.
     */
    public static final Parcelable.Creator<TrackingMetadata> CREATOR = new Parcelable.Creator<TrackingMetadata>() {
        @java.lang.Override()
        public TrackingMetadata createFromParcel(Parcel in) {
            // Java evaluates constructor arguments left to right, so the first string read becomes
            // callerContext and the second becomes deniedCameraPermissionScreenView.
            return new TrackingMetadata(in.readString(), in.readString());
        }

        @java.lang.Override()
        public TrackingMetadata[] newArray(int size) {
            return new TrackingMetadata[size];
        }
    };
    public final java.lang.String callerContext;
    public final java.lang.String deniedCameraPermissionScreenView;
    
    public TrackingMetadata(java.lang.String callerContext,
    java.lang.String deniedCameraPermissionScreenView) {
        super();
        this.callerContext = callerContext;
        this.deniedCameraPermissionScreenView = deniedCameraPermissionScreenView;
    }
    
    /**
     * Returning 0 tells the Parcelable framework that this object holds no file descriptors.
     */
    @java.lang.Override()
    public final int describeContents() {
        return 0;
    }
    
    /**
     * Two instances are equal when both string fields match. Intrinsics.areEqual treats two nulls
     * as equal, and returns false when only one side is null.
     */
    @java.lang.Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackingMetadata)) {
            return false;
        }
        TrackingMetadata metadata = (TrackingMetadata) other;
        java.lang.String callerContext = metadata.callerContext;
        if (!Intrinsics.areEqual(this.callerContext, callerContext)) {
            return false;
        }
        if (!Intrinsics.areEqual(deniedCameraPermissionScreenView, metadata.deniedCameraPermissionScreenView)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        // The first field is multiplied by 31 before the second is added, so order matters. For
        // example, field hashes 1 and 2 give 1*31+2 = 33.
        int callerContextHash = callerContext.hashCode() * 31;
        return deniedCameraPermissionScreenView.hashCode() + callerContextHash;
    }
    
    @java.lang.Override()
    public final java.lang.String toString() {
        return new StringBuilder("TrackingMetadata(callerContext=")
                .append(callerContext).append(", deniedCameraPermissionScreenView=").append(deniedCameraPermissionScreenView).append(')').toString();
    }
    
    /**
     * The write order is callerContext, then deniedCameraPermissionScreenView.
     * CREATOR.createFromParcel depends on this order.
     */
    @java.lang.Override()
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(callerContext);
        out.writeString(deniedCameraPermissionScreenView);
    }
}
