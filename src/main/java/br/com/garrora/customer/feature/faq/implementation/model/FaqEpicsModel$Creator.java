/*
 * Reads about thirty Parcelable model types from one creator class, choosing the type by a classId
 * fixed at construction. createFromParcel reads each type's fields in a fixed order that must
 * match the order its writeToParcel wrote them, because every read moves the parcel's position
 * forward. Nested models are read through their own CREATOR. Lists are read as a size int followed
 * by that many elements. An optional value is preceded by an int flag where zero means null, and
 * enum types are read as a name string passed to valueOf. newArray allocates an array of the type
 * that the same classId builds.
 */
package br.com.garrora.customer.feature.faq.implementation.model;

import android.os.Parcel;
import android.os.Parcelable;


import br.com.garrora.costumer.features.benefits.implementation.rules.domain.rules.RulesCarouselItemBenefitDomain;
import br.com.garrora.costumer.features.benefits.implementation.rules.domain.rules.RulesCarouselItemDomain;
import br.com.garrora.costumer.features.benefits.shared.model.AllosBenefitBurnTypesEnumModel;
import br.com.garrora.costumer.features.benefits.shared.model.AllosBenefitDiscountTypesEnumModel;
import br.com.garrora.costumer.features.benefits.shared.model.AllosBenefitLevelIdModel;
import br.com.garrora.costumer.features.benefits.shared.model.AllosBenefitLevelModel;
import br.com.garrora.costumer.features.benefits.shared.model.AllosBenefitModel;
import br.com.garrora.costumer.features.benefits.shared.model.AllosBenefitRulesCarouselModel;
import br.com.garrora.costumer.features.benefits.shared.model.AllosBenefitStoreModel;
import br.com.garrora.costumer.features.benefits.shared.model.AllosBenefitTypeModel;
import br.com.garrora.costumer.features.benefits.shared.model.AllosBenefitTypesEnumModel;
import br.com.garrora.costumer.features.benefits.shared.model.AllosBenefitsHomeModel;
import br.com.garrora.costumer.features.benefits.shared.model.AllosCampaignModel;
import br.com.garrora.costumer.features.benefits.shared.model.AllosCampaignTargetModel;
import br.com.garrora.costumer.features.benefits.shared.model.AllosCouponStatusModel;
import br.com.garrora.costumer.features.benefits.shared.model.AllosCurrentBenefitLevelModel;
import br.com.garrora.costumer.features.benefits.shared.model.AllosNextBenefitLevelModel;
import br.com.garrora.costumer.features.benefits.shared.model.AllosRulesCarouselItem;
import br.com.garrora.costumer.features.benefits.shared.model.AllosRulesCarouselItemBenefitModel;
import br.com.garrora.costumer.features.benefits.shared.model.AllosTypeTargetModel;
import br.com.garrora.customer.feature.coupons.implementation.domain.CouponStoreDomain;
import br.com.garrora.customer.feature.coupons.implementation.model.BenefitListModel;
import br.com.garrora.customer.feature.coupons.implementation.model.BenefitModel;
import br.com.garrora.customer.feature.coupons.implementation.model.CouponStoreModel;
import br.com.garrora.customer.feature.coupons.implementation.model.CouponWalletResponseModel;
import br.com.garrora.customer.features.marketplace.productdetails.item.FilterItem;
import br.com.garrora.customer.features.marketplace.productdetails.item.FilterValueItem;
import br.com.garrora.customer.features.shared.model.FormTypeHelper;
import br.com.garrora.customer.model.benefit.BenefitLevelId;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;

/**
 * One instance serves one model type. Because both methods switch on the same classId,
 * createFromParcel and newArray for a given instance always agree on the element type.
 */
public final class FaqEpicsModel$Creator implements Parcelable.Creator {
    // Selects which model type this shared creator reads and allocates
    public final int classId;

