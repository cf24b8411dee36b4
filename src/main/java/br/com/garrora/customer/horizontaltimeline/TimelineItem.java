/*
 * Immutable-titled timeline entry with value equality over title, status and position, where
 * status and position are nonzero integer codes checked at construction.
 */
package br.com.garrora.customer.horizontaltimeline;

import kotlin.jvm.internal.Intrinsics;

public final class TimelineItem {
    public final int position;
    public int status;
    public final String title;

    public TimelineItem(String title, int status, int position) {
        Intrinsics.checkNotNullParameter(title, "title");
        // A zero status or position is rejected with NullPointerException, so every constructed
        // item holds nonzero codes for both.
        if (status == 0) throw new NullPointerException("status");
        if (position == 0) throw new NullPointerException("position");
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
        // Combines title hash, then status and position shifted down by one; for example title
        // hash h, status 2 and position 3 give (h*31 + 1)*31 + 2.
        return (this.position - 1) + ((this.status - 1) + this.title.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        // Status and position are printed as their codes.
        return "TimelineItem(title=" + this.title + ", status=" + this.status + ", position=" + this.position + ")";
    }
}
