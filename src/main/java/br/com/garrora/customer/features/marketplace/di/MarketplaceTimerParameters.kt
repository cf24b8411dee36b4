package br.com.garrora.customer.features.marketplace.di

// The parameters the product search's TimerHelper is built with
val MarketplaceTimerParameters = MarketplaceDefaultParameters()
