/*
 * Immutable value holding six required text fields of an event, with field-by-field equality, a
 * matching hash and a readable string form. The constructor rejects null for every field, so
 * equals, hashCode and toString read the fields without null checks. Two instances are equal
 * exactly when all six strings are equal, and equal instances always hash the same.
 */
package br.com.garrora.events.implementation.domain;


import kotlin.jvm.internal.Intrinsics;

public final class EventDomain {
    public final String id;
    public final String category;
    public final String imageUrl;
    public final String period;
    public final String title;
    public final String type;

    /**
     * Each check throws, naming the parameter, as soon as it meets a null, before any field is
     * assigned.
     */
    public EventDomain(String id, String category, String imageUrl, String period, String title, String type) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.category = category;
        this.imageUrl = imageUrl;
        this.period = period;
        this.title = title;
        this.type = type;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventDomain)) {
            return false;
        }
        EventDomain eventDomain = (EventDomain) obj;
        // Compares the fields in declaration order; the first field that differs short-circuits to
        // false.
        if (!Intrinsics.areEqual(this.id, eventDomain.id) || !Intrinsics.areEqual(this.category, eventDomain.category) || !Intrinsics.areEqual(this.imageUrl, eventDomain.imageUrl) || !Intrinsics.areEqual(this.period, eventDomain.period) || !Intrinsics.areEqual(this.title, eventDomain.title) || !Intrinsics.areEqual(this.type, eventDomain.type)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds id, category, imageUrl, period and title with multiplier 31, multiplies once more
        // by 31, and adds the hash of type; int overflow simply wraps. For example, if all six
        // hashes are 1: 1*31+1=32, 993, 30784, 954305, times 31 gives 29583455, plus 1 gives
        // 29583456.
        return this.type.hashCode() + ((((this.id.hashCode() * 31 + this.category.hashCode()) * 31 + this.imageUrl.hashCode()) * 31 + this.period.hashCode()) * 31 + this.title.hashCode()) * 31;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Produces text like EventDomain(id=..., category=..., imageUrl=..., period=...,
        // title=..., type=...), using each field's own string.
        StringBuilder b = new StringBuilder("EventDomain(id=");
        b.append(this.id);
        b.append(", category=");
        b.append(this.category);
        b.append(", imageUrl=");
        b.append(this.imageUrl);
        b.append(", period=");
        b.append(this.period);
        b.append(", title=");
        b.append(this.title);
        b.append(", type=");
        return b.append(this.type).append(')').toString();
    }
}
