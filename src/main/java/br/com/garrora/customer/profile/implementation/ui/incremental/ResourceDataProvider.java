package br.com.garrora.customer.profile.implementation.ui.incremental;

/**
 * Declares no members, so implementers take on no methods through this interface.
 */
public interface ResourceDataProvider {

}
