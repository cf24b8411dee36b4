/*
 * Opens the news home screen from the given context.
 */
package br.com.garrora.navigation;

import android.content.Context;

public interface NewsNavigation {
    void openHomeNewsActivity(Context context);
}
