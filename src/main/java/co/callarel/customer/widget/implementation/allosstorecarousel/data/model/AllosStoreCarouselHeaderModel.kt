/*
 * Gson model of the carousel response header, holding only the navigation type, with a copy into
 * the domain header.
 */
package co.callarel.customer.widget.implementation.allosstorecarousel.data.model

import androidx.annotation.Keep

import co.callarel.customer.widget.implementation.allosstorecarousel.domain.model.AllosStoreCarouselHeaderDomain

import com.google.gson.annotations.SerializedName

@Keep
data class AllosStoreCarouselHeaderModel(

	@SerializedName("navigationType")
	val navigationType: String
) {
    /**
     * Passes navigationType on as the raw string, without checking it against any known values.
     */
    fun toDomain() = AllosStoreCarouselHeaderDomain(
        navigationType = this.navigationType
    )
}
