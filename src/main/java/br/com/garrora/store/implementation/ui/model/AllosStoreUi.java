/*
 * Holds the display data for one store and draws parts of it with Jetpack Compose, each drawing
 * method handing one field or field group to a helper on _Logs. Every drawing method follows the
 * same steps: open a restart group, work out change flags, either skip or delegate, then close the
 * group and attach a block that can re-run the method. The class also defines value equality,
 * hashing and a readable text form over its nine fields.
 */
package br.com.garrora.store.implementation.ui.model;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import br.com.garrora.store.implementation.ui.components.AllosStore$StoreActionButtons$1;
import br.com.garrora.store.implementation.ui.components.AllosStore$StoreLogo$1;

import coil.util._Logs;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

/**
 * Immutable after construction: every field is final and set once by the constructor.
 */
public final class AllosStoreUi {
    public final String category;
    public final AllosStoreContactsUi storeContactUi;
    public final String department;
    public final String floorPlace;
    public final String id;
    public final String lucName;
    public final String name;
    public final AllosStoreLayoutSelectorUi actionButtonsSelectorUi;
    public final String urlImage;

    /**
     * Only name, floorPlace and lucName are required non-null; id, urlImage, department, the
     * selector, the contacts and category may be null, which equals, hashCode and toString allow
     * for.
     */
    public AllosStoreUi(String id, String name, String urlImage, String department, String floorPlace, AllosStoreLayoutSelectorUi actionButtonsSelectorUi, AllosStoreContactsUi storeContactUi, String lucName, String category) {
        Objects.requireNonNull(name, "name");
        Objects.requireNonNull(floorPlace, "floorPlace");
        Objects.requireNonNull(lucName, "lucName");
        this.id = id;
        this.name = name;
        this.urlImage = urlImage;
        this.department = department;
        this.floorPlace = floorPlace;
        this.actionButtonsSelectorUi = actionButtonsSelectorUi;
        this.storeContactUi = storeContactUi;
        this.lucName = lucName;
        this.category = category;
    }

