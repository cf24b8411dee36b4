package br.com.garrora.customer.features.benefits.benefitlisting.ui.alloscomponents

// Default content type of the carousel's lazy items: no specific type.
val AllosCategoryCarouselItemsDefault1: (Any?) -> Any? = { null }
