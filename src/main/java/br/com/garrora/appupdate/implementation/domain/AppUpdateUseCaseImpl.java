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
    public final int getUpdateStatus(String str) {
        // This cast and the null check below sit outside the try, so another implementation or a
        // null field throws instead of returning 2.
        CompareVersionUseCaseImpl compareVersionUseCaseImpl = (CompareVersionUseCaseImpl) this.compareVersion;
        compareVersionUseCaseImpl.getClass();
        int i = 0;
        try {
            // Fixed reference version that the caller's version is measured against.
            String str2 = "4.0.3";
            Pattern compile = Pattern.compile("\\.");
            Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
            StringsKt.requireNonNegativeLimit(0);
            // A null version throws NullPointerException here, which the catch turns into 2.
            Matcher matcher = compile.matcher(str);
            Collection listOf;
            // With no dot the whole string is one part, e.g. "5" acts as 5.0.0 and returns 1.
            if (!matcher.find()) {
                listOf = CollectionsKt.listOf(str.toString());
            } else {
                ArrayList<String> list = new ArrayList<>(10);
                int start = 0;
                do {
                    list.add(str.subSequence(start, matcher.start()).toString());
                    start = matcher.end();
                } while (matcher.find());
                // The last part is always kept, even when empty, so "4.0." yields an empty part,
                // fails parsing and returns 2.
                list.add(str.subSequence(start, str.length()).toString());
                listOf = list;
            }
            String[] strArr = (String[]) listOf.toArray(new String[0]);
            Pattern compile2 = Pattern.compile("\\.");
            Intrinsics.checkNotNullExpressionValue(compile2, "compile(pattern)");
            StringsKt.requireNonNegativeLimit(0);
            Matcher matcher2 = compile2.matcher(str2);
            Collection listOf2;
            if (!matcher2.find()) {
                listOf2 = CollectionsKt.listOf(str2.toString());
            } else {
                ArrayList<String> list2 = new ArrayList<>(10);
                int start2 = 0;
                do {
                    list2.add(str2.subSequence(start2, matcher2.start()).toString());
                    start2 = matcher2.end();
                } while (matcher2.find());
                list2.add(str2.subSequence(start2, str2.length()).toString());
                listOf2 = list2;
            }
            String[] strArr2 = (String[]) listOf2.toArray(new String[0]);
            int length = strArr.length;
            int length2 = strArr2.length;
            int max = Math.max(length, length2);
            for (int index = 0; index < max; index++) {
                int parseInt = index < length ? Integer.parseInt(strArr[index]) : 0;
                int parseInt2 = index < length2 ? Integer.parseInt(strArr2[index]) : 0;
                // The first differing part decides, and later parts are never parsed, so "5.x"
                // still returns 1.
                if (parseInt != parseInt2) {
                    i = parseInt < parseInt2 ? -1 : 1;
                    break;
                }
            }
        } catch (Exception e) {
            // i is only set just before the break, so any exception leaves it at 0 and the result
            // is 2.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return i != 1 ? i != 0 ? 3 : 2 : 1;
    }
}
