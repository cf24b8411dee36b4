/*
 * Declares no methods; MapIndoorViewModel casts it to its implementation.
 */
package br.com.garrora.mapindoor.implementation.usecases;

public interface GetMapIndoorIdUseCase {}
