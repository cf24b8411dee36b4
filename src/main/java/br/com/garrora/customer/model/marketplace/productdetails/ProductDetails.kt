/*
 * Models a product's detail data as Gson maps it from JSON: identity, availability, filters, SKUs,
 * specifications, favorites, categories, a benefit flag and a cross-selling carousel. It is
 * Parcelable so it can move between Android components. writeToParcel flattens each field in a
 * fixed order and hands nested objects and list items to their own writeToParcel. The Parcel
 * constructor rebuilds them through each type's CREATOR in that same order. isAvailable is the
 * only mutable field.
 */
package br.com.garrora.customer.model.marketplace.productdetails

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ProductDetails(
    @SerializedName("productId")
    val id: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("isAvailable")
    var isAvailable: Boolean = false,
    @SerializedName("filters")
    val filters: List<ProductFilter> = emptyList(),
    @SerializedName("skus")
    val skus: List<Sku> = emptyList(),
    @SerializedName("specifications")
    val specifications: List<Specification> = emptyList(),
    @SerializedName("favorites")
    val favorites: ProductDetailsFavorite,
    @SerializedName("category")
    val category: String = "",
    @SerializedName("subCategory")
    val subCategory: String = "",
    @SerializedName("hasBenefit")
    val hasBenefit: Boolean = false,
    @SerializedName("crossSellingCarousel")
    val crossSellingCarousel: ProductCrossSellingCarousel = ProductCrossSellingCarousel()
) : Parcelable {

    /**
     * Reads follow the exact order writeToParcel writes, because a Parcel has no field names.
     * Reordering one side shifts every later read into the wrong field.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        name = parcel.readString()!!,
        description = parcel.readString()!!,
        isAvailable = parcel.readInt() != 0,
        // Lists are written as a size prefix followed by the items, without per-item null markers
        filters = List(parcel.readInt()) {
            ProductFilter.CREATOR.createFromParcel(parcel)
        },
        skus = List(parcel.readInt()) {
            Sku.CREATOR.createFromParcel(parcel)
        },
        specifications = List(parcel.readInt()) {
            Specification.CREATOR.createFromParcel(parcel)
        },
        favorites = ProductDetailsFavorite.CREATOR.createFromParcel(parcel),
        category = parcel.readString()!!,
        subCategory = parcel.readString()!!,
        hasBenefit = parcel.readInt() != 0,
        crossSellingCarousel = ProductCrossSellingCarousel.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each list writes its size before its items. For example, 2 skus write 2 and then two Sku
     * blocks, which the constructor turns back into a list of 2.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeInt(if (isAvailable) 1 else 0)
        parcel.writeInt(filters.size)
        filters.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(skus.size)
        skus.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(specifications.size)
        specifications.forEach { it.writeToParcel(parcel, flags) }
        favorites.writeToParcel(parcel, flags)
        parcel.writeString(category)
        parcel.writeString(subCategory)
        parcel.writeInt(if (hasBenefit) 1 else 0)
        // The carousel is written last, after hasBenefit, which matches its read position in the
        // constructor.
        crossSellingCarousel.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductDetails> = object : Parcelable.Creator<ProductDetails> {
            override fun createFromParcel(parcel: Parcel) = ProductDetails(parcel)

            override fun newArray(size: Int): Array<ProductDetails?> = arrayOfNulls(size)
        }
    }
}
