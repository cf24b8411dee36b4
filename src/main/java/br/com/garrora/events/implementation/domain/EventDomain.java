package br.com.garrora.events.implementation.domain;

import androidx.compose.animation.Scale$$ExternalSyntheticOutline0;
import androidx.core.net.UriKt$$ExternalSyntheticOutline0;

import io.grpc.Deadline$1;

/**
 * Immutable event record; all six fields are non-null strings once constructed.
 */
public final class EventDomain {
    public final String id;
    public final String category;
    public final String imageUrl;
    public final String period;
    public final String title;
    public final String type;

    /**
     * Any null argument throws before a field is assigned, so the object is never partly built.
     */
    public EventDomain(String id, String category, String imageUrl, String period, String title, String type) {
        Deadline$1.checkNotNullParameter(id, "id");
        Deadline$1.checkNotNullParameter(category, "category");
        Deadline$1.checkNotNullParameter(imageUrl, "imageUrl");
        Deadline$1.checkNotNullParameter(period, "period");
        Deadline$1.checkNotNullParameter(title, "title");
        Deadline$1.checkNotNullParameter(type, "type");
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
        // Equal only when all six fields match by value.
        if (!Deadline$1.areEqual(this.id, eventDomain.id) || !Deadline$1.areEqual(this.category, eventDomain.category) || !Deadline$1.areEqual(this.imageUrl, eventDomain.imageUrl) || !Deadline$1.areEqual(this.period, eventDomain.period) || !Deadline$1.areEqual(this.title, eventDomain.title) || !Deadline$1.areEqual(this.type, eventDomain.type)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Built from the same six fields as equals; add a new field to both, or equal objects may
        // hash differently.
        return this.type.hashCode() + Scale$$ExternalSyntheticOutline0.m(this.title, Scale$$ExternalSyntheticOutline0.m(this.period, Scale$$ExternalSyntheticOutline0.m(this.imageUrl, Scale$$ExternalSyntheticOutline0.m(this.category, this.id.hashCode() * 31, 31), 31), 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Lists the fields in constructor order, for logs and debugging.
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
        return UriKt$$ExternalSyntheticOutline0.m(b, this.type, ')');
    }
}
