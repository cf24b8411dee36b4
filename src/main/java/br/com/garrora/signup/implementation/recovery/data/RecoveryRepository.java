/*
 * Empty contract implemented by RecoveryRepositoryImpl; it declares no methods of its own.
 */
package br.com.garrora.signup.implementation.recovery.data;

public interface RecoveryRepository
{
}
