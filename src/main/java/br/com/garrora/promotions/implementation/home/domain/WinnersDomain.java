/*
 * Groups a winners announcement into a title, a description, a date text and a list of winners.
 * The main constructor rejects null for all four arguments. The no-argument constructor builds an
 * empty placeholder with empty strings and a fresh empty list.
 */
package br.com.garrora.promotions.implementation.home.domain;


import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class WinnersDomain {
    public final String title;

    public final String description;

    public final String dateInfo;

    /**
     * A raw List, so the element type is not enforced here. The constructor keeps the reference it
     * is given, so the final field cannot be reassigned, but whoever holds the same list can still
     * change its contents.
     */
    public final List winners;

    public WinnersDomain(String title, String description, String dateInfo, List winners) {
        // Intrinsics.checkNotNullParameter throws at once with the parameter name in its message,
        // so a half-built object is never created from null input.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(dateInfo, "dateInfo");
        Intrinsics.checkNotNullParameter(winners, "winners");
        this.title = title;
        this.description = description;
        this.dateInfo = dateInfo;
        this.winners = winners;
    }

    public WinnersDomain() {
        // Each call creates its own ArrayList, so placeholder instances never share one mutable
        // list.
        this("", "", "", new ArrayList());
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WinnersDomain)) {
            return false;
        }
        WinnersDomain winnersDomain = (WinnersDomain) obj;
        if (!Intrinsics.areEqual(this.title, winnersDomain.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, winnersDomain.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateInfo, winnersDomain.dateInfo)) {
            return false;
        }
        // Uses List.equals, which compares element by element and in order, so the same winners in
        // a different order are not equal.
        if (!Intrinsics.areEqual(this.winners, winnersDomain.winners)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hashes title, description and dateInfo with the 31 multiplier and adds the list's own
        // order-sensitive hash last.
        return this.winners.hashCode() + ((this.title.hashCode() * 31 + this.description.hashCode()) * 31 + this.dateInfo.hashCode()) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WinnersDomain(title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", dateInfo=");
        sb.append(this.dateInfo);
        sb.append(", winners=");
        return sb.append(this.winners).append(')').toString();
    }
}
