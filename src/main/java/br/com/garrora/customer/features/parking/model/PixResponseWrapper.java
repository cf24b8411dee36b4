package br.com.garrora.customer.features.parking.model;

/**
 * Common base type, so one result can carry either Pix details or ticket details.
 */
public abstract class PixResponseWrapper {
}
