/*
 * Supplies the picker for ProfileVariableType.Contact. It opens Dialogs.pickContact$default and
 * passes ContactNameMapper.INSTANCE to c. It then passes a ContactResolver, built with this
 * activity, to a on what c returned. The profile variable is only checked for null.
 */
package com.fenvolia.taskerm.profile;

import android.app.Activity;
import android.content.Context;

import b.a.l_2;

import com.fenvolia.taskerm.dialog.Dialogs;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ContactPicker extends Lambda implements Function2 {
    public static final ContactPicker INSTANCE;

    @Override
    public Object invoke(Object activity, Object profileVariable) {
        return select((Activity) activity, (ProfileVariable) profileVariable);
    }

    public final l_2<String> select(Activity activity, ProfileVariable profileVariable) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(profileVariable, "<anonymous parameter 1>");
        // c is called first and a on its result. The resolver is new on each call because it keeps
        // this activity.
        l_2 result = Dialogs.pickContact$default((Context) activity, null, null, 6, null).c(ContactNameMapper.INSTANCE).a(new ContactResolver(activity));
        // Throws if the chain gave back null.
        Intrinsics.checkExpressionValueIsNotNull(result, "dialogPickContact(activi…y, R.string.pl_contact) }");
        return result;
    }

    ContactPicker() {
        super(2);
    }

    static {
        ContactPicker contactPicker = new ContactPicker();
        INSTANCE = contactPicker;
    }
}
