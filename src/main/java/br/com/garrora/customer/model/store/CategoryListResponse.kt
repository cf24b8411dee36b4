/*
 * Wraps the Gson "data" array of categories and parcels it as a count followed by each Category's
 * own serialized fields.
 */
package br.com.garrora.customer.model.store

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CategoryListResponse(
    @SerializedName("data")
    val data: List<Category> = listOf()
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Size first, then each item in order
        parcel.writeInt(data.size)
        data.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryListResponse> {
        override fun createFromParcel(parcel: Parcel): CategoryListResponse {
            // The count comes back first. For example, 2 means two Category records follow in
            // order, and each consumes its own nested ItemLoja list before the next begins.
            val size = parcel.readInt()
            val data = ArrayList<Category>(size)
            for (i in 0 until size) {
                data.add(Category.CREATOR.createFromParcel(parcel))
            }
            return CategoryListResponse(data)
        }

        override fun newArray(size: Int): Array<CategoryListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
