/*
 * Immutable value for one onboarding entry: an int image, a title, a text, an optional
 * call-to-action and a ParkingOnboardingFeatureType. equals compares all five fields; the title
 * and text are required non-null, and callToAction may be null. hashCode calls type.hashCode(), so
 * it expects a non-null type.
 */
package br.com.garrora.customer.features.parking.onboarding;


import kotlin.jvm.internal.Intrinsics;

public final class ParkingOnboardingFeature {
    public final String callToAction;
    public final int image;
    public final String text;
    public final String title;
    public final ParkingOnboardingFeatureType type;

    public ParkingOnboardingFeature(int image, String title, String text, String callToAction, ParkingOnboardingFeatureType type) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(text, "text");
        this.image = image;
        this.title = title;
        this.text = text;
        this.callToAction = callToAction;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParkingOnboardingFeature)) {
            return false;
        }
        ParkingOnboardingFeature parkingOnboardingFeature = (ParkingOnboardingFeature) obj;
        if (this.image != parkingOnboardingFeature.image) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, parkingOnboardingFeature.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, parkingOnboardingFeature.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.callToAction, parkingOnboardingFeature.callToAction)) {
            return false;
        }
        // Enum constants are singletons, so identity comparison is enough.
        return this.type == parkingOnboardingFeature.type;
    }

    @Override
    public final int hashCode() {
        // Folds image, title and text with a 31 multiplier; for example, image 2 contributes
        // Integer.hashCode(2) = 2, which then becomes 62 before the title hash is added.
        int combineStringHash = (this.text.hashCode() + (this.title.hashCode() + Integer.hashCode(this.image) * 31) * 31) * 31;
        String str = this.callToAction;
        int i = 0;
        // A null callToAction adds 0, which matches equals treating two nulls as equal.
        if (str != null) {
            i = str.hashCode();
        }
        return this.type.hashCode() + ((combineStringHash + i) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ParkingOnboardingFeature(image=");
        sb.append(this.image);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", callToAction=");
        sb.append(this.callToAction);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(')');
        return sb.toString();
    }
}
