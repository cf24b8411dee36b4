package br.com.garrora.customer.features.home.di

// Loaded instead of servicesMallModule when the execution type is TESTING; the API it builds
// points at whatever base URL the run is given.
@JvmField
val mockServicesMall = servicesMallModule
