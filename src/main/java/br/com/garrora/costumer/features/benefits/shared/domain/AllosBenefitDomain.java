/*
 * Immutable value describing one benefit or promotion: its texts, image, validity dates, discount
 * and burn type, store, campaign and participating stores. The constructor rejects null for ten
 * reference fields and lets seven others stay null. equals, hashCode and toString each walk all 24
 * fields in constructor order and handle those seven nullable fields explicitly. As a result,
 * equal instances produce equal hashes and identical text.
 */
package br.com.garrora.costumer.features.benefits.shared.domain;


import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;

public final class AllosBenefitDomain {
    /**
     * Fields are grouped by type here, not in constructor order. equals, hashCode and toString
     * follow the constructor parameter order, and all three must be updated together when a field
     * is added.
     */
    public final boolean displayTime;
    public final boolean hasExpired;
    public final boolean isPromotion;
    public final boolean storekeeperOnly;
    public final AllosBenefitBurnTypesEnumDomain burnType;
    public final AllosBenefitDiscountTypesEnumDomain promotionType;
    public final AllosBenefitStoreDomain store;
    public final AllosBenefitTypeDomain type;
    public final AllosBenefitTypesEnumDomain benefitType;
    public final AllosCampaignDomain campaign;
    public final Date drawDate;
    public final Date finalDate;
    public final Date initialDate;
    public final double promotionPercentTag;
    public final int id;
    public final int printingAmount;
    public final List participatingStores;
    public final String callToAction;
    public final String channel;
    public final String image;
    public final String promotionTag;
    public final String regulationUrl;
    public final String rules;
    public final String title;

