/*
 * Partner repository contract for the profile feature, with no members.
 */
package br.com.garrora.customer.profile.implementation.data.repository;

public interface PartnerRepository {
}