    /**
     * The id is stored without a range check, so any value other than 0 through 28, including a
     * negative one, selects the FilterItem branch in both methods.
     */
    public FaqEpicsModel$Creator(int i) {
        this.classId = i;
    }

    /**
     * Each branch first rejects a null parcel through Kotlin's parameter check. Many branches read
     * values inline as constructor arguments. This only works because Java evaluates arguments
     * left to right, which makes the argument order the stream order.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.classId) {
            // Layout: int id, string title, int count, then that many categories, each read by
            // CategoriesModel.CREATOR. With a count of 0 the loop body never runs and the list is
            // empty. A negative count makes the ArrayList constructor throw before any element is
            // read.
            case 0: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int id = parcel.readInt();
                String title = parcel.readString();
                int size = parcel.readInt();
                ArrayList categories = new ArrayList(size);
                int i = 0;
                // The loop compares with != rather than <. A count of 3 reads exactly three
                // elements, at i = 0, 1 and 2.
                while (i != size) {
                    categories.add(CategoriesModel.CREATOR.createFromParcel(parcel));
                    i++;
                }
                return new FaqEpicsModel(id, title, categories);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The level id is a nested Parcelable resolved through RulesCarouselItemDomain's
                // class loader. If the writer stored null in that slot, null comes back here.
                BenefitLevelId benefitLevelId = (BenefitLevelId) parcel.readParcelable(RulesCarouselItemDomain.class.getClassLoader());
                String title = parcel.readString();
                String subtitle = parcel.readString();
                int size = parcel.readInt();
                ArrayList benefits = new ArrayList(size);
                int i = 0;
                while (i != size) {
                    benefits.add(RulesCarouselItemBenefitDomain.CREATOR.createFromParcel(parcel));
                    i++;
                }
                return new RulesCarouselItemDomain(benefitLevelId, title, subtitle, benefits);
            }
            // Enum types are stored as their constant name. valueOf throws
            // IllegalArgumentException for a name that has no constant and NullPointerException if
            // the string read is null.
            case 2:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return AllosBenefitBurnTypesEnumModel.valueOf(parcel.readString());
            case 3:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return AllosBenefitDiscountTypesEnumModel.valueOf(parcel.readString());
            case 4:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return AllosBenefitLevelIdModel.valueOf(parcel.readString());
            case 5:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Ten values are read in this order: string, nested level id, int, int, double,
                // string, string, double, string, int. Any change to the writer's field order
                // shifts every later read.
                return new AllosBenefitLevelModel(parcel.readString(), AllosBenefitLevelIdModel.CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readInt(), parcel.readDouble(), parcel.readString(), parcel.readString(), parcel.readDouble(), parcel.readString(), parcel.readInt());
            case 6: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String id = parcel.readString();
                int points = parcel.readInt();
                String title = parcel.readString();
                String description = parcel.readString();
                String imageUrl = parcel.readString();
                String rules = parcel.readString();
                double value = parcel.readDouble();
                // Dates travel as Serializable objects and are cast back to Date. A null written
                // in that slot reads back as null.
                Date startDate = (Date) parcel.readSerializable();
                Date endDate = (Date) parcel.readSerializable();
                String code = parcel.readString();
                // Booleans are stored as ints: any nonzero value is true and 0 is false.
                boolean isActive = parcel.readInt() != 0;
                AllosBenefitTypeModel type = AllosBenefitTypeModel.CREATOR.createFromParcel(parcel);
                AllosBenefitTypesEnumModel typeEnum = AllosBenefitTypesEnumModel.CREATOR.createFromParcel(parcel);
                // A flag int comes first. For example, a stream of 0 yields null and consumes
                // nothing more, while a 1 is followed by the enum name for the discount type.
                AllosBenefitDiscountTypesEnumModel discountType = parcel.readInt() == 0 ? null : AllosBenefitDiscountTypesEnumModel.CREATOR.createFromParcel(parcel);
                AllosBenefitStoreModel store = AllosBenefitStoreModel.CREATOR.createFromParcel(parcel);
                String label = parcel.readString();
                boolean isHighlighted = parcel.readInt() != 0;
                boolean isAvailable = parcel.readInt() != 0;
                int quantity = parcel.readInt();
                Date expirationDate = (Date) parcel.readSerializable();
                // The campaign uses the same null-flag scheme. When the flag is nonzero, the whole
                // nested campaign layout follows it.
                AllosCampaignModel campaign = parcel.readInt() == 0 ? null : AllosCampaignModel.CREATOR.createFromParcel(parcel);
                // The store list is nullable. A flag of 0 leaves stores null, which keeps "absent"
                // distinct from an empty list. A nonzero flag is followed by a count and the
                // items.
                ArrayList stores = null;
                if (parcel.readInt() != 0) {
                    int size = parcel.readInt();
                    stores = new ArrayList(size);
                    int i = 0;
                    while (i != size) {
                        stores.add(AllosBenefitStoreModel.CREATOR.createFromParcel(parcel));
                        i++;
                    }
                }
                boolean isRedeemed = parcel.readInt() != 0;
                // The burn type tests the flag with != 0. That has the same meaning as the == 0 ?
                // null form used above it.
                AllosBenefitBurnTypesEnumModel burnType = parcel.readInt() != 0 ? AllosBenefitBurnTypesEnumModel.CREATOR.createFromParcel(parcel) : null;
                return new AllosBenefitModel(id, points, title, description, imageUrl, rules, value, startDate, endDate, code, isActive, type, typeEnum, discountType, store, label, isHighlighted, isAvailable, quantity, expirationDate, campaign, stores, isRedeemed, burnType);
            }
            case 7: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The carousel items are read first. The two trailing strings sit after the whole
                // list in the stream.
                int size = parcel.readInt();
                ArrayList items = new ArrayList(size);
                int i = 0;
                while (i != size) {
                    items.add(AllosRulesCarouselItem.CREATOR.createFromParcel(parcel));
                    i++;
                }
                return new AllosBenefitRulesCarouselModel(items, parcel.readString(), parcel.readString());
            }
            case 8:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new AllosBenefitStoreModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 9:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return AllosBenefitTypeModel.valueOf(parcel.readString());
            case 10:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return AllosBenefitTypesEnumModel.valueOf(parcel.readString());
            case 11: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                AllosBenefitLevelIdModel levelId = AllosBenefitLevelIdModel.CREATOR.createFromParcel(parcel);
                boolean enabled = parcel.readInt() != 0;
                // Four size-prefixed benefit lists are read back to back. For example, sizes 2, 0,
                // 1, 0 consume the count 2 and two benefits, then the count 0, then the count 1
                // and one benefit, then the count 0.
                int firstSize = parcel.readInt();
                ArrayList firstBenefits = new ArrayList(firstSize);
                int i = 0;
                while (i != firstSize) {
                    firstBenefits.add(AllosBenefitModel.CREATOR.createFromParcel(parcel));
                    i++;
                }
                int secondSize = parcel.readInt();
                ArrayList secondBenefits = new ArrayList(secondSize);
                int j = 0;
                while (j != secondSize) {
                    secondBenefits.add(AllosBenefitModel.CREATOR.createFromParcel(parcel));
                    j++;
                }
                int thirdSize = parcel.readInt();
                ArrayList thirdBenefits = new ArrayList(thirdSize);
                int k = 0;
                while (k != thirdSize) {
                    thirdBenefits.add(AllosBenefitModel.CREATOR.createFromParcel(parcel));
                    k++;
                }
                int fourthSize = parcel.readInt();
                ArrayList fourthBenefits = new ArrayList(fourthSize);
                int l = 0;
                while (l != fourthSize) {
                    fourthBenefits.add(AllosBenefitModel.CREATOR.createFromParcel(parcel));
                    l++;
                }
                // The rules carousel is read before the final boolean because of left-to-right
                // argument evaluation. The boolean is nonzero-means-true.
                return new AllosBenefitsHomeModel(levelId, enabled, firstBenefits, secondBenefits, thirdBenefits, fourthBenefits, AllosBenefitRulesCarouselModel.CREATOR.createFromParcel(parcel), parcel.readInt() != 0);
            }
            case 12:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The campaign is read as a nested target, a boolean int, an int, a nested coupon
                // status, then a string.
                return new AllosCampaignModel(AllosCampaignTargetModel.CREATOR.createFromParcel(parcel), parcel.readInt() != 0, parcel.readInt(), AllosCouponStatusModel.CREATOR.createFromParcel(parcel), parcel.readString());
            case 13:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // After the nested target type come four optional numbers, each with its own flag.
                // For example, flags and values 0, 1, 3.5, 0, 1, 7 produce null, 3.5, null and 7.
                return new AllosCampaignTargetModel(AllosTypeTargetModel.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
            case 14:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return AllosCouponStatusModel.valueOf(parcel.readString());
            case 15:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The current level is always present. The next level is read only when its flag
                // is nonzero, and is null otherwise.
                return new AllosCurrentBenefitLevelModel(AllosBenefitLevelModel.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : AllosNextBenefitLevelModel.CREATOR.createFromParcel(parcel));
            case 16:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The next level is read as a nested level id, a string, an int, then a string.
                return new AllosNextBenefitLevelModel(AllosBenefitLevelIdModel.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readInt(), parcel.readString());
            case 17: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                AllosBenefitLevelIdModel levelId = AllosBenefitLevelIdModel.CREATOR.createFromParcel(parcel);
                String title = parcel.readString();
                String subtitle = parcel.readString();
                int size = parcel.readInt();
                ArrayList benefits = new ArrayList(size);
                int i = 0;
                while (i != size) {
                    benefits.add(AllosRulesCarouselItemBenefitModel.CREATOR.createFromParcel(parcel));
                    i++;
                }
                // Built the same way as the domain carousel item in case 1, except that the level
                // id is read through its CREATOR rather than readParcelable.
                return new AllosRulesCarouselItem(levelId, title, subtitle, benefits);
            }
            case 18:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The leading int is the flag stored as nonzero-means-true, followed by two
                // strings.
                return new AllosRulesCarouselItemBenefitModel(parcel.readInt() != 0, parcel.readString(), parcel.readString());
            case 19:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return AllosTypeTargetModel.valueOf(parcel.readString());
            case 20:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Cases 20 and 23 both read three strings in order into their store types.
                return new CouponStoreDomain(parcel.readString(), parcel.readString(), parcel.readString());
            case 21: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The benefit list is nullable under a flag, as with stores in case 6. A flag of 0
                // passes null to BenefitListModel.
                ArrayList benefits = null;
                if (parcel.readInt() != 0) {
                    int size = parcel.readInt();
                    benefits = new ArrayList(size);
                    int i = 0;
                    while (i != size) {
                        benefits.add(BenefitModel.CREATOR.createFromParcel(parcel));
                        i++;
                    }
                }
                return new BenefitListModel(benefits);
            }
            case 22:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Twenty-three values are read in one expression: strings, ints,
                // nonzero-means-true booleans, two Serializable dates and a nested coupon store.
                // Their order is fixed by argument position.
                return new BenefitModel(parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), (Date) parcel.readSerializable(), (Date) parcel.readSerializable(), CouponStoreModel.CREATOR.createFromParcel(parcel), parcel.readInt() != 0, parcel.readInt(), parcel.readInt() != 0, parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0);
            case 23:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new CouponStoreModel(parcel.readString(), parcel.readString(), parcel.readString());
            case 24:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The layout is an int, a Serializable date, then a full nested benefit in the
                // case 22 layout.
                return new CouponWalletResponseModel(parcel.readInt(), (Date) parcel.readSerializable(), BenefitModel.CREATOR.createFromParcel(parcel));
            case 25: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int id = parcel.readInt();
                String title = parcel.readString();
                int size = parcel.readInt();
                ArrayList questions = new ArrayList(size);
                int i = 0;
                while (i != size) {
                    // Each question is read by QuestionModel.CREATOR, which this class builds in
                    // case 28 as an int and three strings.
                    questions.add(QuestionModel.CREATOR.createFromParcel(parcel));
                    i++;
                }
                return new CategoriesModel(id, title, questions);
            }
            case 26:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The list item wraps a single nested content value with no flag, so the content
                // is never null here.
                return new FaqListItemModel(FaqListItemModelContent.CREATOR.createFromParcel(parcel));
            case 27: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String title = parcel.readString();
                int size = parcel.readInt();
                ArrayList epics = new ArrayList(size);
                int i = 0;
                while (i != size) {
                    // Each epic is read through FaqEpicsModel.CREATOR, so this content nests the
                    // epic layout, which in turn nests categories and questions.
                    epics.add(FaqEpicsModel.CREATOR.createFromParcel(parcel));
                    i++;
                }
                return new FaqListItemModelContent(title, epics);
            }
            case 28:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new QuestionModel(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString());
            // Any other classId builds a FilterItem. The name, count and values come first, and
            // the form type name is read last, after all values.
            default: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String name = parcel.readString();
                int size = parcel.readInt();
                ArrayList values = new ArrayList(size);
                int i = 0;
                while (i != size) {
                    values.add(FilterValueItem.CREATOR.createFromParcel(parcel));
                    i++;
                }
                return new FilterItem(name, values, FormTypeHelper.valueOf(parcel.readString()));
            }
        }
    }

    /**
     * Allocates a typed array of length i whose slots are all null, for Parcel's array reads. A
     * negative length throws NegativeArraySizeException. The case numbers mirror createFromParcel.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.classId) {
            case 0:
                return new FaqEpicsModel[i];
            case 1:
                return new RulesCarouselItemDomain[i];
            case 2:
                return new AllosBenefitBurnTypesEnumModel[i];
            case 3:
                return new AllosBenefitDiscountTypesEnumModel[i];
            case 4:
                return new AllosBenefitLevelIdModel[i];
            case 5:
                return new AllosBenefitLevelModel[i];
            case 6:
                return new AllosBenefitModel[i];
            case 7:
                return new AllosBenefitRulesCarouselModel[i];
            case 8:
                return new AllosBenefitStoreModel[i];
            case 9:
                return new AllosBenefitTypeModel[i];
            case 10:
                return new AllosBenefitTypesEnumModel[i];
            case 11:
                return new AllosBenefitsHomeModel[i];
            case 12:
                return new AllosCampaignModel[i];
            case 13:
                return new AllosCampaignTargetModel[i];
            case 14:
                return new AllosCouponStatusModel[i];
            case 15:
                return new AllosCurrentBenefitLevelModel[i];
            case 16:
                return new AllosNextBenefitLevelModel[i];
            case 17:
                return new AllosRulesCarouselItem[i];
            case 18:
                return new AllosRulesCarouselItemBenefitModel[i];
            case 19:
                return new AllosTypeTargetModel[i];
            case 20:
                return new CouponStoreDomain[i];
            case 21:
                return new BenefitListModel[i];
            case 22:
                return new BenefitModel[i];
            case 23:
                return new CouponStoreModel[i];
            case 24:
                return new CouponWalletResponseModel[i];
            case 25:
                return new CategoriesModel[i];
            case 26:
                return new FaqListItemModel[i];
            case 27:
                return new FaqListItemModelContent[i];
            case 28:
                return new QuestionModel[i];
            default:
                return new FilterItem[i];
        }
    }
}
