/*
 * Memberless implementation whose exact type getUpdateStatus requires through its cast.
 */
package br.com.garrora.appupdate.implementation.domain;

import br.com.garrora.appupdade.shared.domain.CompareVersionUseCase;

public final class CompareVersionUseCaseImpl implements CompareVersionUseCase {
}
