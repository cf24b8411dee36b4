/*
 * Top-level Gson model of the carousel response, combining the store list and optional header and
 * mapping both into the domain type.
 */
package co.callarel.customer.widget.implementation.allosstorecarousel.data.model

import androidx.annotation.Keep

import co.callarel.customer.widget.implementation.allosstorecarousel.domain.model.AllosStoreCarouselDomain

import com.google.gson.annotations.SerializedName

@Keep
data class AllosStoreCarouselModel(

	@SerializedName("data")
	val data: List<AllosStoreCarouselDataModel> = listOf(),

	@SerializedName("header")
	val header: AllosStoreCarouselHeaderModel? = null
) {
	/**
	 * Maps stores in order into a new ArrayList, so an empty or missing data list yields an empty
	 * list, while a missing header stays null.
	 */
	fun toDomain(): AllosStoreCarouselDomain {
		return AllosStoreCarouselDomain(
			ArrayList(this.data.map { it.toDomain() }),
			this.header?.toDomain()
		)
	}
}
