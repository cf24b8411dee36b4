package br.com.garrora.customer.horizontaltimeline;

import androidx.compose.animation.core.AnimationEndReason$EnumUnboxingLocalUtility;

import br.com.garrora.customer.features.shared.model.FormType$EnumUnboxingLocalUtility;

import kotlin.jvm.internal.Intrinsics;
import io.grpc.Metadata$1$$ExternalSynthetic$IA2;

/**
 * Value holder for one timeline entry; equality and hash cover title, status and position
 * together.
 */
public final class TimelineItem {
    public final int position;
    /**
     * Status is the only mutable field, and equals and hashCode read it, so don't change it while
     * the item sits in a hash-based collection.
     */
    public int status;
    public final String title;

    public TimelineItem(String title, int status, int position) {
        Intrinsics.checkNotNullParameter(title, "title");
        Metadata$1$$ExternalSynthetic$IA2.m(status, "status");
        Metadata$1$$ExternalSynthetic$IA2.m(position, "position");
        this.title = title;
        this.status = status;
        this.position = position;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimelineItem)) {
            return false;
        }
        TimelineItem item = (TimelineItem) other;
        if (!Intrinsics.areEqual(this.title, item.title)) {
            return false;
        }
        if (this.status != item.status) {
            return false;
        }
        return this.position == item.position;
    }

    @Override
    public final int hashCode() {
        return AnimationEndReason$EnumUnboxingLocalUtility.ordinal(this.position) + AnimationEndReason$EnumUnboxingLocalUtility.m(this.status, this.title.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // Status and position are rendered through helper calls, not printed as raw ints.
        return "TimelineItem(title=" + this.title + ", status=" + FormType$EnumUnboxingLocalUtility.stringValueOf$9(this.status) + ", position=" + FormType$EnumUnboxingLocalUtility.stringValueOf$8(this.position) + ")";
    }
}
