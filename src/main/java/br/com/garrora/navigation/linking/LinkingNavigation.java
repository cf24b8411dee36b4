/*
 * Contract that each tab handler implements to open a screen with link parameters.
 */
package br.com.garrora.navigation.linking;

import android.content.Context;

import java.util.Map;

public interface LinkingNavigation {
    void navigate(Context context, String screen, Map<String, String> params);
}
