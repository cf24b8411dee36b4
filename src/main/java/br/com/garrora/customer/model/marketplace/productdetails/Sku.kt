/*
 * Models one sellable variant of a product as mapped from JSON by Gson, with hand-written
 * Parcelable support so it can be passed between Android components. writeToParcel and
 * CREATOR.createFromParcel share a fixed field order. The nested attributes are written as a count
 * followed by each Attribute's own parcel data. They are read back through Attribute.CREATOR. The
 * two helper methods derive display values from the parsed fields.
 */
package br.com.garrora.customer.model.marketplace.productdetails

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Sku(
    @SerializedName("skuId")
    val id: String = "",

    @SerializedName("skuName")
    val name: String = "",

    @SerializedName("attributes")
    val attributes: List<Attribute> = emptyList(),

    @SerializedName("availableQuantity")
    val availableQuantity: Int = 0,

    @SerializedName("priceFormated")
    val priceFormatted: String = "",

    @SerializedName("discountPriceFormated")
    val discountPriceFormated: String = "",

    @SerializedName("discountPercent")
    val discountPercentage: Int = 0,

    @SerializedName("refId")
    val refId: String = "",

    @SerializedName("sellerId")
    val sellerId: String = "",

    @SerializedName("seller")
    val seller: String = "",

    @SerializedName("images")
    val images: List<String> = emptyList(),

    @SerializedName("installments")
    val installments: String? = null,
) : Parcelable {

    /**
     * Joins attribute values with "-": values "Red" and "M" build "-Red-M", and then the single
     * leading dash is stripped to give "Red-M". An empty list yields "".
     */
    fun getAttributesConcat(): String {
        var result = ""
        attributes.forEach {
            result += "-${it.value}"
        }

        return result.removePrefix("-")
    }

    /**
     * Only a strictly positive percentage counts, so zero or a negative value means no discount.
     */
    fun hasDiscount(): Boolean = discountPercentage > 0

    /**
     * The order of these writes is the contract with createFromParcel. Changing, adding or
     * dropping a field on one side only misaligns every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        // Size followed by each attribute, without per-item null markers
        parcel.writeInt(attributes.size)
        attributes.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(availableQuantity)
        parcel.writeString(priceFormatted)
        parcel.writeString(discountPriceFormated)
        parcel.writeInt(discountPercentage)
        parcel.writeString(refId)
        parcel.writeString(sellerId)
        parcel.writeString(seller)
        parcel.writeStringList(images)
        // installments is the only nullable field, and writeString accepts null, which readString
        // then returns as null.
        parcel.writeString(installments)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Sku> {
        override fun createFromParcel(parcel: Parcel): Sku {
            // Every field read with !! was written from a non-null property, so the assertions
            // hold for parcels produced by writeToParcel.
            val id = parcel.readString()!!
            val name = parcel.readString()!!
            val attributesSize = parcel.readInt()
            // The count read here is the size written before the attributes, and it decides how
            // many Attribute records are consumed.
            val attributes = ArrayList<Attribute>(attributesSize)
            repeat(attributesSize) {
                attributes.add(Attribute.CREATOR.createFromParcel(parcel))
            }
            // Positional arguments are evaluated left to right, so each read takes the next value
            // in write order.
            return Sku(
                id,
                name,
                attributes,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Sku?> {
            return arrayOfNulls(size)
        }
    }
}
