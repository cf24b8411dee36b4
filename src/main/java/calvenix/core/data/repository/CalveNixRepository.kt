package calvenix.core.data.repository

import calvenix.core.data.service.CalveNixApi

/**
 * Holds the API of the home's restaurants carousel; the view model calls it directly.
 */
class CalveNixRepository(
    val calveNixApi: CalveNixApi
)
