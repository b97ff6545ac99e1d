/*
 * Robolectric tests that drive each picker function of ProfileVariableType through its real
 * dialogs to the text it emits. The picker runs on a set-up Activity. Data comes from
 * PickersProvider (registered for the contacts and calendar authorities), from shadowed Wi-Fi,
 * Bluetooth, package and text-to-speech services, and from files on disk. open() resets value and
 * error, starts the picker and returns the newest dialog. tap() and press() click an item or
 * button, run pending main-looper work and return whatever dialog is newest afterwards, which may
 * be a follow-up dialog. Assertions then read value or error.
 */
package com.fenvolia.taskerm.profile;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Looper;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;
import android.provider.ContactsContract.Groups;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.widget.EditText;

import b.a.l_2;

import com.fenvolia.taskerm.rx.RxHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

/**
 * Each picker from ProfileVariableType.getPicker() through the real dialog to the emitted text.
 */
@RunWith(RobolectricTestRunner.class)
public class PickersTest {
    /**
     * Gives each test its own empty folder, removed after the test, for the File picker's files.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Activity activity;
    /**
     * Written by the consumers that open() attaches, and reset there, so each assertion sees only
     * the latest picker's outcome.
     */
    private String value;
    private Throwable error;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // TABLES is static and shared by every provider instance, so it is emptied before each
        // test.
        PickersProvider.TABLES.clear();
        // One provider class stands in for both authorities, so contact and calendar queries are
        // answered from TABLES by URI path.
        Robolectric.setupContentProvider(PickersProvider.class, ContactsContract.AUTHORITY);
        Robolectric.setupContentProvider(PickersProvider.class, CalendarContract.AUTHORITY);
    }

    @Test
    public void twoAnswerPickersEmitTheirWords() {
        AlertDialog dialog = open(ProfileVariableType.TrueOrFalse, "");
        // "Name" and "Desc" are the name and description that picker() gives every
        // ProfileVariable.
        assertEquals("Name", shadowOf(dialog).getTitle().toString());
        assertEquals("Desc", shadowOf(dialog).getMessage().toString());
        ProfileVariableType[] types = {ProfileVariableType.TrueOrFalse, ProfileVariableType.YesOrNo, ProfileVariableType.OnOrOff};
        // Words come in pairs per type, so type i's positive button yields words[2*i] and its
        // negative button words[2*i+1]; for i = 1 (YesOrNo) that is "yes" and "no".
        String[] words = {"true", "false", "yes", "no", "on", "off"};
        for (int i = 0; i < types.length; i++) {
            press(open(types[i], ""), BUTTON_POSITIVE);
            assertEquals(words[2 * i], value);
            press(open(types[i], ""), BUTTON_NEGATIVE);
            assertEquals(words[2 * i + 1], value);
        }
    }

    @Test
    public void timeOpensAtStoredTimeAndEmitsChosenOne() {
        // The stored "07.30" opens at hour 7, minute 30, and the chosen 18:05 is emitted with a
        // two-digit minute as "18.05".
        TimePickerDialog dialog = (TimePickerDialog) open(ProfileVariableType.Time, "07.30");
        assertEquals(Arrays.asList(7, 30), Arrays.asList(shadowOf(dialog).getHourOfDay(), shadowOf(dialog).getMinute()));
        assertEquals("Name - Desc", shadowOf(dialog).getTitle().toString());
        dialog.updateTime(18, 5);
        press(dialog, BUTTON_POSITIVE);
        assertEquals("18.05", value);
    }

    @Test
    public void dateOpensOnStoredDayAndEmitsChosenOne() {
        DatePickerDialog dialog = (DatePickerDialog) open(ProfileVariableType.Date, "2026-02-03");
        android.widget.DatePicker picker = dialog.getDatePicker();
        // DatePicker months are zero-based, so the stored "2026-02-03" opens on month 1. Setting
        // month 11 emits "-12-", one more than the picker's month.
        assertEquals(Arrays.asList(2026, 1, 3), Arrays.asList(picker.getYear(), picker.getMonth(), picker.getDayOfMonth()));
        dialog.updateDate(2027, 11, 24);
        press(dialog, BUTTON_POSITIVE);
        assertEquals("2027-12-24", value);
    }

    @Test
    public void fileOpensInStoredFilesFolderAndWalksIntoSubfolder() throws IOException {
        File stored = touch(tmp.getRoot(), "a.txt");
        File chosen = touch(tmp.getRoot(), "sub/b.txt");
        AlertDialog dialog = open(ProfileVariableType.File, stored.getPath());
        // A stored file path opens the dialog on that file's parent folder, titled with its
        // absolute path. Folders are listed with a trailing "/".
        assertEquals(tmp.getRoot().getAbsolutePath(), shadowOf(dialog).getTitle().toString());
        assertEquals(Arrays.asList("a.txt", "sub/"), items(dialog));
        // Tapping "sub/" returns a new dialog for that folder, and tapping "b.txt" in it emits the
        // file's absolute path.
        tap(tap(dialog, "sub/"), "b.txt");
        assertEquals(chosen.getAbsolutePath(), value);
    }

    @Test
    public void directoryStartsAtSdPrefixListsFoldersOnlyAndEmitsFolderShown() throws IOException {
        // Music holds a file and an empty Rock folder. After tapping "Music/" only "Rock/" is
        // listed, and the positive button emits the folder being shown.
        File music = touch(Environment.getExternalStorageDirectory(), "Music/song.mp3").getParentFile();
        new File(music, "Rock").mkdirs();
        AlertDialog inMusic = tap(open(ProfileVariableType.Directory, ""), "Music/");
        assertEquals(Collections.singletonList("Rock/"), items(inMusic));
        press(inMusic, BUTTON_POSITIVE);
        assertEquals(music.getAbsolutePath(), value);
    }

    @Test
    public void imagePickersFindImagesUnderSdPrefix() throws IOException {
        File sd = Environment.getExternalStorageDirectory();
        File a = touch(sd, "Pictures/a.png");
        File b = touch(sd, "Pictures/b.jpg");
        touch(sd, "Pictures/notes.txt");
        AlertDialog dialog = open(ProfileVariableType.Image, "");
        // notes.txt is left out; only a.png and b.jpg under the external storage folder are
        // offered.
        assertEquals(Arrays.asList("a.png", "b.jpg"), items(dialog));
        tap(dialog, "b.jpg");
        assertEquals(b.getAbsolutePath(), value);
        dialog = open(ProfileVariableType.Images, "");
        tap(dialog, "a.png");
        // Images is multi-choice: both taps toggle items in the same dialog, and the positive
        // button emits both absolute paths joined by a comma.
        press(tap(dialog, "b.jpg"), BUTTON_POSITIVE);
        assertEquals(a.getAbsolutePath() + "," + b.getAbsolutePath(), value);
    }

    @Test
    public void wifiPickersEmitSsidOrBssid() {
        shadowOf((WifiManager) activity.getSystemService(Context.WIFI_SERVICE))
                .setScanResults(Arrays.asList(network("Home", "aa:bb:cc:dd:ee:ff"), network("Office", "11:22:33:44:55:66")));
        tap(open(ProfileVariableType.WifiSSID, ""), "Office");
        assertEquals("Office", value);
        // WifiMac rows read "bssid (ssid)", but only the bssid is emitted.
        tap(open(ProfileVariableType.WifiMac, ""), "aa:bb:cc:dd:ee:ff (Home)");
        assertEquals("aa:bb:cc:dd:ee:ff", value);
    }

    @Test
    public void bluetoothPickersEmitNameOrAddressAndToastAMissingName() {
        BluetoothDevice named = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(named).setName("Headset");
        BluetoothDevice unnamed = ShadowBluetoothDevice.newInstance("66:77:88:99:AA:BB");
        // The unnamed device is listed under its address.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(new HashSet<>(Arrays.asList(named, unnamed)));
        tap(open(ProfileVariableType.BluetoothName, ""), "Headset");
        assertEquals("Headset", value);
        tap(open(ProfileVariableType.BluetoothMac, ""), "Headset");
        assertEquals("00:11:22:33:44:55", value);
        // Opened through RxHelper.subscribeWithErrorHandling instead of open(). The test expects
        // picking the nameless device below to end in the toast it checks.
        RxHelper.subscribeWithErrorHandling(picker(ProfileVariableType.BluetoothName, ""), activity);
        tap(latest(), "66:77:88:99:AA:BB");
        assertEquals("Blueooth Device doesn't have a name", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contactPickersEmitConfirmedNameNumberOrGroup() {
        // Each table gets its column names first, then one array per row.
        PickersProvider.table(Contacts.CONTENT_URI, new String[] {Contacts.DISPLAY_NAME}, new String[] {"Ann"}, new String[] {"Bob"});
        PickersProvider.table(Phone.CONTENT_URI, new String[] {Phone.DISPLAY_NAME, Phone.NUMBER},
                new String[] {"Ann", "555-0101"}, new String[] {"Bob", "555-0202"});
        PickersProvider.table(Groups.CONTENT_URI, new String[] {Groups.TITLE}, new String[] {"Family"});
        // Choosing a contact opens a "Contact" dialog with an EditText prefilled with the name,
        // and whatever text is in that field when OK is pressed is emitted.
        AlertDialog confirm = tap(open(ProfileVariableType.Contact, ""), "Bob");
        assertEquals("Contact", shadowOf(confirm).getTitle().toString());
        EditText edit = (EditText) shadowOf(confirm).getView();
        assertEquals("Bob", edit.getText().toString());
        edit.setText("Bob Lee");
        press(confirm, BUTTON_POSITIVE);
        assertEquals("Bob Lee", value);
        // ContactNumber rows read "name: number", and only the number is emitted.
        tap(open(ProfileVariableType.ContactNumber, ""), "Ann: 555-0101");
        assertEquals("555-0101", value);
        AlertDialog group = open(ProfileVariableType.ContactGroup, "");
        // The group picker lists contact names and group titles together.
        assertEquals(Arrays.asList("Ann", "Bob", "Family"), items(group));
        press(tap(group, "Family"), BUTTON_POSITIVE);
        assertEquals("Family", value);
    }

    @Test
    public void appPickersEmitPackagesOrLauncherComponent() throws Exception {
        // nonLocalizedLabel is what the app pickers show; the packages are installed beta first.
        install("com.example.beta", "Beta");
        install("com.example.alpha", "Alpha");
        tap(open(ProfileVariableType.App, ""), "Beta");
        assertEquals("com.example.beta", value);
        AlertDialog dialog = open(ProfileVariableType.Apps, "");
        tap(dialog, "Beta");
        press(tap(dialog, "Alpha"), BUTTON_POSITIVE);
        // Beta is tapped before Alpha, yet the emitted list reads alpha then beta.
        assertEquals("com.example.alpha,com.example.beta", value);
        ComponentName camera = new ComponentName("com.example.alpha", "com.example.alpha.Camera");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(camera).nonLocalizedLabel = "Camera";
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // Only an activity with a MAIN/LAUNCHER filter is offered by AppLauncher, which emits its
        // component flattened as "package/class".
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(camera, launcher);
        tap(open(ProfileVariableType.AppLauncher, ""), "Camera");
        assertEquals(camera.flattenToString(), value);
    }

    @Test
    public void colorIsSeededFromValueOrOpaqueBlackAndEmitsEditedText() {
        AlertDialog dialog = open(ProfileVariableType.Color, "#FF112233");
        EditText edit = (EditText) shadowOf(dialog).getView();
        assertEquals("#FF112233", edit.getText().toString());
        edit.setText("#80FF0000");
        press(dialog, BUTTON_POSITIVE);
        assertEquals("#80FF0000", value);
        press(open(ProfileVariableType.Color, ""), BUTTON_POSITIVE);
        // With nothing stored, the field starts as opaque black, "#FF000000", and that is what is
        // emitted.
        assertEquals("#FF000000", value);
    }

    @Test
    public void languageAndVoiceEmitTheChosenOne() {
        tap(open(ProfileVariableType.Language, ""), Locale.GERMANY.getDisplayName());
        // Languages are listed by display name, but the emitted value is the language tag, e.g.
        // "de-DE".
        assertEquals("de-DE", value);
        ShadowTextToSpeech.addVoice(new Voice("en-us-x-b", Locale.US, Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false, null));
        ShadowTextToSpeech.addVoice(new Voice("de-de-x-a", Locale.GERMANY, Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false, null));
        open(ProfileVariableType.TTSVoice, "");
        // The voice list is only built once text-to-speech reports SUCCESS, so the dialog is
        // fetched after onInit and not from open().
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        AlertDialog dialog = latest();
        // Voices added in the order en then de are listed de then en.
        assertEquals(Arrays.asList("de-de-x-a", "en-us-x-b"), items(dialog));
        tap(dialog, "en-us-x-b");
        assertEquals("en-us-x-b", value);
    }

    @Test
    public void calendarPickersPreselectStoredValueAndFailWhenNothingChosen() {
        PickersProvider.table(Calendars.CONTENT_URI, new String[] {Calendars.CALENDAR_DISPLAY_NAME}, new String[] {"Work"}, new String[] {"Home"});
        PickersProvider.table(Events.CONTENT_URI, new String[] {Events.TITLE}, new String[] {"Standup"}, new String[] {"Lunch"});
        // The stored " home " preselects "Home" despite the spaces and the case difference.
        AlertDialog dialog = open(ProfileVariableType.CalendarName, " home ");
        assertEquals(items(dialog).indexOf("Home"), dialog.getListView().getCheckedItemPosition());
        press(dialog, BUTTON_POSITIVE);
        assertEquals("Home", value);
        press(open(ProfileVariableType.CalendarName, ""), BUTTON_POSITIVE);
        // With nothing stored and nothing checked, OK fails instead of emitting.
        assertEquals("No calendar selected", error.getMessage());
        press(tap(open(ProfileVariableType.CalendarEntry, ""), "Lunch"), BUTTON_POSITIVE);
        assertEquals("Lunch", value);
    }

    @Test
    public void cancelledDialogFailsWithCancellationAndShowsNoToast() {
        open(ProfileVariableType.Language, "").cancel();
        // Idling runs the work posted by the cancel, so error is set before the check.
        idle();
        assertTrue(String.valueOf(error), error instanceof CancellationException);
        // Subscribed through RxHelper rather than open(); the test expects a cancelled dialog to
        // show no toast.
        RxHelper.subscribeWithErrorHandling(picker(ProfileVariableType.Time, ""), activity);
        latest().cancel();
        idle();
        assertNull(ShadowToast.getLatestToast());
    }

    private l_2<String> picker(ProfileVariableType type, String stored) {
        return type.getPicker().invoke(activity, new ProfileVariable("Name", "Desc", stored));
    }

    /** Opens the type's picker with consumers that keep the value or error, and returns its dialog. */
    private AlertDialog open(ProfileVariableType type, String stored) {
        value = null;
        error = null;
        // Any error raised while the picker is being set up lands in error at once, before a
        // dialog exists.
        picker(type, stored).a(v -> value = v, e -> error = e);
        // Catches pickers that fail before showing anything, with the error in the message.
        assertNull("failed before its dialog: " + error, error);
        return latest();
    }

    private static AlertDialog latest() {
        // Runs posted main-looper work first, so a dialog shown from a callback has appeared
        // before it is fetched.
        idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AlertDialog press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        return latest();
    }

    private static List<String> items(AlertDialog dialog) {
        List<String> labels = new ArrayList<>();
        for (CharSequence item : shadowOf(dialog).getItems()) {
            labels.add(item.toString());
        }
        return labels;
    }

    private static AlertDialog tap(AlertDialog dialog, String label) {
        int index = items(dialog).indexOf(label);
        // Fails with the labels actually shown, instead of clicking index -1.
        assertTrue(label + " not in " + items(dialog), index >= 0);
        shadowOf(dialog).clickOnItem(index);
        return latest();
    }

    private static File touch(File folder, String path) throws IOException {
        File file = new File(folder, path);
        // Creates the missing parent folders, e.g. "sub" for "sub/b.txt"; an existing file is left
        // as it is.
        file.getParentFile().mkdirs();
        file.createNewFile();
        return file;
    }

    private static ScanResult network(String ssid, String bssid) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.BSSID = bssid;
        return result;
    }

    private void install(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        // Registers the package so the app pickers can list it under its label.
        shadowOf(activity.getPackageManager()).installPackage(info);
    }
}
