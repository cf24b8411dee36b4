/*
 * Declares an empty final class with no members or behavior.
 */
package br.com.garrora.customer.features.marketplace.orderdetails;

public final class OrderDetailsUseCase {}
