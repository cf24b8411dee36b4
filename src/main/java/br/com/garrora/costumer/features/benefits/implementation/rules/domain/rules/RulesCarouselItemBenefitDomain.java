/*
 * A benefit entry in the carousel: an active flag, description and title, compared by value and
 * Parcelable. writeToParcel writes active as an int, then description, then title. Any reader must
 * take them back in that order.
 */
package br.com.garrora.costumer.features.benefits.implementation.rules.domain.rules;

import android.os.Parcel;
import android.os.Parcelable;


import kotlin.jvm.internal.Intrinsics;

public final class RulesCarouselItemBenefitDomain implements Parcelable {

    /**
     * Android needs this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<RulesCarouselItemBenefitDomain> CREATOR = new RulesCarouselItemBenefitDomainCreator();

    public final boolean active;
    public final String description;
    public final String title;

    public RulesCarouselItemBenefitDomain(boolean active, String description, String title) {
        // Both strings are required, so hashCode and toString need no null guards.
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(title, "title");
        this.active = active;
        this.description = description;
        this.title = title;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof RulesCarouselItemBenefitDomain)) {
            return false;
        } else {
            RulesCarouselItemBenefitDomain domain = (RulesCarouselItemBenefitDomain)o;
            if (this.active != domain.active) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, domain.description)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.title, domain.title);
            }
        }
    }

    public int hashCode() {
        // Example: active true, description "b" (98), title "c" (99) gives (1 * 31 + 98) * 31 + 99
        // = 4098.
        int activeHash = this.active ? 1 : 0;
        return (activeHash * 31 + this.description.hashCode()) * 31 + this.title.hashCode();
    }

    public String toString() {
        return "RulesCarouselItemBenefitDomain(active=" + this.active + ", description=" + this.description + ", title=" + this.title + ')';
    }

    /**
     * Zero means no file descriptors or other special objects are written.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "out");
        // The boolean is stored as int 1 or 0, so the reading side has to read an int at this
        // position.
        dest.writeInt(this.active ? 1 : 0);
        // The two strings follow the flag in this fixed order.
        dest.writeString(this.description);
        dest.writeString(this.title);
    }
}
