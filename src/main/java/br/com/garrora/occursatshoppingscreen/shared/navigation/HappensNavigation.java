package br.com.garrora.occursatshoppingscreen.shared.navigation;

import android.content.Context;

/**
 * Opens the details of a "happens at the mall" news. HappensNavigationImpl implements it.
 */
public interface HappensNavigation {
    void openHappensDetailsActivity(Context context, int newsId, String linkType);
}
