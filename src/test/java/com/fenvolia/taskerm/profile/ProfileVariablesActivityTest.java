/*
 * Drives ProfileVariablesActivity under Robolectric through its list, whose rows read "Label:
 * value". Each row is addressed by the ProfileVariableType constant's ordinal, so the adapter must
 * list rows in the enum's declaration order. A tap opens that type's picker dialog, and confirming
 * the dialog writes the choice into the row. A long tap on File opens a text-entry dialog instead,
 * and Text opens nothing. setUp builds a fresh activity for each test, so every row starts with an
 * empty value.
 */
package com.fenvolia.taskerm.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start screen; start() is also the README's start command, printing every row it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileVariablesActivityTest {
    private ListView list;

    @Before
    public void setUp() {
        ProfileVariablesActivity activity = Robolectric.buildActivity(ProfileVariablesActivity.class).setup().get();
        // The list is taken as the first child of the content frame, so the activity's content
        // view must be that ListView or must put it first.
        list = (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private String row(ProfileVariableType type) {
        return (String) list.getAdapter().getItem(type.ordinal());
    }

    private void tap(ProfileVariableType type) {
        // The view argument is null, so the item listener has to work from the position alone.
        // Idling the main looper then runs whatever the click posted, such as showing a dialog.
        list.performItemClick(null, type.ordinal(), type.ordinal());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Pressing the positive button and then idling lets the dialog's callback update the row
     * before the caller reads it.
     */
    private void confirm(Dialog dialog) {
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void start() {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            System.out.println(list.getAdapter().getItem(i));
        }
        assertEquals(26, list.getAdapter().getCount());
        assertEquals("Time: ", row(ProfileVariableType.Time));
        assertEquals("Calendar Entry: ", row(ProfileVariableType.CalendarEntry));
    }

    @Test
    public void tapOnTimeShowsThePickedTime() {
        tap(ProfileVariableType.Time);
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 18:05 must appear as "18.05": the hour, a dot, then the minutes padded to two digits.
        dialog.updateTime(18, 5);
        confirm(dialog);
        assertEquals("Time: 18.05", row(ProfileVariableType.Time));
    }

    @Test
    public void tapOnFileShowsTheChosenFile() throws Exception {
        // Creates a real file in Robolectric's external storage so the chooser has an entry to
        // list; clickOnItem(0) expects it to be the first entry.
        File file = new File(Environment.getExternalStorageDirectory(), "notes.txt");
        file.getParentFile().mkdirs();
        file.createNewFile();
        tap(ProfileVariableType.File);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("File: " + file.getAbsolutePath(), row(ProfileVariableType.File));
    }

    @Test
    public void longTapOnFileGivesTheTypedText() {
        // Calls the long-click listener directly, with File's ordinal as the position, a null view
        // and id 0.
        list.getOnItemLongClickListener().onItemLongClick(list, null, ProfileVariableType.File.ordinal(), 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog's custom view must be the EditText itself for the cast below to work.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText("/sdcard/typed.txt");
        confirm(dialog);
        assertEquals("File: /sdcard/typed.txt", row(ProfileVariableType.File));
    }

    @Test
    public void textHasNoPickerAndOpensNothing() {
        tap(ProfileVariableType.Text);
        // getLatestDialog stays null only if no dialog of any kind was shown.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("Text: ", row(ProfileVariableType.Text));
    }
}
