/*
 * Holds one restaurant's display data as an immutable value: name, image, three optional actions
 * each given as a flag plus a URL, floor, department and a services list. The constructor rejects
 * null for six of the string fields. equals, hashCode and toString each cover all eleven fields in
 * declaration order, so two instances built from the same values are interchangeable as map keys
 * or in list comparisons.
 */
package br.com.garrora.restaurants.implementation.domain;


import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RestaurantDomain {
    public final String name;
    public final String image;
    public final boolean hasReservation;
    public final String reservationUrl;
    public final boolean hasMenu;
    public final String menuUrl;
    public final boolean hasWaitList;
    public final String waitListUrl;
    public final String floor;
    public final String departmentName;
    public final List services;

    /**
     * departmentName is the only string field left unchecked and may be null, which hashCode
     * handles. services is also unchecked, but hashCode calls services.hashCode(), so callers must
     * pass a non-null list.
     */
    public RestaurantDomain(String name, String image, boolean hasReservation, String reservationUrl, boolean hasMenu, String menuUrl, boolean hasWaitList, String waitListUrl, String floor, String departmentName, List services) {
        // Each check throws before any field is assigned, and its message names the offending
        // parameter.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(reservationUrl, "reservationUrl");
        Intrinsics.checkNotNullParameter(menuUrl, "menuUrl");
        Intrinsics.checkNotNullParameter(waitListUrl, "waitListUrl");
        Intrinsics.checkNotNullParameter(floor, "floor");
        this.name = name;
        this.image = image;
        this.hasReservation = hasReservation;
        this.reservationUrl = reservationUrl;
        this.hasMenu = hasMenu;
        this.menuUrl = menuUrl;
        this.hasWaitList = hasWaitList;
        this.waitListUrl = waitListUrl;
        this.floor = floor;
        this.departmentName = departmentName;
        this.services = services;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RestaurantDomain)) {
            return false;
        }
        RestaurantDomain restaurantDomain = (RestaurantDomain) other;
        // Intrinsics.areEqual compares null-safely, so two null departmentName values count as
        // equal. services is compared with List.equals, which matches element by element in order.
        if (!Intrinsics.areEqual(this.name, restaurantDomain.name) || !Intrinsics.areEqual(this.image, restaurantDomain.image) || this.hasReservation != restaurantDomain.hasReservation || !Intrinsics.areEqual(this.reservationUrl, restaurantDomain.reservationUrl) || this.hasMenu != restaurantDomain.hasMenu || !Intrinsics.areEqual(this.menuUrl, restaurantDomain.menuUrl) || this.hasWaitList != restaurantDomain.hasWaitList || !Intrinsics.areEqual(this.waitListUrl, restaurantDomain.waitListUrl) || !Intrinsics.areEqual(this.floor, restaurantDomain.floor) || !Intrinsics.areEqual(this.departmentName, restaurantDomain.departmentName) || !Intrinsics.areEqual(this.services, restaurantDomain.services)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds fields with a multiplier of 31, and each boolean adds 1 or 0. For
        // example, if name hashes to 1 and image to 2, this gives (1*31+2)*31 = 1023 before the
        // reservation bit is added.
        int imageHash = (this.name.hashCode() * 31 + this.image.hashCode()) * 31;
        boolean reservation = this.hasReservation;
        // Starts at 1 and is cleared below when hasWaitList is false, giving the same 1-or-0
        // contribution as the other flags.
        int waitListBit = 1;
        int reservationUrlHash = ((imageHash + (reservation ? 1 : 0)) * 31 + this.reservationUrl.hashCode()) * 31;
        boolean menu = this.hasMenu;
        int menuUrlHash = ((reservationUrlHash + (menu ? 1 : 0)) * 31 + this.menuUrl.hashCode()) * 31;
        boolean waitList = this.hasWaitList;
        if (!waitList) {
            waitListBit = 0;
        }
        int floorHash = (((menuUrlHash + waitListBit) * 31 + this.waitListUrl.hashCode()) * 31 + this.floor.hashCode()) * 31;
        String department = this.departmentName;
        // A null departmentName contributes 0. The services hash is added last, without a further
        // multiplication by 31.
        return this.services.hashCode() + ((floorHash + (department == null ? 0 : department.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        String name = this.name;
        String image = this.image;
        boolean hasReservation = this.hasReservation;
        String reservationUrl = this.reservationUrl;
        boolean hasMenu = this.hasMenu;
        String menuUrl = this.menuUrl;
        boolean hasWaitList = this.hasWaitList;
        String waitListUrl = this.waitListUrl;
        String floor = this.floor;
        String departmentName = this.departmentName;
        List services = this.services;
        // Produces the form RestaurantDomain(name=..., image=..., ...), and a null departmentName
        // prints as "null".
        StringBuilder builder = new StringBuilder("RestaurantDomain(name=").append(name).append(", image=").append(image).append(", hasReservation=");
        builder.append(hasReservation);
        builder.append(", reservationUrl=");
        builder.append(reservationUrl);
        builder.append(", hasMenu=");
        builder.append(hasMenu);
        builder.append(", menuUrl=");
        builder.append(menuUrl);
        builder.append(", hasWaitList=");
        builder.append(hasWaitList);
        builder.append(", waitListUrl=");
        builder.append(waitListUrl);
        builder.append(", floor=");
        builder.append(floor);
        builder.append(", departmentName=");
        builder.append(departmentName);
        builder.append(", services=");
        builder.append(services);
        builder.append(")");
        return builder.toString();
    }
}
