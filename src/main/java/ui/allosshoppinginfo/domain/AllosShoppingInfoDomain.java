/*
 * Converts a Gson-bound shopping-info payload of address, contacts and schedule groups into the
 * customer model's ShoppingInfo. toShoppingInfo first walks the schedule groups and hands each to
 * AllosInfoScheduleDomain.toInfoSchedule. It then copies the phone and email lists from
 * AllosInfoContactDomain into new lists for an InfoContact, and finally assembles schedule,
 * contact and address. Equality, hashing and toString cover all three fields.
 */
package ui.allosshoppinginfo.domain;


import br.com.garrora.customer.model.info.InfoContact;
import br.com.garrora.customer.model.info.ShoppingInfo;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AllosShoppingInfoDomain {
    @SerializedName("address")
    private String address;
    @SerializedName("contacts")
    private AllosInfoContactDomain contacts;
    @SerializedName("schedule")
    private List<AllosInfoScheduleDomain> schedule;

    public final ShoppingInfo toShoppingInfo() {
        // Schedule groups convert in their original order; two groups give two InfoSchedule
        // objects, each built by toInfoSchedule.
        Iterable scheduleItems = (Iterable) this.schedule;
        Collection scheduleDestination = new ArrayList(CollectionsKt.collectionSizeOrDefault(scheduleItems, 10));
        Iterator iterator = scheduleItems.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            AllosInfoScheduleDomain it = (AllosInfoScheduleDomain) item;
            scheduleDestination.add(it.toInfoSchedule());
        }
        List schedule = (List) scheduleDestination;
        AllosInfoContactDomain contactDomain = this.contacts;
        // Phones are copied element by element into a new ArrayList, and each element is cast to
        // String, so a non-String element throws ClassCastException.
        Iterable phoneItems = contactDomain.phones;
        Collection phoneDestination = new ArrayList(CollectionsKt.collectionSizeOrDefault(phoneItems, 10));
        Iterator phoneIterator = phoneItems.iterator();
        while (phoneIterator.hasNext()) {
            Object phoneItem = phoneIterator.next();
            String phone = (String) phoneItem;
            phoneDestination.add(phone);
        }
        List phones = (List) phoneDestination;
        // Emails get the same element-wise copy and String cast as phones.
        Iterable emailItems = contactDomain.email;
        Collection emailDestination = new ArrayList(CollectionsKt.collectionSizeOrDefault(emailItems, 10));
        Iterator emailIterator = emailItems.iterator();
        while (emailIterator.hasNext()) {
            Object emailItem = emailIterator.next();
            String email = (String) emailItem;
            emailDestination.add(email);
        }
        List emails = (List) emailDestination;
        InfoContact contact = new InfoContact(phones, emails);
        String address = this.address;
        // Argument order is schedule, contact, address, matching this class's constructor order.
        return new ShoppingInfo(schedule, contact, address);
    }

    public final String getAddress() {
        return this.address;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AllosShoppingInfoDomain(schedule=");
        sb.append(this.schedule);
        sb.append(", contacts=");
        sb.append(this.contacts);
        sb.append(", address=");
        return sb.append(this.address).append(')').toString();
    }

    public final int hashCode() {
        // Fields combine in schedule, contacts, address order with multiplier 31: hashes s, c, a
        // give (s*31 + c)*31 + a, so all three must be non-null.
        return (((this.schedule.hashCode() * 31) + this.contacts.hashCode()) * 31) + this.address.hashCode();
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AllosShoppingInfoDomain)) {
            return false;
        }
        AllosShoppingInfoDomain allosShoppingInfoDomain = (AllosShoppingInfoDomain) object;
        if (!Intrinsics.areEqual(this.schedule, allosShoppingInfoDomain.schedule)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contacts, allosShoppingInfoDomain.contacts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, allosShoppingInfoDomain.address)) {
            return false;
        }
        return true;
    }

    public AllosShoppingInfoDomain(List schedule, AllosInfoContactDomain contacts, String address) {
        // contacts and address throw on null here, while schedule is unchecked and must be
        // non-null before toShoppingInfo or hashCode runs.
        Intrinsics.checkNotNullParameter(contacts, "contacts");
        Intrinsics.checkNotNullParameter(address, "address");
        this.schedule = schedule;
        this.contacts = contacts;
        this.address = address;
    }
}
