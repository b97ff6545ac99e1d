/*
 * Supplies the picker for ProfileVariableType.ContactGroup. It opens Dialogs.pickContactOrGroup on
 * the activity and passes a ContactGroupResolver built with that same activity to a. The profile
 * variable is only checked for null.
 */
package com.fenvolia.taskerm.profile;

import android.app.Activity;

import b.a.l_2;

import com.fenvolia.taskerm.dialog.Dialogs;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ContactGroupPicker extends Lambda implements Function2 {
    public static final ContactGroupPicker INSTANCE;

    @Override
    public Object invoke(Object activity, Object profileVariable) {
        return select((Activity) activity, (ProfileVariable) profileVariable);
    }

    public final l_2<String> select(Activity activity, ProfileVariable profileVariable) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(profileVariable, "<anonymous parameter 1>");
        // The resolver is built on each call rather than shared, because it keeps the activity of
        // this call.
        l_2 result = Dialogs.pickContactOrGroup(activity).a(new ContactGroupResolver(activity));
        // Throws if a gave back null.
        Intrinsics.checkExpressionValueIsNotNull(result, "dialogPickContactOrGroup…ntact_or_contact_group) }");
        return result;
    }

    ContactGroupPicker() {
        super(2);
    }

    static {
        ContactGroupPicker contactGroupPicker = new ContactGroupPicker();
        INSTANCE = contactGroupPicker;
    }
}
