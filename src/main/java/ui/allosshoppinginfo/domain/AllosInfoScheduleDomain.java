/*
 * Maps a Gson-annotated schedule group, a list of day/time entries plus a type string, into the
 * customer model's InfoSchedule. Each entry is copied into a Schedule, keeping the list order.
 * Equality, hashing and toString use both fields, schedule first and type second.
 */
package ui.allosshoppinginfo.domain;


import br.com.garrora.customer.model.info.InfoSchedule;
import br.com.garrora.customer.model.info.Schedule;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AllosInfoScheduleDomain {
    /**
     * Gson binds the JSON keys "schedule" and "type" to these fields, so changing a key changes
     * which JSON property is read.
     */
    @SerializedName("schedule")
    private List<AllosScheduleDomain> schedule;
    @SerializedName("type")
    private String type;

    public final InfoSchedule toInfoSchedule() {
        final Iterable scheduleItems = this.schedule;
        // Presizes the output to the source size, and collectionSizeOrDefault falls back to 10
        // when the iterable is not a Collection; three entries give a three-slot list.
        final Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(scheduleItems, 10));
        Iterator iterator = scheduleItems.iterator();
        while (iterator.hasNext()) {
            final Object item = iterator.next();
            final AllosScheduleDomain allosScheduleDomain = (AllosScheduleDomain) item;
            // Each Schedule takes days then time, and an empty schedule list yields an
            // InfoSchedule holding an empty list.
            destination.add(new Schedule(allosScheduleDomain.days, allosScheduleDomain.time));
        }
        return new InfoSchedule((List) destination, this.type);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AllosInfoScheduleDomain(schedule=");
        sb.append(this.schedule);
        sb.append(", type=");
        return sb.append(this.type).append(')').toString();
    }

    public AllosInfoScheduleDomain(List schedule, String type) {
        // Only type is null-checked and throws on null; schedule must also be non-null before
        // toInfoSchedule or hashCode runs.
        Intrinsics.checkNotNullParameter(type, "type");
        this.schedule = schedule;
        this.type = type;
    }

    public final int hashCode() {
        return (this.schedule.hashCode() * 31) + this.type.hashCode();
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AllosInfoScheduleDomain)) {
            return false;
        }
        AllosInfoScheduleDomain allosInfoScheduleDomain = (AllosInfoScheduleDomain) object;
        if (!Intrinsics.areEqual(this.schedule, allosInfoScheduleDomain.schedule)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, allosInfoScheduleDomain.type)) {
            return false;
        }
        return true;
    }
}