    /**
     * Throws on a null title, rules, image, promotionTag, initialDate, finalDate, type,
     * benefitType, store or channel. regulationUrl, callToAction, promotionType, drawDate,
     * campaign, participatingStores and burnType may be null, and every later method handles null
     * for exactly those seven.
     */
    public AllosBenefitDomain(String title, int id, String rules, String regulationUrl, String image, String promotionTag, double promotionPercentTag, Date initialDate, Date finalDate, boolean displayTime, String callToAction, AllosBenefitTypeDomain type, AllosBenefitTypesEnumDomain benefitType, AllosBenefitDiscountTypesEnumDomain promotionType, AllosBenefitStoreDomain store, String channel, boolean storekeeperOnly, boolean hasExpired, int printingAmount, Date drawDate, AllosCampaignDomain campaign, List participatingStores, boolean isPromotion, AllosBenefitBurnTypesEnumDomain burnType) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(rules, "rules");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(promotionTag, "promotionTag");
        Intrinsics.checkNotNullParameter(initialDate, "initialDate");
        Intrinsics.checkNotNullParameter(finalDate, "finalDate");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(benefitType, "benefitType");
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(channel, "channel");
        this.title = title;
        this.id = id;
        this.rules = rules;
        this.regulationUrl = regulationUrl;
        this.image = image;
        this.promotionTag = promotionTag;
        this.promotionPercentTag = promotionPercentTag;
        this.initialDate = initialDate;
        this.finalDate = finalDate;
        this.displayTime = displayTime;
        this.callToAction = callToAction;
        this.type = type;
        this.benefitType = benefitType;
        this.promotionType = promotionType;
        this.store = store;
        this.channel = channel;
        this.storekeeperOnly = storekeeperOnly;
        this.hasExpired = hasExpired;
        this.printingAmount = printingAmount;
        this.drawDate = drawDate;
        this.campaign = campaign;
        this.participatingStores = participatingStores;
        this.isPromotion = isPromotion;
        this.burnType = burnType;
    }

    /**
     * Compares field by field in constructor order and returns false at the first mismatch;
     * reordering the checks changes only how soon it stops, not the result.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllosBenefitDomain)) {
            return false;
        }
        AllosBenefitDomain allosBenefitDomain = (AllosBenefitDomain) obj;
        if (!Intrinsics.areEqual(this.title, allosBenefitDomain.title)) {
            return false;
        }
        if (this.id != allosBenefitDomain.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rules, allosBenefitDomain.rules)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.regulationUrl, allosBenefitDomain.regulationUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, allosBenefitDomain.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.promotionTag, allosBenefitDomain.promotionTag)) {
            return false;
        }
        // Double.compare, rather than !=, makes NaN equal to NaN and makes 0.0 differ from -0.0.
        // This matches Double.hashCode, so equal objects still hash alike.
        if (Double.compare(this.promotionPercentTag, allosBenefitDomain.promotionPercentTag) != 0) {
            return false;
        }
        // Dates are compared with Date.equals, which compares their millisecond time values.
        // drawDate further down may be null on either side.
        if (!Intrinsics.areEqual(this.initialDate, allosBenefitDomain.initialDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.finalDate, allosBenefitDomain.finalDate)) {
            return false;
        }
        if (this.displayTime != allosBenefitDomain.displayTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.callToAction, allosBenefitDomain.callToAction)) {
            return false;
        }
        // type, benefitType, promotionType and burnType are compared with ==, by reference. For
        // promotionType and burnType, which are enums, this gives the same result as equals.
        if (this.type != allosBenefitDomain.type) {
            return false;
        }
        if (this.benefitType != allosBenefitDomain.benefitType) {
            return false;
        }
        if (this.promotionType != allosBenefitDomain.promotionType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.store, allosBenefitDomain.store)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channel, allosBenefitDomain.channel)) {
            return false;
        }
        if (this.storekeeperOnly != allosBenefitDomain.storekeeperOnly) {
            return false;
        }
        if (this.hasExpired != allosBenefitDomain.hasExpired) {
            return false;
        }
        if (this.printingAmount != allosBenefitDomain.printingAmount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.drawDate, allosBenefitDomain.drawDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.campaign, allosBenefitDomain.campaign)) {
            return false;
        }
        // Because participatingStores is a List, areEqual checks size and then each element in
        // order.
        if (!Intrinsics.areEqual(this.participatingStores, allosBenefitDomain.participatingStores)) {
            return false;
        }
        if (this.isPromotion != allosBenefitDomain.isPromotion) {
            return false;
        }
        return this.burnType == allosBenefitDomain.burnType;
    }

    public final int hashCode() {
        // Starts from title, then multiplies by 31 and adds the next field, in constructor order.
        // For example, with title hash 1 and id 2: (1*31 + 2)*31 = 1023, then rules is added.
        // Overflow wraps, which is harmless for a hash.
        int result = (this.rules.hashCode() + (Integer.hashCode(this.id) + this.title.hashCode() * 31) * 31) * 31;
        String regulationUrl = this.regulationUrl;
        // A null optional field adds 0 instead of calling hashCode, so the hash stays defined for
        // all seven nullable fields.
        result = (result + (regulationUrl == null ? 0 : regulationUrl.hashCode())) * 31;
        // Folds in image, promotionTag, promotionPercentTag, initialDate and finalDate, in that
        // order, continuing the same multiply-by-31 chain.
        result = (this.finalDate.hashCode() + (this.initialDate.hashCode() + (Double.hashCode(this.promotionPercentTag) + (this.promotionTag.hashCode() + (this.image.hashCode() + result) * 31) * 31) * 31) * 31) * 31;
        // Booleans add 1 for true and 0 for false before the next multiply. For example, a running
        // 10 becomes (10 + 1)*31 = 341 when displayTime is true.
        result = (result + (this.displayTime ? 1 : 0)) * 31;
        String callToAction = this.callToAction;
        result = (result + (callToAction == null ? 0 : callToAction.hashCode())) * 31;
        result = (this.type.hashCode() + result) * 31;
        result = (this.benefitType.hashCode() + result) * 31;
        AllosBenefitDiscountTypesEnumDomain promotionType = this.promotionType;
        result = (result + (promotionType == null ? 0 : promotionType.hashCode())) * 31;
        // store comes before channel here, as in the constructor, even though the expression reads
        // channel first.
        result = (this.channel.hashCode() + (this.store.hashCode() + result) * 31) * 31;
        result = (result + (this.storekeeperOnly ? 1 : 0)) * 31;
        result = (result + (this.hasExpired ? 1 : 0)) * 31;
        result = (Integer.hashCode(this.printingAmount) + result) * 31;
        Date date = this.drawDate;
        result = (result + (date == null ? 0 : date.hashCode())) * 31;
        AllosCampaignDomain allosCampaignDomain = this.campaign;
        result = (result + (allosCampaignDomain == null ? 0 : allosCampaignDomain.hashCode())) * 31;
        List list = this.participatingStores;
        result = (result + (list == null ? 0 : list.hashCode())) * 31;
        result = (result + (this.isPromotion ? 1 : 0)) * 31;
        AllosBenefitBurnTypesEnumDomain burnType = this.burnType;
        // burnType, the last field, is added without a trailing multiply, so the chain ends on it.
        return result + (burnType == null ? 0 : burnType.hashCode());
    }

    /**
     * Prints every field as name=value in constructor order. Null fields print as the text null,
     * and Dates use Date.toString, so the output depends on the default time zone.
     */
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("AllosBenefitDomain(title=");
        sb2.append(this.title);
        sb2.append(", id=");
        sb2.append(this.id);
        sb2.append(", rules=");
        sb2.append(this.rules);
        sb2.append(", regulationUrl=");
        sb2.append(this.regulationUrl);
        sb2.append(", image=");
        sb2.append(this.image);
        sb2.append(", promotionTag=");
        sb2.append(this.promotionTag);
        sb2.append(", promotionPercentTag=");
        sb2.append(this.promotionPercentTag);
        sb2.append(", initialDate=");
        sb2.append(this.initialDate);
        sb2.append(", finalDate=");
        sb2.append(this.finalDate);
        sb2.append(", displayTime=");
        sb2.append(this.displayTime);
        sb2.append(", callToAction=");
        sb2.append(this.callToAction);
        sb2.append(", type=");
        sb2.append(this.type);
        sb2.append(", benefitType=");
        sb2.append(this.benefitType);
        sb2.append(", promotionType=");
        sb2.append(this.promotionType);
        sb2.append(", store=");
        sb2.append(this.store);
        sb2.append(", channel=");
        sb2.append(this.channel);
        sb2.append(", storekeeperOnly=");
        sb2.append(this.storekeeperOnly);
        sb2.append(", hasExpired=");
        sb2.append(this.hasExpired);
        sb2.append(", printingAmount=");
        sb2.append(this.printingAmount);
        sb2.append(", drawDate=");
        sb2.append(this.drawDate);
        sb2.append(", campaign=");
        sb2.append(this.campaign);
        sb2.append(", participatingStores=");
        sb2.append(this.participatingStores);
        sb2.append(", isPromotion=");
        sb2.append(this.isPromotion);
        sb2.append(", burnType=");
        sb2.append(this.burnType);
        sb2.append(')');
        return sb2.toString();
    }
}
