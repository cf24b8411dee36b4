/*
 * Final, memberless implementation of the empty RemindLaterRepository contract.
 */
package br.com.garrora.appupdate.implementation.data;

import br.com.garrora.appupdade.shared.data.RemindLaterRepository;

public final class RemindLaterRepositoryImpl implements RemindLaterRepository {
}
