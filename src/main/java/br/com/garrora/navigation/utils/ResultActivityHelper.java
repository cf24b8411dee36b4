/*
 * Holds two activity result launcher fields, which stay null until assigned.
 */
package br.com.garrora.navigation.utils;

import androidx.activity.result.ActivityResultLauncher;

public final class ResultActivityHelper {
    public ActivityResultLauncher _resultLauncherCEP;
    public ActivityResultLauncher _resultLauncherLuckyQuestion;
}
