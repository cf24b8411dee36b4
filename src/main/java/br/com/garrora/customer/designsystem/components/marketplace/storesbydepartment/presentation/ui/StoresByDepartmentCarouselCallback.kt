package br.com.garrora.customer.designsystem.components.marketplace.storesbydepartment.presentation.ui

// Default carousel item handler: does nothing
val StoresByDepartmentCarouselCallback: (CarouselItem) -> Unit = {}
