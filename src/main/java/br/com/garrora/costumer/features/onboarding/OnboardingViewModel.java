/*
 * Builds the ordered list of onboarding pages and holds four LiveData channels for navigation, the
 * current page, and first-page and last-page state. getOnboardingItems reads titles and
 * descriptions through the factory's Context and consults its feature manager and remote config to
 * choose the optional pages. The list is rebuilt on every call, so a flag change shows up on the
 * next call. The shown methods never post to the LiveData fields.
 */
package br.com.garrora.costumer.features.onboarding;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import br.com.garrora.customer.localstorage.OnboardingLocalStorage;
import br.com.garrora.customer.moocaplaza.R;
import br.com.garrora.customer.ui.BaseViewModel;
import br.com.garrora.featuremanager.shared.domain.FeatureManager;

import java.util.ArrayList;

public final class OnboardingViewModel extends BaseViewModel {
    public final OnboardingLocalStorage onboardingLocalStorage;
    public final OnboardingItemFactory onboardingItemFactory;
    /**
     * Each underscore field and its unprefixed partner refer to the same MutableLiveData instance,
     * so a value set through either is seen by observers of both.
     */
    public final MutableLiveData _navigationLiveData;
    public final MutableLiveData _pageLiveData;
    public final MutableLiveData _lastPageLiveData;
    public final MutableLiveData _firstPageLiveData;
    public final MutableLiveData navigationLiveData;
    public final MutableLiveData pageLiveData;
    public final MutableLiveData lastPageLiveData;
    public final MutableLiveData firstPageLiveData;

    public OnboardingViewModel(OnboardingLocalStorage onboardingLocalStorage, OnboardingItemFactory onboardingItemFactory, Application application) {
        super(application);
        this.onboardingLocalStorage = onboardingLocalStorage;
        this.onboardingItemFactory = onboardingItemFactory;
        this._navigationLiveData = new MutableLiveData();
        this._pageLiveData = new MutableLiveData();
        this._lastPageLiveData = new MutableLiveData();
        this._firstPageLiveData = new MutableLiveData();
        this.navigationLiveData = this._navigationLiveData;
        this.pageLiveData = this._pageLiveData;
        this.lastPageLiveData = this._lastPageLiveData;
        this.firstPageLiveData = this._firstPageLiveData;
    }

    // Welcome, parking and store pages are always shown; the others depend on enabled features.
    public final ArrayList<OnboardingItem> getOnboardingItems() {
        OnboardingItemFactory factory = this.onboardingItemFactory;
        // Pages are appended in display order: welcome, benefits, personal shopper, marketplace,
        // parking, stores. Skipped pages leave no gap. With only "benefit" enabled the result is
        // welcome, benefits, parking, stores (4 items), and the size always lies between 3 and 6.
        ArrayList<OnboardingItem> items = new ArrayList<>();
        Context context = factory.context;
        // Strings are looked up on every call, so they follow the Context's current resources and
        // locale.
        String welcomeTitle = context.getString(R.string.onboarding_welcome_title);
        String welcomeDescription = context.getString(R.string.onboarding_welcome_description);
        // The last argument becomes the item's tagScreen.
        items.add(new OnboardingItem(R.drawable.onboarding_welcome, welcomeTitle, welcomeDescription, "/onboarding/bem-vindo"));
        FeatureManager featureManager = factory.featureManager;
        if (featureManager.isFeatureEnabled("benefit")) {
            String benefitsTitle = context.getString(R.string.onboarding_benefits_title);
            String benefitsDescription = context.getString(R.string.onboarding_benefits_description);
            items.add(new OnboardingItem(R.drawable.onboarding_programa_viva, benefitsTitle, benefitsDescription, "/onboarding/programa-de-beneficios"));
        }

        // This page is gated by remote config rather than the feature manager.
        if (factory.remoteConfig.isActivatedFeature("shopping_assistant")) {
            String personalShopperTitle = context.getString(R.string.onboarding_personal_shopper_title);
            String personalShopperDescription = context.getString(R.string.onboarding_personal_shopper_description);
            items.add(new OnboardingItem(R.drawable.onboarding_personal_shopper, personalShopperTitle, personalShopperDescription, "/onboarding/compre-pelo-whatsapp"));
        }

        // Checked after the remote-config page, so marketplace follows personal shopper when both
        // are on.
        if (featureManager.isFeatureEnabled("marketplace")) {
            String marketplaceTitle = context.getString(R.string.onboarding_marketplace_title);
            String marketplaceDescription = context.getString(R.string.onboarding_marketplace_description);
            items.add(new OnboardingItem(R.drawable.onboarding_eshopping, marketplaceTitle, marketplaceDescription, ""));
        }

        String parkingTitle = context.getString(R.string.onboarding_parking_title);
        String parkingDescription = context.getString(R.string.onboarding_parking_description);
        items.add(new OnboardingItem(R.drawable.onboarding_parking, parkingTitle, parkingDescription, "/onboarding/pague-estacionamento"));
        String storeTitle = context.getString(R.string.onboarding_store_title);
        String storeDescription = context.getString(R.string.onboarding_store_description);
        items.add(new OnboardingItem(R.drawable.onboarding_stores, storeTitle, storeDescription, "/onboarding/encontre-sua-loja-favorita"));
        // A new ArrayList is returned each time, so a caller can change it without affecting later
        // calls.
        return items;
    }
}
