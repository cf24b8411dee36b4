/*
 * Gson model of one store entry in the carousel response, copied field by field into the domain
 * type.
 */
package co.callarel.customer.widget.implementation.allosstorecarousel.data.model

import androidx.annotation.Keep

import co.callarel.customer.widget.implementation.allosstorecarousel.domain.model.AllosStoreCarouselDataDomain

import com.google.gson.annotations.SerializedName

@Keep
data class AllosStoreCarouselDataModel(
	@SerializedName("logoImageId")
	val logoImageId: String,

	@SerializedName("logoImageUrl")
	val logoImageUrl: String,

	@SerializedName("lucName")
	val lucName: String,

	@SerializedName("name")
	val name: String,

	@SerializedName("storeId")
	val storeId: Int,

	@SerializedName("vtexId")
	val vtexId: String?
) {
    /**
     * Every field is copied unchanged; vtexId is the only nullable field and stays null in the
     * domain object when absent.
     */
    fun toDomain() = AllosStoreCarouselDataDomain(
        logoImageId = logoImageId,
        logoImageUrl = logoImageUrl,
        lucName = lucName,
        name = name,
        storeId = storeId,
        vtexId = vtexId
    )
}
