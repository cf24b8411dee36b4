/*
 * Rebuilds the FAQ models from a Parcel by reading their fields in a fixed order, which must
 * mirror the order they were written in. Each nested list is stored as a count followed by that
 * many children, and each child is parsed by its own type's CREATOR. So reading list content goes
 * on to epics, then to categories, then to questions. Every read moves the parcel forward, so one
 * field out of order shifts all the fields after it.
 */
package br.com.garrora.customer.feature.faq.implementation.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * The FAQ models' creator: classId picks the type in both createFromParcel and newArray, with the
 * selectors the models always used (0 epics, 25 categories, 26 list, 27 list content, 28 question).
 */
final class FaqModelCreator implements Parcelable.Creator {
    private final int classId;

    FaqModelCreator(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.classId) {
            case 0: {
                // A null parcel throws here, before anything is read.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int id = parcel.readInt();
                String title = parcel.readString();
                int size = parcel.readInt();
                // The count comes from the parcel and the loop reads that many categories; a count
                // of 2 reads two category records back to back, each with its own id, title and
                // questions, and a count of 0 gives an empty list.
                ArrayList categories = new ArrayList(size);
                int i = 0;
                while (i != size) {
                    categories.add(CategoriesModel.CREATOR.createFromParcel(parcel));
                    i++;
                }
                return new FaqEpicsModel(id, title, categories);
            }
            case 25: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int id = parcel.readInt();
                String title = parcel.readString();
                int size = parcel.readInt();
                ArrayList questions = new ArrayList(size);
                int i = 0;
                while (i != size) {
                    questions.add(QuestionModel.CREATOR.createFromParcel(parcel));
                    i++;
                }
                return new CategoriesModel(id, title, questions);
            }
            case 26:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Nothing is read for the item itself; its content follows directly in the parcel.
                return new FaqListItemModel(FaqListItemModelContent.CREATOR.createFromParcel(parcel));
            case 27: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Content has no id: its title comes first, then the count of epics.
                String title = parcel.readString();
                int size = parcel.readInt();
                ArrayList epics = new ArrayList(size);
                int i = 0;
                while (i != size) {
                    epics.add(FaqEpicsModel.CREATOR.createFromParcel(parcel));
                    i++;
                }
                return new FaqListItemModelContent(title, epics);
            }
            case 28:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments left to right, so the int and then the three strings
                // are read in constructor order.
                return new QuestionModel(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString());
            default:
                // An unlisted id fails before the parcel is read.
                throw new IllegalArgumentException("classId " + this.classId);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.classId) {
            case 0:
                return new FaqEpicsModel[size];
            case 25:
                return new CategoriesModel[size];
            case 26:
                return new FaqListItemModel[size];
            case 27:
                return new FaqListItemModelContent[size];
            default:
                // Every id other than 0, 25, 26 and 27 falls here and gets a QuestionModel array.
                return new QuestionModel[size];
        }
    }
}
