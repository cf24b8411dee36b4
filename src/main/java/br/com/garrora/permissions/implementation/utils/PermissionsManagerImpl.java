package br.com.garrora.permissions.implementation.utils;

import android.content.Context;

import br.com.garrora.permissions.shared.utils.PermissionsManager;

/**
 * Holds the Context given at construction in a public final field.
 */
public final class PermissionsManagerImpl implements PermissionsManager {

    public final Context context;

    public PermissionsManagerImpl(Context context) {
        this.context = context;
    }
}
