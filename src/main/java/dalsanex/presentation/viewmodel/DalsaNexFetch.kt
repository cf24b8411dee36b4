package dalsanex.presentation.viewmodel

import dalsanex.core.data.model.DalsaNexResponse

// The remote config flag selects the V2 endpoint.
suspend fun DalsaNexViewModel.fetchDalsaNex(): DalsaNexResponse =
    if (repository.remoteConfig.isEnabled("is_news_banner_enabled")) {
        // The flag is read on every call, so a change applies to the next fetch.
        repository.service.getDalsaNexV2()
    } else {
        repository.service.getDalsaNex()
    }
