/*
 * Answers feature questions from the feature manager configuration cached in Hawk under
 * LOCAL_FEATURE_MANAGER, mapping the stored domain object to a model through the use case's mapper
 * on each read. getFeatureManagerLocal is the shared read path: isFeatureEnabled,
 * isFeatureInBottomBar and getAvailableFeatures build on it, and getFeatureConfigByName repeats
 * the same read inline. The use case is cast to FeatureManagerUseCaseImpl, and in the storage
 * reads its repository is cast to FeatureManagerRepositoryImpl, so any other implementation throws
 * ClassCastException. The class also parses privacy policy JSON with Gson and writes goal-achieved
 * alert data to Hawk.
 */
package br.com.garrora.featuremanager.implementation.domain;

import br.com.garrora.featuremanager.domain.FeatureManagerLocalDomain;
import br.com.garrora.featuremanager.domain.GoalAchievedAlertManagerDomain;
import br.com.garrora.featuremanager.implementation.data.FeatureManagerRepositoryImpl;
import br.com.garrora.featuremanager.shared.domain.FeatureManager;
import br.com.garrora.featuremanager.shared.domain.FeatureManagerUseCase;
import br.com.garrora.featuremanager.shared.enumeration.FeaturesEnum;
import br.com.garrora.featuremanager.shared.model.BottomBarModel;
import br.com.garrora.featuremanager.shared.model.FeatureConfigModel;
import br.com.garrora.featuremanager.shared.model.FeatureManagerLocalModel;
import br.com.garrora.featuremanager.shared.model.GoalAchievedAlertManagerModel;
import br.com.garrora.featuremanager.shared.model.NavigationModel;
import br.com.garrora.featuremanager.shared.model.PrivacyPolicyModel;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class FeatureManagerImpl implements FeatureManager {
    /**
     * Cache of the features found in the stored bottom bar; getAvailableFeatures hands this same
     * list to callers rather than a copy.
     */
    public final ArrayList availableFeatures;
    public final FeatureManagerUseCase useCase;

    /**
     * Sets up only an empty feature cache; nothing is read from storage until a method is called.
     */
    public FeatureManagerImpl(FeatureManagerUseCase featureManagerUseCase) {
        this.useCase = featureManagerUseCase;
        ArrayList arrayList = new ArrayList();
        this.availableFeatures = arrayList;
        new LinkedHashMap();
    }

    /**
     * The stored bottom bar's entries that name a feature, in the bar's order; filled on the first
     * call that finds a stored bottom bar.
     */
    public final List<FeaturesEnum> getAvailableFeatures() {
        FeatureManagerLocalModel featureManagerLocal;
        NavigationModel navigation;
        // Refills only while the cache is empty. A bottom bar that names no known feature leaves
        // it empty, so the scan runs again on the next call. Once the cache is filled, later
        // changes to storage are not seen.
        if (this.availableFeatures.isEmpty() && (featureManagerLocal = getFeatureManagerLocal()) != null
                && (navigation = featureManagerLocal.getNavigation()) != null && navigation.getBottomBar() != null) {
            for (BottomBarModel item : navigation.getBottomBar()) {
                // Checks each bar entry's name against every FeaturesEnum value. For example,
                // entries named a then b that each match one constant's value add those two
                // constants in that order, and a name that matches no constant adds nothing.
                for (FeaturesEnum feature : FeaturesEnum.values()) {
                    if (feature.value.equals(item.getName())) {
                        this.availableFeatures.add(feature);
                    }
                }
            }
        }
        return this.availableFeatures;
    }

    /**
     * Parses the JSON text as a PrivacyPolicyModel with a new Gson; any exception while parsing
     * yields null instead of propagating.
     */
    public final Object convertMetadataToObject(String metadata) {
        Object privacyPolicyModel;
        // The cast runs outside the try, so a use case of another type throws here rather than
        // returning null.
        FeatureManagerUseCaseImpl featureManagerUseCaseImpl = (FeatureManagerUseCaseImpl) this.useCase;
        featureManagerUseCaseImpl.getClass();
        try {
            privacyPolicyModel = new Gson().fromJson(metadata, PrivacyPolicyModel.class);
        } catch (Exception unused) {
            privacyPolicyModel = null;
        }
        return privacyPolicyModel;
    }

    /**
     * Returns the first stored feature config named privacyChannel; it returns null when nothing
     * is stored, when the stored model has no config list, or when no entry matches.
     */
    public final FeatureConfigModel getFeatureConfigByName() {
        FeatureManagerUseCaseImpl featureManagerUseCaseImpl = (FeatureManagerUseCaseImpl) this.useCase;
        featureManagerUseCaseImpl.getClass();
        ((FeatureManagerRepositoryImpl) featureManagerUseCaseImpl.repository).localStorage.getClass();
        // Reads the same Hawk key as getFeatureManagerLocal, where the null default means nothing
        // has been stored.
        FeatureManagerLocalDomain featureManagerLocalDomain = (FeatureManagerLocalDomain) Hawk.get("LOCAL_FEATURE_MANAGER", null);
        FeatureManagerLocalModel transformDomainToEntity = featureManagerLocalDomain != null ? featureManagerUseCaseImpl.mapper.transformDomainToEntity(featureManagerLocalDomain) : null;
        Object match = null;
        if (transformDomainToEntity == null) {
            return null;
        }
        List<FeatureConfigModel> featuresConfig = transformDomainToEntity.getFeaturesConfig();
        if (featuresConfig != null) {
            Iterator<FeatureConfigModel> it = featuresConfig.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                // Stops at the first match, so with duplicates the earliest entry in list order
                // wins.
                if (Intrinsics.areEqual(((FeatureConfigModel) next).getName(), "privacyChannel")) {
                    match = next;
                    break;
                }
            }
            return (FeatureConfigModel) match;
        }
        return null;
    }

    /**
     * Maps the stored domain object on every call, so the result reflects whatever is stored at
     * call time; it returns null when nothing is stored.
     */
    public final FeatureManagerLocalModel getFeatureManagerLocal() {
        FeatureManagerUseCaseImpl featureManagerUseCaseImpl = (FeatureManagerUseCaseImpl) this.useCase;
        ((FeatureManagerRepositoryImpl) featureManagerUseCaseImpl.repository).localStorage.getClass();
        FeatureManagerLocalDomain featureManagerLocalDomain = (FeatureManagerLocalDomain) Hawk.get("LOCAL_FEATURE_MANAGER", null);
        if (featureManagerLocalDomain != null) {
            return featureManagerUseCaseImpl.mapper.transformDomainToEntity(featureManagerLocalDomain);
        }
        return null;
    }

    /**
     * A feature is enabled only when its exact string is in the stored features list, and a
     * missing configuration or a null list counts as disabled. For example, with stored [a, b], a
     * gives true and A gives false.
     */
    public final boolean isFeatureEnabled(String feature) {
        List<String> features;
        Intrinsics.checkNotNullParameter(feature, "feature");
        FeatureManagerLocalModel featureManagerLocal = getFeatureManagerLocal();
        boolean enabled = false;
        if (featureManagerLocal == null || (features = featureManagerLocal.getFeatures()) == null) {
            return false;
        }
        if (features.contains(feature)) {
            enabled = true;
        }
        return enabled;
    }

    /**
     * Whether the bottom bar of the stored configuration has an entry named "store".
     */
    public final boolean isFeatureInBottomBar() {
        NavigationModel navigation;
        Iterable bottomBar;
        FeatureManagerLocalModel featureManagerLocal = getFeatureManagerLocal();
        if (featureManagerLocal == null || (navigation = featureManagerLocal.getNavigation()) == null || (bottomBar = navigation.getBottomBar()) == null) {
            return false;
        }
        // Collects every entry named store and then tests for any, so one or more matches give
        // true, while a null bar, null navigation or missing configuration gives false.
        ArrayList arrayList = new ArrayList();
        for (Object next : bottomBar) {
            if (Intrinsics.areEqual(((BottomBarModel) next).getName(), "store")) {
                arrayList.add(next);
            }
        }
        return !arrayList.isEmpty();
    }

    /**
     * Copies the three int values promotionId, consumerId and extraCoupons into a domain object
     * and stores it under GOAL_ACHIEVED_ALERT_MANAGER, replacing any earlier value. A null model
     * throws before anything is written.
     */
    public final void saveGoalAchievedAlertManager(GoalAchievedAlertManagerModel goalAchievedAlertManagerModel) {
        FeatureManagerUseCaseImpl featureManagerUseCaseImpl = (FeatureManagerUseCaseImpl) this.useCase;
        featureManagerUseCaseImpl.getClass();
        featureManagerUseCaseImpl.alertGoalMapper.getClass();
        int promotionId = goalAchievedAlertManagerModel.getPromotionId();
        int consumerId = goalAchievedAlertManagerModel.getConsumerId();
        int extraCoupons = goalAchievedAlertManagerModel.getExtraCoupons();
        GoalAchievedAlertManagerDomain goalAchievedAlertManagerDomain = new GoalAchievedAlertManagerDomain(promotionId, consumerId, extraCoupons);
        FeatureManagerRepositoryImpl featureManagerRepositoryImpl = (FeatureManagerRepositoryImpl) featureManagerUseCaseImpl.repository;
        featureManagerRepositoryImpl.getClass();
        featureManagerRepositoryImpl.localStorage.getClass();
        Hawk.put("GOAL_ACHIEVED_ALERT_MANAGER", goalAchievedAlertManagerDomain);
    }
}
