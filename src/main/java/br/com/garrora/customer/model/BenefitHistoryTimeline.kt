/*
 * Holds one dated event of a benefit's history as read by Gson, and passes it between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must stay in step: each
 * nullable enum is written as an int flag (0 for null, 1 for present) followed by its name, with
 * the date serialized between the two.
 */
package br.com.garrora.customer.model

import android.os.Parcel
import android.os.Parcelable
import br.com.garrora.customer.utils.ExpirationDateFormat
import com.google.gson.annotations.SerializedName
import java.util.Date

data class BenefitHistoryTimeline(
    @SerializedName("event")
    val event: EventTimelineEnum?,
    @SerializedName("date")
    val date: Date,
    @SerializedName("sentBy")
    val sentBy: BenefitHistoryTimelineEventSentByEnum? = BenefitHistoryTimelineEventSentByEnum.DEFAULT
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BenefitHistoryTimeline> {
            override fun createFromParcel(parcel: Parcel): BenefitHistoryTimeline {
                // Fields must be read in the exact order writeToParcel wrote them, starting with
                // the event's presence flag.
                val event = parcel.readInt()
                return BenefitHistoryTimeline(
                    if (event == 0) {
                        null
                    } else {
                        // valueOf throws IllegalArgumentException if the parcelled name matches no
                        // constant.
                        EventTimelineEnum.valueOf(parcel.readString() as String)
                    },
                    parcel.readSerializable() as Date,
                    parcel.readInt().let { sentBy ->
                        if (sentBy == 0) {
                            null
                        } else {
                            // Reads the name string that sentBy.writeToParcel wrote after its
                            // flag.
                            BenefitHistoryTimelineEventSentByEnum.CREATOR.createFromParcel(parcel)
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<BenefitHistoryTimeline?> {
                return arrayOfNulls(size)
            }
        }
    }

    fun getEventDate(expirationDateFormat: ExpirationDateFormat, displayTime: Boolean): String {
        return expirationDateFormat.formatStringToDate(date, displayTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (event == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(event.name)
        }
        // The date is non-null by type, so it needs no presence flag.
        dest.writeSerializable(date)
        if (sentBy == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            sentBy.writeToParcel(dest, flags)
        }
    }
}
