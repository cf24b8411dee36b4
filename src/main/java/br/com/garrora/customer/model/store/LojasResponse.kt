/*
 * Holds the ItemLoja list that Gson reads from the "data" field and lets it travel in a Parcel.
 * writeToParcel stores the count and then each item, and Creator must read them back in that same
 * order.
 */
package br.com.garrora.customer.model.store

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LojasResponse(
    @SerializedName("data")
    val lista: List<ItemLoja> = emptyList()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // List size first, then each item
        parcel.writeInt(lista.size)
        lista.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<LojasResponse> {
        override fun createFromParcel(parcel: Parcel): LojasResponse {
            // The count is read first; it presizes the list and bounds the loop, so a count of
            // zero gives an empty list.
            return LojasResponse(parcel.readInt().let { size ->
                ArrayList<ItemLoja>(size).apply {
                    for (item in 0 until size) {
                        add(ItemLoja.CREATOR.createFromParcel(parcel))
                    }
                }
            })
        }

        override fun newArray(size: Int): Array<LojasResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LojasResponse> = Creator()
    }
}
