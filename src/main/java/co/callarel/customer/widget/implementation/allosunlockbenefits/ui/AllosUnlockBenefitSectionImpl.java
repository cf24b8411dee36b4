/*
 * Draws the unlock-benefit section in Jetpack Compose and chooses the action its component
 * receives. It fetches BenefitNavigation and AllosLoginDialog from Koin's root scope and remembers
 * each across recompositions. It also remembers a boolean MutableState that starts false and is
 * passed to the login dialog. The dialog is composed on every pass with that state. The component
 * then gets either a navigation action or a lambda built on the same state. Ending the restart
 * group hands Compose a block for recomposing this section later.
 */
package co.callarel.customer.widget.implementation.allosunlockbenefits.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.SnapshotStateKt;

import br.com.garrora.customer.designsystem.components.benefits.unlockbenefits.ui.unlockbenefits.AllosUnlockBenefitComponentKt;
import br.com.garrora.customer.localstorage.UserLocalStorage;
import br.com.garrora.navigation.BenefitNavigation;
import br.com.garrora.store.implementation.ui.navhost.AllosStoreNavHostKt$AllosStoreNavHost$2$4$1;

import co.callarel.apolo.core.components.alertdialog.MallAlertDialogKt$MallCustomAlertDialog$1$1;
import co.callarel.customer.signup.widget.implementation.ui.AllosLoginDialogImpl;
import co.callarel.customer.signup.widget.shared.ui.AllosLoginDialog;
import co.callarel.customer.widget.implementation.allosmainbanner.ui.AllosMainBannerImpl$invoke$3;

import com.google.firebase.perf.logging.LogWrapper;
import com.orhanobut.hawk.Hawk;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import java.util.Objects;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;

import ui.allosunlockbenefits.AllosUnlockBenefitSection;

