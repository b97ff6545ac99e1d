/*
 * A Function that takes a String and returns ProfileVariableHelper.resolveContactLabel for it,
 * together with the stored activity and the pl_contact string resource. ContactPicker creates one
 * per call.
 */
package com.fenvolia.taskerm.profile;

import android.app.Activity;

import b.a.l_2;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class ContactResolver<T, R> implements Function {
    /**
     * The activity of the call that built this resolver.
     */
    final Activity activity;

    @Override
    public Object apply(Object o) {
        // The cast makes any non-String input fail with ClassCastException.
        return resolve((String) o);
    }

    public final l_2<String> resolve(String it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return ProfileVariableHelper.resolveContactLabel(it, this.activity, net.dinglisch.android.taskerm.R.string.pl_contact);
    }

    ContactResolver(Activity activity) {
        this.activity = activity;
    }
}
