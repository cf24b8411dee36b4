/*
 * Final, memberless implementation of the empty RemindLaterUsaCase contract.
 */
package br.com.garrora.appupdate.implementation.domain;

import br.com.garrora.appupdade.shared.domain.RemindLaterUsaCase;

public final class RemindLaterUsaCaseImpl implements RemindLaterUsaCase {
}
