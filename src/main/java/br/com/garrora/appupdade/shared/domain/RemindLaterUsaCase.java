/*
 * Empty contract taken by the AppUpdateUseCaseImpl and UpdateViewModel constructors.
 */
package br.com.garrora.appupdade.shared.domain;

public interface RemindLaterUsaCase {
}
