/*
 * Holds one carousel entry read from JSON, with Gson binding each property to the key named in its
 * SerializedName annotation.
 */
package br.com.garrora.customer.model.home

import com.google.gson.annotations.SerializedName

data class HomeSectionCarousel(

	@SerializedName("callToAction")
	var callToAction: String = "",
	@SerializedName("id")
	var id: String = "",
	@SerializedName("name")
	var name: String = "",
	@SerializedName("image")
	var image: String = "",
	@SerializedName("title")
	var title: String = "",
	@SerializedName("navigationType")
	var navigationType: String = "",
	@SerializedName("link")
	var link: String = "",
	@SerializedName("showArrow")
	var showArrow: Boolean
)
