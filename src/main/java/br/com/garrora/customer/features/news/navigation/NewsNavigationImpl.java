/*
 * Opens the news home screen from any Android context.
 */
package br.com.garrora.customer.features.news.navigation;

import android.content.Context;
import android.content.Intent;

import br.com.garrora.customer.extensions.ContextExtensionsKt;
import br.com.garrora.customer.features.news.HomeNewsActivity;
import br.com.garrora.navigation.NewsNavigation;

/**
 * Implementação da interface de navegação de Notícias.
 */
public final class NewsNavigationImpl implements NewsNavigation {
    @Override
    public void openHomeNewsActivity(Context context) {
        Intent intent = new Intent(context, HomeNewsActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an activity, such as an application context.
        if (!ContextExtensionsKt.isActivity(context)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
