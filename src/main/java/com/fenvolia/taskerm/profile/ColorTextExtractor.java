/*
 * Reads a DialogResult's text through getText(), returning "" in place of null. ColorMapper uses
 * the shared INSTANCE as the function it passes to DialogResult.mapValue$default.
 */
package com.fenvolia.taskerm.profile;

import com.fenvolia.taskerm.dialog.DialogResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ColorTextExtractor extends Lambda implements Function1 {
    public static final ColorTextExtractor INSTANCE;

    @Override
    public Object invoke(Object dialogResult) {
        return extract((DialogResult) dialogResult);
    }

    public final String extract(DialogResult dialogResult) {
        // The label "receiver$0" appears in the exception message when dialogResult is null.
        Intrinsics.checkParameterIsNotNull(dialogResult, "receiver$0");
        String str = dialogResult.getText();
        // A null text becomes "", so callers always get a non-null String.
        return str != null ? str : "";
    }

    ColorTextExtractor() {
        super(1);
    }

    static {
        ColorTextExtractor colorTextExtractor = new ColorTextExtractor();
        INSTANCE = colorTextExtractor;
    }
}
