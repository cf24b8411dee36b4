/*
 * Routes a link, given as a map of strings, to the LinkingNavigation handler registered in Koin
 * under the link's tab name. A non-empty "deeplink" entry is parsed first, and its result replaces
 * the whole map, so the original "tab" and "screen" are then ignored. The chosen handler receives
 * the final screen and map, so query values such as an id reach it.
 */
package br.com.garrora.navigation.linking;

import android.content.Context;
import android.net.Uri;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.StringQualifier;
import org.koin.java.KoinJavaComponent;

public final class Linking implements KoinComponent {
    public final Context context;
    /**
     * Tab names that may be used as Koin qualifiers; any other tab, including the empty string, is
     * sent to the "home" handler.
     */
    public final List validTabs;

    public Linking(Context context) {
        this.context = context;
        this.validTabs = CollectionsKt.listOf(new String[]{"menu", "home", "parking", "movie", "marketplace", "benefit", "promotions", "notifications", "map"});
    }

    @Override // org.koin.core.component.KoinComponent
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    /**
     * Missing keys become empty strings, so a map with none of them goes to the home handler with
     * an empty screen.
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
            Map<String, String> plus;
            try {
                Uri parse = Uri.parse(deeplink);
                Map<String, String> queryParams = UriExtensionsKt.toMap(parse);
                List<String> pathSegments = parse.getPathSegments();
                Map<String, String> mapBuilder = new LinkedHashMap<>();
                Intrinsics.checkNotNullExpressionValue(pathSegments, "path");
                if (!pathSegments.isEmpty()) {
                    String tabSegment = pathSegments.get(0);
                    Intrinsics.checkNotNullExpressionValue(tabSegment, "path[0]");
                    mapBuilder.put("tab", tabSegment);
                }
                if (pathSegments.size() > 1) {
                    String screenSegment = pathSegments.get(1);
                    Intrinsics.checkNotNullExpressionValue(screenSegment, "path[1]");
                    mapBuilder.put("screen", screenSegment);
                }
                // Entries on the right win, so the tab and screen taken from the path override
                // query values with the same names.
                plus = MapsKt.plus(queryParams, mapBuilder);
            } catch (Throwable throwable) {
                FirebaseCrashlytics.getInstance().recordException(throwable);
                // A failed parse leaves an empty map, so the link falls through to the home
                // handler with no parameters.
                plus = MapsKt.emptyMap();
            }
            linkingInfo = plus;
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
            linkingNavigation = (LinkingNavigation) KoinJavaComponent.get(LinkingNavigation.class, qualifier);
        } else {
            StringQualifier qualifier = new StringQualifier("home");
            linkingNavigation = (LinkingNavigation) KoinJavaComponent.get(LinkingNavigation.class, qualifier);
        }
        linkingNavigation.navigate(this.context, screen, linkingInfo);
    }
}
