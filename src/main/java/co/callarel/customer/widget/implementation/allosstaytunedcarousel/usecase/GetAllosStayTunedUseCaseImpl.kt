/*
 * Fetches the stay-tuned carousel data, choosing between two service calls based on a remote
 * config flag, and maps the response to its domain form. The flag is checked again on every
 * invocation, so a change in remote config applies from the next call.
 */
package co.callarel.customer.widget.implementation.allosstaytunedcarousel.usecase

import co.callarel.customer.widget.implementation.allosstaytunedcarousel.data.AllosStayTunedRepository
import co.callarel.customer.widget.implementation.allosstaytunedcarousel.data.AllosStayTunedRepositoryImpl
import co.callarel.customer.widget.implementation.allosstaytunedcarousel.domain.AllosStayTunedDomain

class GetAllosStayTunedUseCaseImpl(private val repository: AllosStayTunedRepository) : GetAllosStayTunedUseCase {
    override suspend operator fun invoke(): AllosStayTunedDomain? {
        val repositoryImpl = repository as AllosStayTunedRepositoryImpl
        // The news banner flag selects the second version of the endpoint
        val enabled = repositoryImpl.remoteConfigUseCase
            .isEnabled("is_news_banner_enabled")
        val service = repositoryImpl.service
        val model = if (enabled) {
            service.getAllosStayTunedV2()
        } else {
            service.getAllosStayTuned()
        }
        return model.toDomain()
    }
}
