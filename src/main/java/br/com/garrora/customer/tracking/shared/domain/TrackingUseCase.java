package br.com.garrora.customer.tracking.shared.domain;

/**
 * Declares no members, so implementing it adds no obligations.
 */
public interface TrackingUseCase {
}
