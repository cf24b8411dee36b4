/*
 * Declares an empty repository contract, implemented by the memberless RemindLaterRepositoryImpl.
 */
package br.com.garrora.appupdade.shared.data;

public interface RemindLaterRepository {
}
