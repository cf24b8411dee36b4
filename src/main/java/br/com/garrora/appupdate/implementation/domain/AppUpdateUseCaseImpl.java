/*
 * Ranks a caller's version string against a fixed reference version. getUpdateStatus splits both
 * strings on dots, parses the pieces as integers and compares them left to right, and the first
 * differing piece decides the result. Any exception inside the comparison is reported to Firebase
 * Crashlytics and gives the same status as equal versions. The method requires the injected
 * compareVersion to be a CompareVersionUseCaseImpl, although it reads nothing from it.
 */
package br.com.garrora.appupdate.implementation.domain;

import br.com.garrora.appupdade.shared.domain.AppUpdateUseCase;
import br.com.garrora.appupdade.shared.domain.CompareVersionUseCase;
import br.com.garrora.appupdade.shared.domain.RemindLaterUsaCase;
import br.com.garrora.appupdade.shared.navigation.AppUpdateNavigation;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class AppUpdateUseCaseImpl implements AppUpdateUseCase {
    public final CompareVersionUseCase compareVersion;
    public final AppUpdateNavigation appUpdateNavigation;

    public AppUpdateUseCaseImpl(CompareVersionUseCase compareVersion, AppUpdateNavigation appUpdateNavigation, RemindLaterUsaCase remindLaterUsaCase) {
        this.compareVersion = compareVersion;
        this.appUpdateNavigation = appUpdateNavigation;
    }

    // Compares the given version with "4.0.3" part by part: 1 if newer, 2 if equal (or on error), 3 if older.
    public final int getUpdateStatus(String version) {
        // This cast and the dereference below sit outside the try, so a wrong implementation or a
        // null dependency throws to the caller instead of being logged.
        CompareVersionUseCaseImpl compareVersionUseCaseImpl = (CompareVersionUseCaseImpl) this.compareVersion;
        compareVersionUseCaseImpl.getClass();
        // Starts at 0, meaning equal. It stays 0 when the loop finds no difference or an exception
        // cuts the comparison short, which yields status 2.
        int i = 0;
        try {
            String referenceVersion = "4.0.3";
            Pattern compile = Pattern.compile("\\.");
            Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
            // A limit of 0 puts no cap on the number of parts, so every dot splits.
            StringsKt.requireNonNegativeLimit(0);
            Matcher matcher = compile.matcher(version);
            Collection versionSplit;
            // A string with no dot becomes a single part, so "4" is compared as 4 against 4, then
            // 0 against 0, then 0 against 3.
            if (!matcher.find()) {
                versionSplit = CollectionsKt.listOf(version.toString());
            } else {
                ArrayList<String> list = new ArrayList<>(10);
                int start = 0;
                do {
                    // Each part runs from the end of the previous dot to the start of the next.
                    // Adjacent dots give an empty part, for example "4..1" yields "4", "", "1",
                    // and the empty part later fails Integer.parseInt.
                    list.add(version.subSequence(start, matcher.start()).toString());
                    start = matcher.end();
                } while (matcher.find());
                // The tail after the last dot is always added, so a trailing dot ("4.0.") leaves
                // an empty last part.
                list.add(version.subSequence(start, version.length()).toString());
                versionSplit = list;
            }
            String[] versionParts = (String[]) versionSplit.toArray(new String[0]);
            Pattern referencePattern = Pattern.compile("\\.");
            Intrinsics.checkNotNullExpressionValue(referencePattern, "compile(pattern)");
            StringsKt.requireNonNegativeLimit(0);
            Matcher referenceMatcher = referencePattern.matcher(referenceVersion);
            Collection referenceSplit;
            if (!referenceMatcher.find()) {
                referenceSplit = CollectionsKt.listOf(referenceVersion.toString());
            } else {
                ArrayList<String> referenceList = new ArrayList<>(10);
                int referenceStart = 0;
                do {
                    referenceList.add(referenceVersion.subSequence(referenceStart, referenceMatcher.start()).toString());
                    referenceStart = referenceMatcher.end();
                } while (referenceMatcher.find());
                referenceList.add(referenceVersion.subSequence(referenceStart, referenceVersion.length()).toString());
                referenceSplit = referenceList;
            }
            String[] referenceParts = (String[]) referenceSplit.toArray(new String[0]);
            int length = versionParts.length;
            int referenceLength = referenceParts.length;
            int max = Math.max(length, referenceLength);
            for (int index = 0; index < max; index++) {
                // Suffixes such as "3-beta" and values beyond int range throw
                // NumberFormatException. It is caught below and the result is status 2.
                int versionPart = index < length ? Integer.parseInt(versionParts[index]) : 0;
                int referencePart = index < referenceLength ? Integer.parseInt(referenceParts[index]) : 0;
                if (versionPart != referencePart) {
                    // Only the first differing part matters. "4.1.0" stops at index 1 with 1 > 0
                    // and gives 1, even though later parts are smaller.
                    i = versionPart < referencePart ? -1 : 1;
                    break;
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // Maps 1 to 1, 0 to 2 and -1 to 3.
        return i != 1 ? i != 0 ? 3 : 2 : 1;
    }
}
