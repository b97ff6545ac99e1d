/*
 * Shows one list row per ProfileVariableType and lets the user set each row's value through that
 * type's picker. The arrays types and variables and the list rowTexts are parallel: index i in
 * each, and list position i, all refer to the same type. A tap hands the row's ProfileVariable to
 * the type's first picker and a long tap to its second. Each emitted string is stored in that
 * variable, and the row text is rebuilt. Permission answers reach this activity and are forwarded
 * to Permissions, which completes any requests a picker is waiting on.
 */
package com.fenvolia.taskerm.profile;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import b.a.l_2;

import com.fenvolia.taskerm.rx.RxHelper;
import com.fenvolia.taskerm.util.Permissions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The start screen: a row for every ProfileVariableType with its label and the value its variable
 * holds. A tap opens the type's picker, a long tap its second picker, and the emitted text becomes
 * the row's value.
 */
public final class ProfileVariablesActivity extends Activity {
    /**
     * The order of values() fixes the row order, and every other index in this class follows it.
     */
    private final ProfileVariableType[] types = ProfileVariableType.values();
    private final ProfileVariable[] variables = new ProfileVariable[types.length];
    /**
     * This list backs the adapter itself, so open() changes a row by replacing its element here
     * and then notifying the adapter.
     */
    private final List<String> rowTexts = new ArrayList<>();
    private ArrayAdapter<String> rows;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (int i = 0; i < types.length; i++) {
            // Each variable starts with the type's label as its first argument, null as its second
            // and an empty stored value.
            variables[i] = new ProfileVariable(types[i].getLabel(this), null, "");
            // Must come after the variable is assigned, because rowText reads variables[position].
            rowTexts.add(rowText(i));
        }
        rows = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rowTexts);
        ListView list = new ListView(this);
        list.setAdapter(rows);
        list.setOnItemClickListener((parent, view, position, id) -> open(position, types[position].getPicker()));
        list.setOnItemLongClickListener((parent, view, position, id) -> {
            open(position, types[position].getSecondPicker());
            // Returning true consumes the long tap, so the short-tap listener does not also open
            // the first picker.
            return true;
        });
        setContentView(list);
    }

    private String rowText(int position) {
        return variables[position].getFirstValue() + ": " + variables[position].getStringValue();
    }

    /**
     * Types without a picker (Text, Number) do nothing.
     */
    private void open(final int position, Function2<Activity, ProfileVariable, l_2<String>> picker) {
        if (picker == null) {
            return;
        }
        // position is captured as final, so each emitted value goes to the row that was tapped,
        // even if several pickers are open at once.
        RxHelper.subscribeWithErrorHandling(picker.invoke(this, variables[position]), this, new Function1<String, Unit>() {
            @Override
            public Unit invoke(String value) {
                // Store first, then rebuild the row text from the stored value, then notify;
                // without the notify the ListView keeps showing the old text.
                variables[position].setStringValue(value);
                rowTexts.set(position, rowText(position));
                rows.notifyDataSetChanged();
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Without this forwarding, a Permissions.request call made while this activity is showing
        // would stay in Permissions' pending map and never emit.
        Permissions.Companion.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
