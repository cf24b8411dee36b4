package co.callarel.customer.widget.implementation.allosrestaurantcarroussel.ui.components

// Default no-op action handler
internal val allosRestaurantCarouselComponentOnAction: () -> Unit = {}
