/*
 * Starts the department list and department detail screens from any Context. Each method builds an
 * Intent and adds FLAG_ACTIVITY_NEW_TASK when the context is not an activity. It then applies a
 * lambda that writes the extras and starts the activity. The detail screen is addressed by a
 * class-name string, the list by a class reference.
 */
package br.com.garrora.customer.features.store.navigation;

import android.content.Context;
import android.content.Intent;

import br.com.garrora.customer.features.store.departmentlist.DepartmentListActivity;
import br.com.garrora.navigation.StoreNavigation;

import br.com.garrora.customer.extensions.ContextExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class StoreNavigationImpl implements StoreNavigation {

@Override
    public final void openDepartmentDetailsActivity(final int departmentId, final Context context, final String title) {
Intrinsics.checkNotNullParameter(context, "context");
Function1<Intent, Unit> function = it -> {
    // Only context is null-checked, so a null title is stored as a null screen extra.
    it.putExtra("department_id", departmentId);
    it.putExtra("screen", title);
    return Unit.INSTANCE;
};
// The target is named by its fully qualified string, so renaming or moving that activity is not
// caught at compile time and fails only when started.
Intent intent = new Intent().setClassName(context, "br.com.garrora.customer.features.store.departmentdetails.DepartmentDetailsActivity");
// Starting from a non-activity context requires a new task
if (!ContextExtensionsKt.isActivity(context)) {
intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
}

function.invoke(intent);
context.startActivity(intent);
}

@Override
    public final void openDepartmentListActivity(final Context context, final String title) {
Intrinsics.checkNotNullParameter(context, "context");
Function1<Intent, Unit> function = it -> {
    it.putExtra("screen", title);
    return Unit.INSTANCE;
};
Intent intent = new Intent(context, DepartmentListActivity.class);
// Starting from a non-activity context requires a new task
if (!ContextExtensionsKt.isActivity(context)) {
intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
}

function.invoke(intent);
context.startActivity(intent);
}
}