    /**
     * Draws the action buttons for the given store from this object's actionButtonsSelectorUi,
     * skipping the work when Compose reports that store, the action and this object are all
     * unchanged.
     */
    public final void StoreActionButtons(AllosStoreUi store, Function1 storeCatalogAction, Composer composer, int changed) {
        int i;
        Objects.requireNonNull(store, "store");
        Objects.requireNonNull(storeCatalogAction, "storeCatalogAction");
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(-1201899262);
        // Compose change flags: mark which parameters changed since the last composition
        if ((changed & 14) == 0) {
            // When the caller left the store bits unset, the composer is asked directly: 4 marks
            // it changed, 2 marks it unchanged.
            i = (startRestartGroup.changed(store) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 112) == 0) {
            // changedInstance compares the lambda by instance, setting 32 if it differs from last
            // time and 16 if not.
            i |= startRestartGroup.changedInstance(storeCatalogAction) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            // The receiver is tracked as a third input, so a different AllosStoreUi forces a
            // redraw; 256 means changed, 128 unchanged.
            i |= startRestartGroup.changed(this) ? 256 : 128;
        }
        // Masking with 731 and comparing to 146 (2 + 16 + 128) holds only when all three inputs
        // report unchanged, and the composer must also allow skipping.
        if ((i & 731) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Moves the action flags up to the helper's third slot and keeps the store flags in
            // its first: with i = 4 | 32, (i << 3) & 896 gives 256 and i & 14 gives 4, so 260 is
            // passed; the selector's slot is left 0.
            _Logs._access$AllosStoreActionButtons(store, this.actionButtonsSelectorUi, storeCatalogAction, startRestartGroup, ((i << 3) & 896) | (i & 14));
        }
        RecomposeScopeImpl endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores a block built from the same arguments and the original changed value, so a
            // later recomposition can call this method again; nothing is stored when
            // endRestartGroup returns null.
            endRestartGroup.block = new AllosStore$StoreActionButtons$1(this, store, storeCatalogAction, changed, 0);
        }
    }

    /**
     * Same steps as StoreActionButtons, but passes storeContactUi to the contact-options helper
     * and builds the restart block with 1 instead of 0.
     */
    public final void StoreContactOptions(AllosStoreUi store, Function1 storeCatalogAction, Composer composer, int changed) {
        int i;
        Objects.requireNonNull(store, "store");
        Objects.requireNonNull(storeCatalogAction, "storeCatalogAction");
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(517073403);
        if ((changed & 14) == 0) {
            i = (startRestartGroup.changed(store) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 112) == 0) {
            i |= startRestartGroup.changedInstance(storeCatalogAction) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            i |= startRestartGroup.changed(this) ? 256 : 128;
        }
        if ((i & 731) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            _Logs._access$AllosStoreContactOptions(store, this.storeContactUi, storeCatalogAction, startRestartGroup, ((i << 3) & 896) | (i & 14));
        }
        RecomposeScopeImpl endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new AllosStore$StoreActionButtons$1(this, store, storeCatalogAction, changed, 1);
        }
    }

    /**
     * Draws the department text. Only one input, this object, is tracked, so just the low flag
     * slot is used.
     */
    public final void StoreDepartment(Composer composer, int changed) {
        int i;
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(309302232);
        if ((changed & 14) == 0) {
            i = (startRestartGroup.changed(this) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        // Masking with 11 and comparing to 2 holds only when this object reports unchanged, and
        // skipping also needs the composer's consent.
        if ((i & 11) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Passes 0 as the helper's flags, so the helper decides for itself whether department
            // changed.
            _Logs._access$AllosStoreDepartment(0, startRestartGroup, this.department);
        }
        RecomposeScopeImpl endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The four single-input methods share this block class and differ only in the trailing
            // number: 0 logo, 1 department, 2 floor place, 3 name.
            endRestartGroup.block = new AllosStore$StoreLogo$1(this, changed, 1);
        }
    }

    public final void StoreFloorPlace(Composer composer, int changed) {
        int i;
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(-300358559);
        if ((changed & 14) == 0) {
            i = (startRestartGroup.changed(this) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((i & 11) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            _Logs._access$AllosStoreFloorPlace(0, startRestartGroup, this.floorPlace);
        }
        RecomposeScopeImpl endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new AllosStore$StoreLogo$1(this, changed, 2);
        }
    }

    public final void StoreLogo(Composer composer, int changed) {
        int i;
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(-52236303);
        if ((changed & 14) == 0) {
            i = (startRestartGroup.changed(this) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((i & 11) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            _Logs._access$AllosStoreLogo(0, startRestartGroup, this.urlImage);
        }
        RecomposeScopeImpl endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new AllosStore$StoreLogo$1(this, changed, 0);
        }
    }

    public final void StoreName(Composer composer, int changed) {
        int i;
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(-673467183);
        if ((changed & 14) == 0) {
            i = (startRestartGroup.changed(this) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((i & 11) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            _Logs._access$AllosStoreName(0, startRestartGroup, this.name);
        }
        RecomposeScopeImpl endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new AllosStore$StoreLogo$1(this, changed, 3);
        }
    }

    /**
     * Two instances are equal when all nine fields match; Objects.equals treats two null fields as
     * equal.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AllosStoreUi)) {
            return false;
        }
        AllosStoreUi store = (AllosStoreUi) other;
        if (!Objects.equals(this.id, store.id)) {
            return false;
        }
        if (!Objects.equals(this.name, store.name)) {
            return false;
        }
        if (!Objects.equals(this.urlImage, store.urlImage)) {
            return false;
        }
        if (!Objects.equals(this.department, store.department)) {
            return false;
        }
        if (!Objects.equals(this.floorPlace, store.floorPlace)) {
            return false;
        }
        if (!Objects.equals(this.actionButtonsSelectorUi, store.actionButtonsSelectorUi)) {
            return false;
        }
        if (!Objects.equals(this.storeContactUi, store.storeContactUi)) {
            return false;
        }
        if (!Objects.equals(this.lucName, store.lucName)) {
            return false;
        }
        if (!Objects.equals(this.category, store.category)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Standard 31-multiplier hash over the fields in declaration order; nullable fields go
        // through Objects.hashCode, which gives 0 for null.
        int code = Objects.hashCode(this.id) * 31;
        // name, floorPlace and lucName are hashed directly because the constructor rejects null
        // for them.
        code = (code + this.name.hashCode()) * 31;
        code = (code + Objects.hashCode(this.urlImage)) * 31;
        code = (code + Objects.hashCode(this.department)) * 31;
        code = (code + this.floorPlace.hashCode()) * 31;
        int code2 = (Objects.hashCode(this.actionButtonsSelectorUi) + code) * 31;
        // Uses only the contacts field of storeContactUi, or 0 when storeContactUi itself is null.
        code2 = (code2 + (this.storeContactUi == null ? 0 : Objects.hashCode(this.storeContactUi.contacts))) * 31;
        int code3 = (code2 + this.lucName.hashCode()) * 31;
        // The last field, category, is added without a further multiply by 31.
        return Objects.hashCode(this.category) + code3;
    }

    /**
     * StringBuilder.append prints null fields as the text "null", so this never throws on the
     * nullable fields.
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder("AllosStoreUi(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", urlImage=");
        builder.append(this.urlImage);
        builder.append(", department=");
        builder.append(this.department);
        builder.append(", floorPlace=");
        builder.append(this.floorPlace);
        builder.append(", actionButtonsSelectorUi=");
        builder.append(this.actionButtonsSelectorUi);
        builder.append(", storeContactUi=");
        builder.append(this.storeContactUi);
        builder.append(", lucName=");
        builder.append(this.lucName);
        builder.append(", category=");
        return builder.append(this.category).append(')').toString();
    }
}
