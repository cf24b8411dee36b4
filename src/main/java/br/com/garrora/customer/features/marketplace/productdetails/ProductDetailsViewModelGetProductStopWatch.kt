/*
 * Suspending call returning the repository API's product stopwatch result unchanged.
 */
package br.com.garrora.customer.features.marketplace.productdetails

suspend fun ProductDetailsViewModel.getProductStopWatch() = productRepository.api.getProductStopWatchAsync()
