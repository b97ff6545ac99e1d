/*
 * Supplies the picker for ProfileVariableType.ContactNumber. It opens Dialogs.pickContact$default
 * with ActionType.Phonev2 and the mask 2, then passes ContactNumberMapper.INSTANCE to c, so the
 * String is built from the contact's number. The profile variable is checked for null but never
 * read.
 */
package com.fenvolia.taskerm.profile;

import android.app.Activity;
import android.content.Context;

import b.a.l_2;

import com.fenvolia.taskerm.dialog.Dialogs;

import com.fenvolia.taskerm.genericaction.ActionType;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ContactNumberPicker extends Lambda implements Function2 {
    public static final ContactNumberPicker INSTANCE;

    @Override
    public Object invoke(Object activity, Object profileVariable) {
        return select((Activity) activity, (ProfileVariable) profileVariable);
    }

    public final l_2<String> select(Activity activity, ProfileVariable profileVariable) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(profileVariable, "<anonymous parameter 1>");
        // ContactPicker calls the same method with null and the mask 6 where this call passes
        // ActionType.Phonev2 and 2.
        l_2 result = Dialogs.pickContact$default((Context) activity, null, ActionType.Phonev2, 2, null).c(ContactNumberMapper.INSTANCE);
        // Throws if c gave back null.
        Intrinsics.checkExpressionValueIsNotNull(result, "dialogPickContact(activi… phone number\")\n        }");
        return result;
    }

    ContactNumberPicker() {
        super(2);
    }

    static {
        ContactNumberPicker contactNumberPicker = new ContactNumberPicker();
        INSTANCE = contactNumberPicker;
    }
}
