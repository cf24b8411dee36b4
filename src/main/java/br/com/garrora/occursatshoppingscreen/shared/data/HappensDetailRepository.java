/*
 * Interface with no methods. HappensDetailRepositoryImpl is the implementation shown.
 */
package br.com.garrora.occursatshoppingscreen.shared.data;

public interface HappensDetailRepository {
}
