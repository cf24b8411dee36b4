/*
 * Rebuilds the benefit rules carousel from a Parcel by nesting. The carousel reads a count and
 * that many items. Each item reads its level id, title, description and a count of benefit
 * entries, and each entry reads its flag and texts. Every read consumes the next value in
 * sequence, so any mismatch in order or type shifts all later fields.
 */
package br.com.garrora.costumer.features.benefits.implementation.rules.domain.rules;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.garrora.customer.model.benefit.BenefitLevelId;

import java.util.ArrayList;

// The rules' parcel creators: each reads the fields in the order its writeToParcel writes them.

final class BenefitRulesCarouselDomainCreator implements Parcelable.Creator<BenefitRulesCarouselDomain> {
    @Override
    public BenefitRulesCarouselDomain createFromParcel(Parcel in) {
        // The count comes before the items. Zero gives an empty list, but title and text are still
        // read, and a negative count makes the ArrayList constructor throw.
        int size = in.readInt();
        ArrayList<RulesCarouselItemDomain> items = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            // Items are read inline with no length marker, so two items lie as count, item one,
            // item two, then title and text.
            items.add(RulesCarouselItemDomain.CREATOR.createFromParcel(in));
        }
        String title = in.readString();
        String text = in.readString();
        return new BenefitRulesCarouselDomain(items, title, text);
    }

    @Override
    public BenefitRulesCarouselDomain[] newArray(int size) {
        return new BenefitRulesCarouselDomain[size];
    }
}

final class RulesCarouselItemDomainCreator implements Parcelable.Creator<RulesCarouselItemDomain> {
    @Override
    public RulesCarouselItemDomain createFromParcel(Parcel in) {
        // BenefitLevelId's class loader lets the parcel find that class.
        BenefitLevelId levelId = in.readParcelable(BenefitLevelId.class.getClassLoader());
        String title = in.readString();
        String description = in.readString();
        int size = in.readInt();
        ArrayList<RulesCarouselItemBenefitDomain> benefits = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            benefits.add(RulesCarouselItemBenefitDomain.CREATOR.createFromParcel(in));
        }
        return new RulesCarouselItemDomain(levelId, title, description, benefits);
    }

    @Override
    public RulesCarouselItemDomain[] newArray(int size) {
        return new RulesCarouselItemDomain[size];
    }
}

final class RulesCarouselItemBenefitDomainCreator implements Parcelable.Creator<RulesCarouselItemBenefitDomain> {
    @Override
    public RulesCarouselItemBenefitDomain createFromParcel(Parcel in) {
        // The flag travels as an int; any non-zero value reads as true.
        boolean active = in.readInt() != 0;
        String description = in.readString();
        String title = in.readString();
        return new RulesCarouselItemBenefitDomain(active, description, title);
    }

    @Override
    public RulesCarouselItemBenefitDomain[] newArray(int size) {
        return new RulesCarouselItemBenefitDomain[size];
    }
}
