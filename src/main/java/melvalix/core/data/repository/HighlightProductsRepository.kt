package melvalix.core.data.repository

import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase
import melvalix.core.data.service.HighlightProductsService

/**
 * Holds the service of the home's highlighted products; the view model calls it directly.
 */
class HighlightProductsRepository(
    val highlightProductsService: HighlightProductsService,
    val remoteConfigUseCase: RemoteConfigUseCase,
)
