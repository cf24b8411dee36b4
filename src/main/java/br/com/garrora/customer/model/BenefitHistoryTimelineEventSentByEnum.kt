/*
 * Lists who sent a timeline event, with Gson names equal to the constant names. Each constant is
 * parcelled as its name alone, and the CREATOR companion turns that name back into the constant.
 */
package br.com.garrora.customer.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

enum class BenefitHistoryTimelineEventSentByEnum : Parcelable {
    @SerializedName("STOREKEEPER")
    STOREKEEPER,

    @SerializedName("AC")
    AC,

    @SerializedName("DEFAULT")
    DEFAULT;

    companion object CREATOR : Parcelable.Creator<BenefitHistoryTimelineEventSentByEnum> {
        override fun createFromParcel(parcel: Parcel): BenefitHistoryTimelineEventSentByEnum {
            // valueOf throws for a name that no constant has, for example one from a renamed
            // constant.
            return valueOf(parcel.readString() as String)
        }

        override fun newArray(size: Int): Array<BenefitHistoryTimelineEventSentByEnum?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}
