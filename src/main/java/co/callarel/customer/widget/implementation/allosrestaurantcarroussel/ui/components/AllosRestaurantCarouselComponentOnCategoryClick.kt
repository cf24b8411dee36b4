package co.callarel.customer.widget.implementation.allosrestaurantcarroussel.ui.components

import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.domain.AllosRestaurantsCategoriesDomain

// Default no-op category click handler
internal val allosRestaurantCarouselComponentOnCategoryClick: (AllosRestaurantsCategoriesDomain) -> Unit = {}
