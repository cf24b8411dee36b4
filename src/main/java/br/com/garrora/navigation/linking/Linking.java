package br.com.garrora.navigation.linking;

import android.content.Context;
import android.net.Uri;

import coil.util._Logs;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.grpc.Contexts;
import io.grpc.Deadline$1;

import java.util.List;
import java.util.Map;

import kotlin.Result;
import kotlin.collections.EmptyMap;
import kotlin.collections.MapsKt___MapsJvmKt;
import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.internal.Reflection;

import okio.Utf8;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.StringQualifier;

/**
 * Routes a linking map to the LinkingNavigation bound in Koin under the tab name. A non-empty
 * "deeplink" entry takes precedence over the other entries.
 */
public final class Linking implements KoinComponent {
    public final Context context;
    public final List validTabs;

    public Linking(Context context) {
        this.context = context;
        // Only these names are used as Koin qualifiers. Any other tab, including an empty one,
        // resolves the "home" navigation.
        this.validTabs = Deadline$1.listOf(new String[]{"menu", "home", "parking", "movie", "marketplace", "benefit", "promotions", "notifications", "map"});
    }

    @Override // org.koin.core.component.KoinComponent
    public final Koin getKoin() {
        return _Logs.getKoin();
    }

    /**
     * Missing keys become empty strings, so screen is never null and an absent tab goes to "home".
     */
    public final void navigate(Map<String, String> linkingInfo) {
        String tab = linkingInfo.get("tab");
        if (tab == null) {
            tab = "";
        }
        String screen = linkingInfo.get("screen");
        if (screen == null) {
            screen = "";
        }
        String deeplink = linkingInfo.get("deeplink");
        if (deeplink == null) {
            deeplink = "";
        }
        if (deeplink.length() > 0) {
            // A deeplink replaces the given info: its query parameters plus the first path segments as tab and screen
            Object plus;
            try {
                Uri parse = Uri.parse(deeplink);
                Map queryParams = Contexts.toMap$1(parse);
                List<String> pathSegments = parse.getPathSegments();
                MapBuilder mapBuilder = new MapBuilder();
                Deadline$1.checkNotNullExpressionValue(pathSegments, "path");
                if (!pathSegments.isEmpty()) {
                    Object tabSegment = pathSegments.get(0);
                    Deadline$1.checkNotNullExpressionValue(tabSegment, "path[0]");
                    mapBuilder.put("tab", tabSegment);
                }
                if (pathSegments.size() > 1) {
                    Object screenSegment = pathSegments.get(1);
                    Deadline$1.checkNotNullExpressionValue(screenSegment, "path[1]");
                    mapBuilder.put("screen", screenSegment);
                }
                // Freezes the builder before it is merged.
                mapBuilder.checkIsMutable$kotlin_stdlib();
                mapBuilder.isReadOnly = true;
                plus = MapsKt___MapsJvmKt.plus(queryParams, mapBuilder);
            } catch (Throwable throwable) {
                plus = Utf8.createFailure(throwable);
            }
            // A parse failure is reported and replaced by an empty map, so navigation falls back
            // to "home" with an empty screen and no params.
            Throwable exceptionOrNull = Result.exceptionOrNull_impl(plus);
            if (exceptionOrNull != null) {
                FirebaseCrashlytics.getInstance().recordException(exceptionOrNull);
                plus = EmptyMap.INSTANCE;
            }
            // With a deeplink, the caller's other entries are dropped and only deeplink-derived
            // params reach the target.
            linkingInfo = (Map<String, String>) plus;
            tab = linkingInfo.get("tab");
            if (tab == null) {
                tab = "";
            }
            String deeplinkScreen = linkingInfo.get("screen");
            screen = deeplinkScreen == null ? "" : deeplinkScreen;
        }

        LinkingNavigation linkingNavigation;
        if (this.validTabs.contains(tab)) {
            StringQualifier qualifier = new StringQualifier(tab);
            linkingNavigation = (LinkingNavigation) _Logs.getKoin().scopeRegistry.rootScope
                    .get(null, Reflection.factory.getOrCreateKotlinClass(LinkingNavigation.class), qualifier);
        } else {
            StringQualifier qualifier = new StringQualifier("home");
            linkingNavigation = (LinkingNavigation) _Logs.getKoin().scopeRegistry.rootScope
                    .get(null, Reflection.factory.getOrCreateKotlinClass(LinkingNavigation.class), qualifier);
        }
        linkingNavigation.navigate(this.context, screen, linkingInfo);
    }
}
