/*
 * Immutable description of one benefit. It holds text fields, a start and an end Date, a
 * CouponStoreDomain, flags and counters. The constructor first swaps in defaults for the
 * parameters flagged in a bitmask, then rejects null reference values, then assigns every field.
 * toString, equals and hashCode cover every field, including amountCreated, which has no
 * parameter. Two instances are equal only when all fields match.
 */
package br.com.garrora.customer.feature.coupons.implementation.domain;


import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class BenefitDomain {
    public final String benefitType;
    public final String burnType;
    public final String callToAction;
    public final String channel;
    public final int couponCount;
    public final boolean displayTime;
    /**
     * The constructor stores the passed Date reference directly, so mutating that Date after
     * construction changes this object's equals and hashCode results.
     */
    public final Date finalDate;
    public final boolean hasExpired;
    public final String image;
    public final Date initialDate;
    public final String mode;
    public final int remainingDays;
    public final String rules;
    public final boolean storekeeperOnly;
    /**
     * Never null after construction: a null argument fails the constructor's check unless bit 8192
     * replaced it with a default store first.
     */
    public final CouponStoreDomain store;
    public final boolean toSpotlight;
    public final String type;
    public final int weight;
    public final String promotionTag;
    public final String title;
    public final boolean expiringSoon;
    /**
     * Defaults to 0 when bit 2 is set. It is compared with == in equals, like the other int
     * fields.
     */
    public final int id;
    public final int amountCreated;

    // Each bit of defaultsMask marks a parameter that takes its default value instead of the passed one.
    public BenefitDomain(String title, int id, String rules, String image, int weight, String promotionTag, boolean displayTime, String type, String callToAction, String channel, String benefitType, Date initialDate, Date finalDate, CouponStoreDomain store, boolean hasExpired, int remainingDays, boolean expiringSoon, String burnType, int couponCount, String mode, boolean storekeeperOnly, boolean toSpotlight, int defaultsMask) {
        // Each bit matches one parameter in declaration order: 1 title, 2 id, 4 rules, 8 image, 16
        // weight, and so on up to 4194304 for toSpotlight. For example, mask 5 (1 plus 4) makes
        // title and rules "" whatever was passed, including null.
        if ((defaultsMask & 1) != 0) {
            title = "";
        }
        if ((defaultsMask & 4) != 0) {
            rules = "";
        }
        if ((defaultsMask & 8) != 0) {
            image = "";
        }
        if ((defaultsMask & 16) != 0) {
            weight = 0;
        }
        if ((defaultsMask & 32) != 0) {
            promotionTag = "";
        }
        if ((defaultsMask & 64) != 0) {
            displayTime = false;
        }
        if ((defaultsMask & 128) != 0) {
            type = "";
        }
        if ((defaultsMask & 256) != 0) {
            callToAction = "";
        }
        if ((defaultsMask & 512) != 0) {
            channel = "";
        }
        if ((defaultsMask & 1024) != 0) {
            benefitType = "";
        }
        // Each defaulted date is a new Date holding the time of construction. With mask 6144 (2048
        // plus 4096), both dates are set to now as two separate objects that may differ by a
        // millisecond.
        if ((defaultsMask & 2048) != 0) {
            initialDate = new Date();
        }
        if ((defaultsMask & 4096) != 0) {
            finalDate = new Date();
        }
        if ((defaultsMask & 8192) != 0) {
            // A defaulted store is a new instance built for each object, so two defaulted objects
            // compare their stores through CouponStoreDomain.equals and not by identity.
            store = new CouponStoreDomain(null, 7);
        }
        if ((defaultsMask & 16384) != 0) {
            hasExpired = false;
        }
        if ((32768 & defaultsMask) != 0) {
            remainingDays = 0;
        }
        if ((defaultsMask & 262144) != 0) {
            burnType = "";
        }
        if ((defaultsMask & 1048576) != 0) {
            mode = "";
        }
        // These checks run after the reference defaults, so passing null for a parameter whose bit
        // is set is accepted because the default has already replaced it. A null for an unflagged
        // reference parameter fails here. Primitive parameters need no check.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(rules, "rules");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(promotionTag, "promotionTag");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(callToAction, "callToAction");
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(benefitType, "benefitType");
        Intrinsics.checkNotNullParameter(initialDate, "initialDate");
        Intrinsics.checkNotNullParameter(finalDate, "finalDate");
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(burnType, "burnType");
        Intrinsics.checkNotNullParameter(mode, "mode");
        // The remaining defaults are for primitive parameters, which the null checks above never
        // touch, so applying them after the checks gives the same result as applying them before.
        if ((defaultsMask & 2) != 0) {
            id = 0;
        }
        if ((defaultsMask & 65536) != 0) {
            expiringSoon = false;
        }
        if ((defaultsMask & 524288) != 0) {
            couponCount = 0;
        }
        if ((defaultsMask & 2097152) != 0) {
            storekeeperOnly = false;
        }
        if ((defaultsMask & 4194304) != 0) {
            toSpotlight = false;
        }
        this.title = title;
        this.id = id;
        this.rules = rules;
        this.image = image;
        this.weight = weight;
        this.promotionTag = promotionTag;
        this.displayTime = displayTime;
        this.type = type;
        this.callToAction = callToAction;
        this.channel = channel;
        this.benefitType = benefitType;
        this.initialDate = initialDate;
        this.finalDate = finalDate;
        this.store = store;
        this.hasExpired = hasExpired;
        this.remainingDays = remainingDays;
        this.expiringSoon = expiringSoon;
        // amountCreated has no constructor parameter and is always 0 here. It still takes part in
        // toString, equals and hashCode, so it never tells two instances apart.
        this.amountCreated = 0;
        this.burnType = burnType;
        this.couponCount = couponCount;
        this.mode = mode;
        this.storekeeperOnly = storekeeperOnly;
        this.toSpotlight = toSpotlight;
    }

    /**
     * Prints every field in constructor parameter order, followed by amountCreated in the position
     * shown, using each Date's and the store's own toString.
     */
    public String toString() {
        return "BenefitDomain(title=" + this.title + ", id=" + this.id + ", rules=" + this.rules + ", image=" + this.image + ", weight=" + this.weight + ", promotionTag=" + this.promotionTag + ", displayTime=" + this.displayTime + ", type=" + this.type + ", callToAction=" + this.callToAction + ", channel=" + this.channel + ", benefitType=" + this.benefitType + ", initialDate=" + this.initialDate + ", finalDate=" + this.finalDate + ", store=" + this.store + ", hasExpired=" + this.hasExpired + ", remainingDays=" + this.remainingDays + ", expiringSoon=" + this.expiringSoon + ", amountCreated=" + this.amountCreated + ", burnType=" + this.burnType + ", couponCount=" + this.couponCount + ", mode=" + this.mode + ", storekeeperOnly=" + this.storekeeperOnly + ", toSpotlight=" + this.toSpotlight + ')';
    }

    /**
     * Folds each field as (fieldHash + result) times 31, with booleans counted as 1 or 0. No null
     * guards are needed because the constructor rejects null strings, dates and store. Two objects
     * differing only in toSpotlight have hashes exactly 1 apart; differing only in
     * storekeeperOnly, 31 apart.
     */
    public int hashCode() {
        int result = this.title.hashCode() * 31;
        result = (Integer.hashCode(this.id) + result) * 31;
        result = (this.rules.hashCode() + result) * 31;
        result = (this.image.hashCode() + result) * 31;
        result = (Integer.hashCode(this.weight) + result) * 31;
        result = (this.promotionTag.hashCode() + result) * 31;
        result = (result + (this.displayTime ? 1 : 0)) * 31;
        result = (this.type.hashCode() + result) * 31;
        result = (this.callToAction.hashCode() + result) * 31;
        result = (this.channel.hashCode() + result) * 31;
        result = (this.benefitType.hashCode() + result) * 31;
        result = (this.initialDate.hashCode() + result) * 31;
        result = (this.finalDate.hashCode() + result) * 31;
        result = (this.store.hashCode() + result) * 31;
        result = (result + (this.hasExpired ? 1 : 0)) * 31;
        result = (Integer.hashCode(this.remainingDays) + result) * 31;
        result = (result + (this.expiringSoon ? 1 : 0)) * 31;
        result = (Integer.hashCode(this.amountCreated) + result) * 31;
        result = (this.burnType.hashCode() + result) * 31;
        result = (Integer.hashCode(this.couponCount) + result) * 31;
        result = (this.mode.hashCode() + result) * 31;
        result = (result + (this.storekeeperOnly ? 1 : 0)) * 31;
        return result + (this.toSpotlight ? 1 : 0);
    }

    /**
     * Compares fields in constructor order and returns false at the first mismatch. Dates match
     * only at the same millisecond through Date.equals, and store equality is delegated to
     * CouponStoreDomain.equals.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BenefitDomain)) {
            return false;
        }
        BenefitDomain benefitDomain = (BenefitDomain) other;
        if (!Intrinsics.areEqual(this.title, benefitDomain.title)) {
            return false;
        }
        if (this.id != benefitDomain.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rules, benefitDomain.rules)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, benefitDomain.image)) {
            return false;
        }
        if (this.weight != benefitDomain.weight) {
            return false;
        }
        if (!Intrinsics.areEqual(this.promotionTag, benefitDomain.promotionTag)) {
            return false;
        }
        if (this.displayTime != benefitDomain.displayTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, benefitDomain.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.callToAction, benefitDomain.callToAction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channel, benefitDomain.channel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.benefitType, benefitDomain.benefitType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.initialDate, benefitDomain.initialDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.finalDate, benefitDomain.finalDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.store, benefitDomain.store)) {
            return false;
        }
        if (this.hasExpired != benefitDomain.hasExpired) {
            return false;
        }
        if (this.remainingDays != benefitDomain.remainingDays) {
            return false;
        }
        if (this.expiringSoon != benefitDomain.expiringSoon) {
            return false;
        }
        if (this.amountCreated != benefitDomain.amountCreated) {
            return false;
        }
        if (!Intrinsics.areEqual(this.burnType, benefitDomain.burnType)) {
            return false;
        }
        if (this.couponCount != benefitDomain.couponCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mode, benefitDomain.mode)) {
            return false;
        }
        if (this.storekeeperOnly != benefitDomain.storekeeperOnly) {
            return false;
        }
        if (this.toSpotlight != benefitDomain.toSpotlight) {
            return false;
        }
        return true;
    }
}
