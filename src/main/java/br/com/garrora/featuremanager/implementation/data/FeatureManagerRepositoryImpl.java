/*
 * Repository over a remote feature manager API and a local storage. Fetching the configuration is
 * delegated entirely to the API, and the local storage is kept for callers that read it through
 * this class.
 */
package br.com.garrora.featuremanager.implementation.data;

import br.com.garrora.featuremanager.domain.FeatureManagerLocalDomain;

import kotlin.coroutines.Continuation;

import br.com.garrora.featuremanager.localstorage.FeatureManagerLocalStorage;
import br.com.garrora.featuremanager.shared.data.FeatureManagerRepository;
import br.com.garrora.featuremanager.shared.service.FeatureManagerApi;

public final class FeatureManagerRepositoryImpl implements FeatureManagerRepository {
    public final FeatureManagerApi api;
    public final FeatureManagerLocalStorage localStorage;

    public FeatureManagerRepositoryImpl(FeatureManagerApi featureManagerApi, FeatureManagerLocalStorage featureManagerLocalStorage) {
        this.api = featureManagerApi;
        this.localStorage = featureManagerLocalStorage;
    }

    /**
     * Coroutine entry point that returns whatever the API returns for this continuation, either
     * the result or a suspension marker, without touching local storage.
     */
    @Override
    public Object getFeatureManager(Continuation<? super FeatureManagerLocalDomain> continuation) {
        return this.api.getFeatureManager(continuation);
    }
}