public final class AllosUnlockBenefitSectionImpl implements AllosUnlockBenefitSection {
	@Override  // ui.allosunlockbenefits.AllosUnlockBenefitSection
	public final void AllosUnlockBenefit(Composer composer, int changed) {
		ComposerImpl composerImpl = (ComposerImpl)composer;
		composerImpl.startRestartGroup(1474351730);
		content: {
			// If bit 0 of changed is clear and the composer is skipping, the whole body is skipped
			// and the previous output is kept; setting that bit forces the body to run.
			if((changed & 1) == 0 && composerImpl.getSkipping()) {
				composerImpl.skipToGroupEnd();
			}
			else {
				composerImpl.startReplaceableGroup(860969189);
				Koin koin = GlobalContext._koin;
				// Koin must be started before this composes; otherwise the first lookup throws
				// IllegalStateException and composition fails.
				if(koin == null) {
					throw new IllegalStateException("KoinApplication has not been started".toString());
				}
				Scope rootScope = koin.scopeRegistry.rootScope;
				composerImpl.startReplaceableGroup(511388516);
				// Both keys are null, so the Koin lookup repeats only when Compose reports a key
				// change or the slot still holds the Empty sentinel.
				boolean keysChanged = (composerImpl.changed(null) | composerImpl.changed(null));
				Object navigationValue = composerImpl.rememberedValue();
				// Empty is the sentinel for a slot with nothing remembered yet; every remember
				// block below compares against it.
				LogWrapper empty = Composer$Companion.Empty;
				if(keysChanged || navigationValue == empty) {
					navigationValue = rootScope.get(null, Reflection.factory.getOrCreateKotlinClass(BenefitNavigation.class), null);
					composerImpl.updateRememberedValue(navigationValue);
				}
				// The two ends close the inner remember group and then the outer Koin group, in
				// reverse order of opening, which keeps the slot table balanced.
				composerImpl.end(false);
				composerImpl.end(false);
				BenefitNavigation navigation = (BenefitNavigation)navigationValue;
				composerImpl.startReplaceableGroup(-492369756);
				Object loginDialogStateValue = composerImpl.rememberedValue();
				// This remember has no keys, so the flag is created once per position in the
				// composition and then survives recompositions.
				if(loginDialogStateValue == empty) {
					// With structural equality, writing a Boolean equal to the current value does
					// not invalidate readers.
					loginDialogStateValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
					composerImpl.updateRememberedValue(loginDialogStateValue);
				}
				composerImpl.end(false);
				MutableState loginDialogState = (MutableState)loginDialogStateValue;
				// The second lookup repeats the same pattern for AllosLoginDialog inside its own
				// groups, so its remembered slot stays separate from the navigation one.
				composerImpl.startReplaceableGroup(860969189);
				Koin loginKoin = GlobalContext._koin;
				if(loginKoin == null) {
					throw new IllegalStateException("KoinApplication has not been started".toString());
				}
				Scope loginRootScope = loginKoin.scopeRegistry.rootScope;
				composerImpl.startReplaceableGroup(511388516);
				boolean loginKeysChanged = (composerImpl.changed(null) | composerImpl.changed(null));
				Object loginDialogValue = composerImpl.rememberedValue();
				if(loginKeysChanged || loginDialogValue == empty) {
					loginDialogValue = loginRootScope.get(null, Reflection.factory.getOrCreateKotlinClass(AllosLoginDialog.class), null);
					composerImpl.updateRememberedValue(loginDialogValue);
				}
				composerImpl.end(false);
				// This closes the Koin group; the dialog call that follows runs on every pass with
				// the shared flag, ahead of the branch, so it is composed whichever action the
				// component gets.
				composerImpl.end(false);
				((AllosLoginDialogImpl)(AllosLoginDialog)loginDialogValue).invoke(loginDialogState, 10, composerImpl, 566);
				// Logged-in users on benefit level 1 get the navigation action instead of the login dialog one
				if(UserLocalStorage.isUserLogged()) {
					Integer defaultLevel = 1;
					// If no level is stored, it defaults to 1, so a logged-in user without a saved
					// level takes the navigation branch; any other number, such as 2, falls
					// through to the lambda branch.
					Object level = Hawk.get("CURRENT_LEVEL_BENEFIT", defaultLevel);
					// A null from Hawk.get fails here with a NullPointerException carrying this
					// message, before the Number cast is reached.
					Objects.requireNonNull(level, "get(CURRENT_LEVEL_BENEFIT, 1)");
					if(((Number)level).intValue() == 1) {
						// Each branch wraps its component in its own replaceable group with a
						// distinct key, so switching branches replaces content instead of reusing
						// the other branch's slots.
						composerImpl.startReplaceableGroup(-1271831926);
						AllosUnlockBenefitComponentKt.AllosUnlockBenefitComponent(new AllosStoreNavHostKt$AllosStoreNavHost$2$4$1(navigation, 1), composerImpl, 0);
						composerImpl.end(false);
						// Leaving the labelled block skips the fallback branch but still reaches
						// endRestartGroup, so the restart group stays balanced.
						break content;
					}
				}
				composerImpl.startReplaceableGroup(-1271831743);
				composerImpl.startReplaceableGroup(1157296644);
				// The click lambda is remembered with the state object as its key, so it is
				// rebuilt only if a different MutableState instance arrives; because the flag is
				// remembered once, normally that does not happen.
				boolean stateChanged = composerImpl.changed(loginDialogState);
				Object onClick = composerImpl.rememberedValue();
				if(stateChanged || onClick == empty) {
					onClick = new MallAlertDialogKt$MallCustomAlertDialog$1$1(loginDialogState, 9);
					composerImpl.updateRememberedValue(onClick);
				}
				composerImpl.end(false);
				AllosUnlockBenefitComponentKt.AllosUnlockBenefitComponent(((Function0)onClick), composerImpl, 0);
				composerImpl.end(false);
			}
		}
		// endRestartGroup returns null when nothing read in this call can trigger recomposition;
		// otherwise the stored block, which captures this instance and changed, is what Compose
		// runs to recompose the section.
		RecomposeScopeImpl recomposeScope = composerImpl.endRestartGroup();
		if(recomposeScope != null) {
			recomposeScope.block = new AllosMainBannerImpl$invoke$3(this, changed, 15);
		}
	}
}
