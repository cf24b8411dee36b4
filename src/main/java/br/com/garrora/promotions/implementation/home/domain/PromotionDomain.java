/*
 * Holds one promotion for the home screen as a set of public final fields that the rest of the
 * feature reads directly. The constructor rejects null for the required references. A few helpers
 * derive display facts from the type string and the progress list: which prize names apply,
 * whether a lucky-number draw is involved, and whether any progress entry has a prize available or
 * redeemed. toModel converts the object and its nested about, rules, progress, winners, sponsor
 * and award parts into a PromotionModel. equals, hashCode and toString cover all 27 fields in
 * declaration order.
 */
package br.com.garrora.promotions.implementation.home.domain;

import br.com.garrora.customer.model.benefit.BenefitChannelsEnum;
import br.com.garrora.promotions.shared.enums.PromotionTargetTypeEnum;
import br.com.garrora.promotions.shared.model.AboutInfoModel;
import br.com.garrora.promotions.shared.model.AwardModel;
import br.com.garrora.promotions.shared.model.PromotionModel;
import br.com.garrora.promotions.shared.model.RulesInfoModel;
import br.com.garrora.promotions.shared.model.SponsorsModel;
import br.com.garrora.promotions.shared.model.UserProgressStatusModel;
import br.com.garrora.promotions.shared.model.ValidityModel;
import br.com.garrora.promotions.shared.model.WinnerModel;
import br.com.garrora.promotions.shared.model.WinnersModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PromotionDomain {
    public final int promotionId;
    public final int consumerId;
    /**
     * Promotion kind as a plain string. getAvailablePrizes and hasNumberPromotion compare it
     * exactly against RAFFLE, BUYANDWIN, LUCKYNUMBER and two combined values, so any other
     * spelling yields no prizes and no number promotion.
     */
    public final String type;
    public final AboutInfoDomain aboutInfo;
    public final boolean arePromotionsValid;
    public final String description;
    public final boolean hasUserOptedIn;
    public final String imageUrl;
    public final List<RulesInfoDomain> rulesInfo;
    public final String title;
    /**
     * Read by isBenefitAvailable and isBenefitRedeemed; an empty list makes both return false.
     */
    public final List<UserProgressStatusDomain> userProgressStatus;
    public final WinnersDomain winners;
    /**
     * Not checked by the constructor; hashCode counts a null here as 0, and equals treats two
     * nulls as equal.
     */
    public final String buyAndWinWarning;
    public final String tag;
    public final String incentiveMessage;
    /**
     * Raw list whose elements toModel casts to SponsorsDomain, so an element of another type is
     * only rejected at conversion time, not when the object is built.
     */
    public final List sponsors;
    public final int extraCoupons;
    public final String seaeMessage;
    public final BenefitChannelsEnum benefitChannel;
    public final String couponId;
    public final boolean hasCep;
    public final boolean shouldTrackItems;
    public final boolean isAgeRestricted;
    public final AwardDomain award;
    /**
     * Passed to the model as the same list reference, with no per-element conversion, unlike
     * sponsors.
     */
    public final List activeDays;
    public final List participatingStores;
    /**
     * Enum that must be non-null; equals compares it by identity, which is enough for enum
     * constants.
     */
    public final PromotionTargetTypeEnum targetType;

    public PromotionDomain(
        final int promotionId, 
        final int consumerId, 
        final String type,
        final AboutInfoDomain aboutInfo, 
        final boolean arePromotionsValid, 
        final String description, 
        final boolean hasUserOptedIn,
        final String imageUrl,
        final List<RulesInfoDomain> rulesInfo,
        final String title, 
        final List<UserProgressStatusDomain> userProgressStatus,
        final WinnersDomain winners,
        final String buyAndWinWarning,
        final String tag,
        final String incentiveMessage,
        final List sponsors,
        final int extraCoupons,
        final String seaeMessage,
        final BenefitChannelsEnum benefitChannel,
        final String couponId,
        final boolean hasCep,
        final boolean shouldTrackItems,
        final boolean isAgeRestricted,
        final AwardDomain award,
        final List activeDays,
        final List participatingStores,
        final PromotionTargetTypeEnum targetType
    ) {
        // Each listed parameter fails at construction if null, before any field is assigned. The
        // parameters not listed (winners, buyAndWinWarning, incentiveMessage, benefitChannel,
        // couponId and the primitives) are stored without a check.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(aboutInfo, "aboutInfo");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(rulesInfo, "rulesInfo");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(userProgressStatus, "userProgressStatus");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(sponsors, "sponsors");
        Intrinsics.checkNotNullParameter(seaeMessage, "seaeMessage");
        Intrinsics.checkNotNullParameter(award, "award");
        Intrinsics.checkNotNullParameter(activeDays, "activeDays");
        Intrinsics.checkNotNullParameter(participatingStores, "participatingStores");
        Intrinsics.checkNotNullParameter(targetType, "targetType");
        this.promotionId = promotionId;
        this.consumerId = consumerId;
        this.type = type;
        this.aboutInfo = aboutInfo;
        this.arePromotionsValid = arePromotionsValid;
        this.description = description;
        this.hasUserOptedIn = hasUserOptedIn;
        this.imageUrl = imageUrl;
        this.rulesInfo = rulesInfo;
        this.title = title;
        this.userProgressStatus = userProgressStatus;
        this.winners = winners;
        this.buyAndWinWarning = buyAndWinWarning;
        this.tag = tag;
        this.incentiveMessage = incentiveMessage;
        this.sponsors = sponsors;
        this.extraCoupons = extraCoupons;
        this.seaeMessage = seaeMessage;
        this.benefitChannel = benefitChannel;
        this.couponId = couponId;
        this.hasCep = hasCep;
        this.shouldTrackItems = shouldTrackItems;
        this.isAgeRestricted = isAgeRestricted;
        this.award = award;
        this.activeDays = activeDays;
        this.participatingStores = participatingStores;
        this.targetType = targetType;
    }

    /**
     * Maps the type string to the matching award name fields. A combined type adds two names in a
     * fixed order: raffle then buy-and-win, or buy-and-win then lucky number. For example, type
     * RAFFLE_AND_BUYANDWIN returns [raffleAwardName, buyAndWinAwardName], and an unrecognised type
     * returns an empty list. Names are added as stored, so a null award name becomes a null
     * element.
     */
    public final List<String> getAvailablePrizes() {
        ArrayList<String> builder = new ArrayList<>();
        if(Intrinsics.areEqual(this.type, "RAFFLE")) {
            builder.add(this.award.raffleAwardName);
        } else if(Intrinsics.areEqual(this.type, "BUYANDWIN")) {
            builder.add(this.award.buyAndWinAwardName);
        } else if(Intrinsics.areEqual(this.type, "LUCKYNUMBER")) {
            builder.add(this.award.luckyNumberAwardName);
        } else if(Intrinsics.areEqual(this.type, "RAFFLE_AND_BUYANDWIN")) {
            builder.add(this.award.raffleAwardName);
            builder.add(this.award.buyAndWinAwardName);
        } else if(Intrinsics.areEqual(this.type, "LUCKYNUMBER_AND_BUYANDWIN")) {
            builder.add(this.award.buyAndWinAwardName);
            builder.add(this.award.luckyNumberAwardName);
        }
        return builder;
    }

    /**
     * True only for the two types that include a lucky-number draw; the comparison uses equals, so
     * it is exact and case-sensitive.
     */
    public final boolean hasNumberPromotion() {
        return Intrinsics.areEqual(this.type, "LUCKYNUMBER_AND_BUYANDWIN") || Intrinsics.areEqual(this.type, "LUCKYNUMBER");
    }

    /**
     * Returns true as soon as one progress entry has isPrizeAvailable set. The emptiness test only
     * skips creating an iterator; an empty list returns false either way.
     */
    public final boolean isBenefitAvailable() {
        Iterable progressStatuses = this.userProgressStatus;
        boolean any = false;
        if (!(progressStatuses instanceof Collection) || !((Collection) progressStatuses).isEmpty()) {
            Iterator iterator = progressStatuses.iterator();
            while(iterator.hasNext()) {
                UserProgressStatusDomain status = (UserProgressStatusDomain) iterator.next();
                if (status.isPrizeAvailable) {
                    any = true;
                    break;
                }
            }
        } 
        return any;
    }

    /**
     * Same scan as isBenefitAvailable, but over isPrizeRedeemed. The two flags are read
     * independently, so both methods can return true for the same promotion.
     */
    public final boolean isBenefitRedeemed() {
        Iterable progressStatuses = this.userProgressStatus;
        boolean any = false;
        if (!(progressStatuses instanceof Collection) || !((Collection) progressStatuses).isEmpty()) {
            Iterator iterator = progressStatuses.iterator();
            while(iterator.hasNext()) {
                UserProgressStatusDomain status = (UserProgressStatusDomain) iterator.next();
                if (status.isPrizeRedeemed) {
                    any = true;
                    break;
                }
            }
        } 
        return any;
    }

    /**
     * Builds each nested model list in source order, presizing it to the source size, or to 10
     * when the source is not a Collection. Validity, rules, progress and winner entries are copied
     * field by field here, while sponsors and award convert themselves through their own toModel.
     */
    public final PromotionModel toModel() {
        Iterable validity = this.aboutInfo.validity;
        ArrayList<ValidityModel> validityModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(validity, 10));
        // validity is an untyped Iterable; each element is cast to ValidityDomain inside the loop,
        // so a foreign element fails here.
        for (ValidityDomain validityDomain : (Iterable<ValidityDomain>) validity) {
            validityModels.add(new ValidityModel(validityDomain.dateInfo, validityDomain.isPromotionActive));
        }
        AboutInfoModel aboutInfoModel = new AboutInfoModel(this.aboutInfo.location, this.aboutInfo.raffleDate, validityModels);

        ArrayList<RulesInfoModel> rulesInfoModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.rulesInfo, 10));
        for (RulesInfoDomain rulesInfoDomain : this.rulesInfo) {
            rulesInfoModels.add(new RulesInfoModel(rulesInfoDomain.title, rulesInfoDomain.url));
        }

        ArrayList<UserProgressStatusModel> userProgressStatusModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.userProgressStatus, 10));
        // The ten progress values are copied positionally; their order must match the
        // UserProgressStatusModel constructor.
        for (UserProgressStatusDomain status : this.userProgressStatus) {
            userProgressStatusModels.add(new UserProgressStatusModel(status.currentTicketCount, status.currentValueSpent, status.invoiceInAnalysis, status.isPrizeAvailable, status.isPrizeRedeemed, status.isPromotionActive, status.itemName, status.nextGoalValue, status.type, status.promotionStatus));
        }

        Iterable winnerList = this.winners.winners;
        ArrayList<WinnerModel> winnerModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(winnerList, 10));
        for (WinnerDomain winner : (Iterable<WinnerDomain>) winnerList) {
            winnerModels.add(new WinnerModel(winner.document, winner.name, winner.ticketNumber));
        }
        // Wraps the converted winner list together with the winners block's own title, description
        // and date text.
        WinnersModel winnersModel = new WinnersModel(this.winners.title, this.winners.description, this.winners.dateInfo, winnerModels);

        ArrayList<SponsorsModel> sponsorModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.sponsors, 10));
        // Each element is cast to SponsorsDomain only at this point.
        for (SponsorsDomain sponsor : (Iterable<SponsorsDomain>) this.sponsors) {
            sponsorModels.add(sponsor.toModel());
        }
        AwardModel awardModel = this.award.toModel();
        // Arguments must follow PromotionModel's constructor order exactly. Many neighbouring
        // parameters share a type (String, boolean, int), so swapping two of them would still
        // compile but put values in the wrong fields.
        return new PromotionModel(this.promotionId, this.consumerId, this.type, aboutInfoModel, this.arePromotionsValid, this.description, this.hasUserOptedIn, this.imageUrl, rulesInfoModels, this.title, userProgressStatusModels, winnersModel, this.buyAndWinWarning, this.tag, this.incentiveMessage, sponsorModels, this.extraCoupons, this.seaeMessage, this.benefitChannel, this.couponId, this.hasCep, this.shouldTrackItems, this.isAgeRestricted, awardModel, this.activeDays, this.participatingStores, this.targetType);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31. Booleans count as 1 or 0 and
        // the nullable fields count as 0 when null. The result is built from the same fields that
        // equals compares, so equal objects always hash equal. For example, promotionId 1 starts
        // the value at 31, then consumerId 2 gives (31 + 2) * 31 = 1023. Int overflow simply wraps
        // around.
        int result = Integer.hashCode(this.promotionId) * 31;
        result = (result + Integer.hashCode(this.consumerId)) * 31;
        result = (result + this.type.hashCode()) * 31;
        result = (this.aboutInfo.hashCode() + result) * 31;
        result = (result + (this.arePromotionsValid ? 1 : 0)) * 31;
        result = (result + this.description.hashCode()) * 31;
        result = (result + (this.hasUserOptedIn ? 1 : 0)) * 31;
        result = (result + this.imageUrl.hashCode()) * 31;
        result = (result + this.rulesInfo.hashCode()) * 31;
        result = (result + this.title.hashCode()) * 31;
        result = (result + this.userProgressStatus.hashCode()) * 31;
        result = (this.winners.hashCode() + result) * 31;
        result = (result + (this.buyAndWinWarning == null ? 0 : this.buyAndWinWarning.hashCode())) * 31;
        result = (result + this.tag.hashCode()) * 31;
        result = (result + (this.incentiveMessage == null ? 0 : this.incentiveMessage.hashCode())) * 31;
        result = (result + this.sponsors.hashCode()) * 31;
        result = (result + Integer.hashCode(this.extraCoupons)) * 31;
        result = (result + this.seaeMessage.hashCode()) * 31;
        result = (result + (this.benefitChannel == null ? 0 : this.benefitChannel.hashCode())) * 31;
        result = (result + (this.couponId == null ? 0 : this.couponId.hashCode())) * 31;
        result = (result + (this.hasCep ? 1 : 0)) * 31;
        result = (result + (this.shouldTrackItems ? 1 : 0)) * 31;
        result = (result + (this.isAgeRestricted ? 1 : 0)) * 31;
        result = (this.award.hashCode() + result) * 31;
        result = (result + this.activeDays.hashCode()) * 31;
        result = (result + this.participatingStores.hashCode()) * 31;
        return this.targetType.hashCode() + result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PromotionDomain)) {
            return false;
        } else {
            PromotionDomain other = (PromotionDomain) o;
            if (this.promotionId != other.promotionId) {
                return false;
            } else if (this.consumerId != other.consumerId) {
                return false;
            } else if (!Intrinsics.areEqual(this.type, other.type)) {
                return false;
            } else if (!Intrinsics.areEqual(this.aboutInfo, other.aboutInfo)) {
                return false;
            } else if (this.arePromotionsValid != other.arePromotionsValid) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, other.description)) {
                return false;
            } else if (this.hasUserOptedIn != other.hasUserOptedIn) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageUrl, other.imageUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.rulesInfo, other.rulesInfo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, other.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.userProgressStatus, other.userProgressStatus)) {
                return false;
            } else if (!Intrinsics.areEqual(this.winners, other.winners)) {
                return false;
            } else if (!Intrinsics.areEqual(this.buyAndWinWarning, other.buyAndWinWarning)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tag, other.tag)) {
                return false;
            } else if (!Intrinsics.areEqual(this.incentiveMessage, other.incentiveMessage)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sponsors, other.sponsors)) {
                return false;
            } else if (this.extraCoupons != other.extraCoupons) {
                return false;
            } else if (!Intrinsics.areEqual(this.seaeMessage, other.seaeMessage)) {
                return false;
            } else if (this.benefitChannel != other.benefitChannel) {
                return false;
            } else if (!Intrinsics.areEqual(this.couponId, other.couponId)) {
                return false;
            } else if (this.hasCep != other.hasCep) {
                return false;
            } else if (this.shouldTrackItems != other.shouldTrackItems) {
                return false;
            } else if (this.isAgeRestricted != other.isAgeRestricted) {
                return false;
            } else if (!Intrinsics.areEqual(this.award, other.award)) {
                return false;
            } else if (!Intrinsics.areEqual(this.activeDays, other.activeDays)) {
                return false;
            } else if (!Intrinsics.areEqual(this.participatingStores, other.participatingStores)) {
                return false;
            } else {
                return this.targetType == other.targetType;
            }
        }
    }

    @Override
    public final String toString() {
        return "PromotionDomain(promotionId=" + this.promotionId + ", consumerId=" + this.consumerId + ", type=" + this.type + ", aboutInfo=" + this.aboutInfo + ", arePromotionsValid=" + this.arePromotionsValid + ", description=" + this.description + ", hasUserOptedIn=" + this.hasUserOptedIn + ", imageUrl=" + this.imageUrl + ", rulesInfo=" + this.rulesInfo + ", title=" + this.title + ", userProgressStatus=" + this.userProgressStatus + ", winners=" + this.winners + ", buyAndWinWarning=" + this.buyAndWinWarning + ", tag=" + this.tag + ", incentiveMessage=" + this.incentiveMessage + ", sponsors=" + this.sponsors + ", extraCoupons=" + this.extraCoupons + ", seaeMessage=" + this.seaeMessage + ", benefitChannel=" + this.benefitChannel + ", couponId=" + this.couponId + ", hasCep=" + this.hasCep + ", shouldTrackItems=" + this.shouldTrackItems + ", isAgeRestricted=" + this.isAgeRestricted + ", award=" + this.award + ", activeDays=" + this.activeDays + ", participatingStores=" + this.participatingStores + ", targetType=" + this.targetType + ")";
    }
}
