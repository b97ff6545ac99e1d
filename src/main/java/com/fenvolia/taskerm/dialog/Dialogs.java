// The dialogs behind the pickers: each shows a real Android dialog and emits the user's choice once.
package com.fenvolia.taskerm.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.provider.CalendarContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;
import android.provider.ContactsContract.Groups;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.widget.EditText;

import b.a.k.b_2;
import b.a.l_2;

import com.fenvolia.taskerm.contacts.ContactData;
import com.fenvolia.taskerm.genericaction.ActionType;
import com.fenvolia.taskerm.profile.ProfileVariableHelper;
import com.fenvolia.taskerm.rx.RxHelper;
import com.fenvolia.taskerm.util.CalendarSelector;
import com.fenvolia.taskerm.util.Payload;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

import net.dinglisch.android.taskerm.R;

/**
 * Each call shows its dialog over the given activity at once (callers are on the main thread) and
 * returns a b_2 subject, or a chain over one, that emits the user's choice once. Cancelling a
 * dialog (back, a touch outside or its Cancel button) fails it with CancellationException, for
 * which ErrorMessages shows nothing. The `$default` methods and those ending in (int mask, Object)
 * are bridges: bit 1 << n of mask gives parameter n (the first is 0) its default, null or false.
 */
public final class Dialogs {
    private static final List<String> IMAGE_EXTENSIONS = Arrays.asList("png", "jpg", "jpeg", "gif", "webp", "bmp");

    private Dialogs() {
    }

    /**
     * One text field filled with text; OK emits the field's text.
     */
    public static l_2<String> text(Activity activity, String title, String text) {
        return edit(activity, title, text, edited -> edited);
    }

    /**
     * True emits a checked result, False an unchecked one. Mask bit 2 defaults the title, bit 4
     * the message; the int has no feature. yesNo and onOff differ only in their button words.
     */
    public static l_2<DialogResult> trueFalse(Activity activity, String firstValue, String secondValue, int i, int mask, Object marker) {
        return answer(activity, firstValue, secondValue, mask, R.string.dialog_true, R.string.dialog_false);
    }

    public static l_2<DialogResult> yesNo(Activity activity, String firstValue, String secondValue, int i, int mask, Object marker) {
        return answer(activity, firstValue, secondValue, mask, R.string.dialog_yes, R.string.dialog_no);
    }

    public static l_2<DialogResult> onOff(Activity activity, String firstValue, String secondValue, int i, int mask, Object marker) {
        return answer(activity, firstValue, secondValue, mask, R.string.dialog_on, R.string.dialog_off);
    }

    /**
     * A TimePickerDialog set to initial, or to now where it is null (mask bit 2); OK emits the time
     * set. Mask bit 8 defaults the title; x has no feature.
     */
    public static l_2<TimeValue> pickTime$default(Activity activity, TimeValue initial, Object x, String title, int mask, Object marker) {
        Calendar now = Calendar.getInstance();
        TimeValue time = (mask & 2) != 0 || initial == null
                ? new TimeValue(now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE)) : initial;
        b_2<TimeValue> subject = new b_2<>();
        TimePickerDialog dialog = new TimePickerDialog(activity, (view, hour, minute) -> subject.b_(new TimeValue(hour, minute)),
                time.getHour(), time.getMinute(), DateFormat.is24HourFormat(activity));
        return show(titled(dialog, (mask & 8) != 0 ? null : title), subject);
    }

    /**
     * A DatePickerDialog set to initial, or to today where it is null (mask bit 2); OK emits the
     * date set, its month counted 1-12. Mask bit 8 defaults the title; x has no feature.
     */
    public static l_2<DateValue> pickDate$default(Activity activity, DateValue initial, Object x, String title, int mask, Object marker) {
        Calendar now = Calendar.getInstance();
        DateValue date = (mask & 2) != 0 || initial == null
                ? new DateValue(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH)) : initial;
        b_2<DateValue> subject = new b_2<>();
        DatePickerDialog dialog = new DatePickerDialog(activity, (view, year, month, day) -> subject.b_(new DateValue(year, month + 1, day)),
                date.getYear(), date.getMonth() - 1, date.getDay());
        return show(titled(dialog, (mask & 8) != 0 ? null : title), subject);
    }

    /**
     * Browses from current's folder (mask bit 8 defaults current), else from sdPrefix; tapping a
     * file emits its path; sdPrefix, which every caller passes, is taken as given. x, the two
     * booleans and sdAccess have no feature: the listing shows what File can read.
     */
    public static l_2<String[]> selectFile(Context context, Object x, boolean b, String current, boolean sdAccess,
                                           String sdPrefix, boolean b2, int mask, Object marker) {
        return browse(context, startFolder((mask & 8) != 0 ? null : current, sdPrefix), false, new b_2<>())
                .c(path -> new String[]{path});
    }

    /**
     * Browses sub-folders from current's folder, else from sdPrefix; OK emits the folder shown.
     * sdAccess and the boolean have no feature.
     */
    public static l_2<String> selectDirectory(Context context, String sdPrefix, String current, boolean sdAccess, boolean b) {
        return browse(context, startFolder(current, sdPrefix), true, new b_2<>());
    }

    /**
     * The image files under the shared-storage root, found recursively, sorted by path and
     * labelled by name. multiple (mask bit 2 defaults it) lets several be checked; emits their
     * paths. The other six booleans have no feature.
     */
    public static l_2<String[]> selectImage$default(Activity activity, boolean multiple, boolean b2, boolean b3, boolean b4,
                                                    boolean b5, boolean b6, boolean b7, int mask, Object marker) {
        List<File> images = new ArrayList<>();
        collectImages(new File(ProfileVariableHelper.getSdPrefix(activity)), images);
        boolean several = multiple && (mask & 2) == 0;
        return choose(activity, activity.getString(several ? R.string.images : R.string.pl_image),
                sortedBy(images, File::getAbsolutePath), File::getName, several).c(files -> {
                    String[] paths = new String[files.size()];
                    for (int i = 0; i < paths.length; i++) {
                        paths[i] = files.get(i).getAbsolutePath();
                    }
                    return paths;
                });
    }

    /**
     * The BluetoothAdapter's bonded devices, labelled by name, else address; a tap emits the device.
     */
    public static l_2<ValueResult<BluetoothDevice>> pairedBluetoothDevices(Activity activity) {
        BluetoothManager manager = (BluetoothManager) activity.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager != null ? manager.getAdapter() : null;
        Set<BluetoothDevice> bonded = adapter != null ? adapter.getBondedDevices() : null;
        List<BluetoothDevice> devices = new ArrayList<>(bonded != null ? bonded : Collections.<BluetoothDevice>emptySet());
        return pick(activity, activity.getString(R.string.bt_paired_devices), devices,
                device -> device.getName() != null ? device.getName() : device.getAddress()).c(ValueResult::new);
    }

    /**
     * The WifiManager's last scan results, each shown through label; a tap emits the result.
     */
    public static l_2<ScanResult> pickWifiNetwork(Activity activity, Function1<? super ScanResult, String> label) {
        WifiManager wifi = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        List<ScanResult> results = wifi != null ? wifi.getScanResults() : null;
        return pick(activity, activity.getString(R.string.wifi_networks),
                results != null ? results : Collections.<ScanResult>emptyList(), label);
    }

    /**
     * The contacts by name, or for ActionType.Phonev2 (mask bit 4 defaults the type) their phone
     * numbers as "name: number"; a tap emits the contact. x has no feature.
     */
    public static l_2<ContactData> pickContact$default(Context context, Object x, ActionType actionType, int mask, Object marker) {
        boolean numbers = (mask & 4) == 0 && actionType == ActionType.Phonev2;
        List<String[]> rows = numbers
                ? query(context, Phone.CONTENT_URI, Phone.DISPLAY_NAME, Phone.NUMBER)
                : query(context, Contacts.CONTENT_URI, Contacts.DISPLAY_NAME);
        List<ContactData> contacts = new ArrayList<>();
        for (String[] row : rows) {
            contacts.add(new ContactData(row[0], numbers ? row[1] : null));
        }
        return pick(context, context.getString(numbers ? R.string.pl_contact_number : R.string.pl_contact), contacts,
                contact -> numbers ? contact.getName() + ": " + contact.getNumber() : contact.getName());
    }

    /**
     * The contacts' names, then the contact groups' titles; a tap emits the name.
     */
    public static l_2<String> pickContactOrGroup(Activity activity) {
        List<String> names = new ArrayList<>();
        for (String[] row : query(activity, Contacts.CONTENT_URI, Contacts.DISPLAY_NAME)) {
            names.add(row[0]);
        }
        for (String[] row : query(activity, Groups.CONTENT_URI, Groups.TITLE)) {
            names.add(row[0]);
        }
        names.removeAll(Collections.singleton((String) null));
        return pick(activity, activity.getString(R.string.pl_contact_or_contact_group), names, name -> name);
    }

    /**
     * The installed apps, sorted by label; emits the package name, or where multiple (mask bit 8
     * defaults it) the checked ones joined by "," (no payload when none is checked). x and y
     * have no feature.
     */
    public static l_2<Selection<String, Payload>> selectApp$default(Context context, Object x, Object y, boolean multiple,
                                                                    int mask, Object marker) {
        PackageManager packageManager = context.getPackageManager();
        Function1<ApplicationInfo, String> label = app -> app.loadLabel(packageManager).toString();
        boolean several = multiple && (mask & 8) == 0;
        return choose(context, context.getString(several ? R.string.apps : R.string.pl_app),
                sortedBy(packageManager.getInstalledApplications(0), label), label, several).c(apps -> {
                    List<String> packageNames = new ArrayList<>();
                    for (ApplicationInfo app : apps) {
                        packageNames.add(app.packageName);
                    }
                    return new Selection<String, Payload>(packageNames.isEmpty() ? null : TextUtils.join(",", packageNames));
                });
    }

    /**
     * The launcher activities, sorted by label; a tap emits the activity's flattened component.
     */
    public static l_2<Selection<String, Payload>> selectLauncher(Context context) {
        PackageManager packageManager = context.getPackageManager();
        Function1<ResolveInfo, String> label = info -> info.loadLabel(packageManager).toString();
        Intent launchers = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return pick(context, context.getString(R.string.ml_launcher),
                sortedBy(packageManager.queryIntentActivities(launchers, 0), label), label)
                .c(info -> new Selection<String, Payload>(
                        new ComponentName(info.activityInfo.packageName, info.activityInfo.name).flattenToString()));
    }

    /**
     * The colour as editable "#AARRGGBB" text; OK emits a confirmed result with the text.
     */
    public static l_2<DialogResult> pickColor(Activity activity, int colour) {
        return edit(activity, activity.getString(R.string.pl_colour), String.format(Locale.US, "#%08X", colour),
                edited -> new DialogResult(true, false, edited));
    }

    /**
     * The available locales, sorted by display name; a tap emits the locale's language tag.
     */
    public static l_2<String> language(Activity activity, String title) {
        Function1<Locale, String> label = Locale::getDisplayName;
        return pick(activity, title, sortedBy(Arrays.asList(Locale.getAvailableLocales()), label), label)
                .c(Locale::toLanguageTag);
    }

    /**
     * Once a TextToSpeech over the activity is initialised, its voices sorted by name; a tap emits
     * the name. A failed initialisation fails with IllegalStateException.
     */
    public static l_2<String> ttsVoice(Activity activity, String title) {
        b_2<List<String>> voices = new b_2<>();
        TextToSpeech[] engine = new TextToSpeech[1];
        engine[0] = new TextToSpeech(activity, status -> {
            Set<Voice> found = status == TextToSpeech.SUCCESS ? engine[0].getVoices() : null;
            engine[0].shutdown();
            if (found == null) {
                voices.c_(new IllegalStateException("No text-to-speech voices"));
                return;
            }
            List<String> names = new ArrayList<>();
            for (Voice voice : found) {
                names.add(voice.getName());
            }
            Collections.sort(names);
            voices.b_(names);
        });
        return voices.a(names -> pick(activity, title, names, name -> name));
    }

    /**
     * The calendars' display names; the one selector matches is checked at first, and OK emits
     * the checked name (null when none is checked).
     */
    public static l_2<ValueResult<String>> pickCalendar(Activity activity, CalendarSelector selector) {
        return pickCalendarItem(activity, R.string.pl_calendar, CalendarContract.Calendars.CONTENT_URI,
                CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, selector);
    }

    /**
     * The same over the calendar events' titles.
     */
    public static l_2<ValueResult<String>> pickCalendarEntry(Activity activity, CalendarSelector selector) {
        return pickCalendarItem(activity, R.string.sn_calendar_entry, CalendarContract.Events.CONTENT_URI,
                CalendarContract.Events.TITLE, selector);
    }

    private static l_2<ValueResult<String>> pickCalendarItem(Activity activity, int titleRes, Uri uri, String column,
                                                             CalendarSelector selector) {
        List<String> names = new ArrayList<>();
        int preselected = -1;
        for (String[] row : query(activity, uri, column)) {
            if (row[0] != null) {
                if (preselected < 0 && selector.matches(row[0])) {
                    preselected = names.size();
                }
                names.add(row[0]);
            }
        }
        b_2<ValueResult<String>> subject = new b_2<>();
        int checkedAtFirst = preselected;
        return showAlert(activity, activity.getString(titleRes), subject, builder -> builder
                .setSingleChoiceItems(labels(names, name -> name), checkedAtFirst, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    int checked = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                    subject.b_(new ValueResult<>(checked >= 0 ? names.get(checked) : null));
                }));
    }

    /**
     * A message dialog whose positive button emits a checked result and negative one an unchecked
     * result, with the two-answer bridges' mask bits applied to title and message.
     */
    private static l_2<DialogResult> answer(Activity activity, String firstValue, String secondValue, int mask,
                                            int checkedRes, int uncheckedRes) {
        b_2<DialogResult> subject = new b_2<>();
        return showAlert(activity, (mask & 2) != 0 ? null : firstValue, subject, builder -> builder
                .setMessage((mask & 4) != 0 ? null : secondValue)
                .setPositiveButton(checkedRes, (dialog, which) -> subject.b_(new DialogResult(true, true, null)))
                .setNegativeButton(uncheckedRes, (dialog, which) -> subject.b_(new DialogResult(true, false, null))));
    }

    /**
     * An EditText filled with text as the dialog's view; OK emits result of the field's text.
     */
    private static <T> l_2<T> edit(Activity activity, String title, String text, Function1<String, T> result) {
        EditText field = new EditText(activity);
        field.setText(text);
        b_2<T> subject = new b_2<>();
        return showAlert(activity, title, subject, builder -> builder.setView(field)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> subject.b_(result.invoke(field.getText().toString()))));
    }

    /**
     * Lists folder's entries (only its sub-folders where foldersOnly), sorted by name, folders as
     * "name/". Tapping a folder lists it into the same subject, tapping a file emits its path, and
     * where foldersOnly OK emits the path of the folder shown.
     */
    private static l_2<String> browse(Context context, File folder, boolean foldersOnly, b_2<String> subject) {
        List<File> entries = new ArrayList<>();
        File[] found = folder.listFiles();
        for (File file : found != null ? found : new File[0]) {
            if (!foldersOnly || file.isDirectory()) {
                entries.add(file);
            }
        }
        List<File> sorted = sortedBy(entries, File::getName);
        return showAlert(context, folder.getAbsolutePath(), subject, builder -> {
            builder.setItems(labels(sorted, file -> file.isDirectory() ? file.getName() + "/" : file.getName()), (dialog, which) -> {
                File chosen = sorted.get(which);
                if (chosen.isDirectory()) {
                    browse(context, chosen, foldersOnly, subject);
                } else {
                    subject.b_(chosen.getAbsolutePath());
                }
            });
            return foldersOnly ? builder.setPositiveButton(android.R.string.ok, (dialog, which) -> subject.b_(folder.getAbsolutePath())) : builder;
        });
    }

    /**
     * current where it is a folder, its parent where it is a file, else sdPrefix.
     */
    private static File startFolder(String current, String sdPrefix) {
        File file = current != null ? new File(current.trim()) : null;
        if (file != null && file.isDirectory()) {
            return file;
        }
        return file != null && file.isFile() ? file.getParentFile() : new File(sdPrefix);
    }

    private static void collectImages(File folder, List<File> images) {
        File[] found = folder.listFiles();
        for (File file : found != null ? found : new File[0]) {
            String name = file.getName();
            int dot = name.lastIndexOf('.');
            if (file.isDirectory()) {
                collectImages(file, images);
            } else if (dot >= 0 && IMAGE_EXTENSIONS.contains(name.substring(dot + 1).toLowerCase(Locale.ROOT))) {
                images.add(file);
            }
        }
    }

    /**
     * The rows of uri with the given columns read as text, ordered by the first column; none where
     * the provider is missing.
     */
    private static List<String[]> query(Context context, Uri uri, String... columns) {
        List<String[]> rows = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(uri, columns, null, null, columns[0])) {
            while (cursor != null && cursor.moveToNext()) {
                String[] row = new String[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    row[i] = cursor.getString(cursor.getColumnIndexOrThrow(columns[i]));
                }
                rows.add(row);
            }
        }
        return rows;
    }

    /**
     * Single: a list where a tap emits that item (as a one-item list). Several: check boxes, and OK
     * emits the checked items in list order.
     */
    private static <T> l_2<List<T>> choose(Context context, CharSequence title, List<T> items,
                                           Function1<? super T, String> label, boolean several) {
        if (!several) {
            return pick(context, title, items, label).c(Collections::singletonList);
        }
        boolean[] checked = new boolean[items.size()];
        b_2<List<T>> subject = new b_2<>();
        return showAlert(context, title, subject, builder -> builder
                .setMultiChoiceItems(labels(items, label), checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    List<T> chosen = new ArrayList<>();
                    for (int i = 0; i < checked.length; i++) {
                        if (checked[i]) {
                            chosen.add(items.get(i));
                        }
                    }
                    subject.b_(chosen);
                }));
    }

    /**
     * The shared list dialog: the items' labels, where a tap emits that item.
     */
    private static <T> l_2<T> pick(Context context, CharSequence title, List<T> items, Function1<? super T, String> label) {
        b_2<T> subject = new b_2<>();
        return showAlert(context, title, subject, builder -> builder
                .setItems(labels(items, label), (dialog, which) -> subject.b_(items.get(which))));
    }

    /**
     * The shared AlertDialog: title and a Cancel button, then setup adds the items, message, view
     * or buttons (a negative button set there replaces Cancel); shown through show.
     */
    private static <T> l_2<T> showAlert(Context context, CharSequence title, b_2<T> subject,
                                        Function1<AlertDialog.Builder, AlertDialog.Builder> setup) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title)
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.cancel());
        return show(setup.invoke(builder).create(), subject);
    }

    /**
     * Makes cancelling dialog fail subject with CancellationException, shows dialog and returns
     * subject.
     */
    private static <T> l_2<T> show(Dialog dialog, b_2<T> subject) {
        dialog.setOnCancelListener(cancelled -> RxHelper.signalError(subject, new CancellationException()));
        dialog.show();
        return subject;
    }

    private static Dialog titled(Dialog dialog, String title) {
        if (title != null) {
            dialog.setTitle(title);
        }
        return dialog;
    }

    private static <T> String[] labels(List<T> items, Function1<? super T, String> label) {
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            String text = label.invoke(items.get(i));
            labels[i] = text != null ? text : "";
        }
        return labels;
    }

    /**
     * items sorted by key, ignoring case; each key is computed once.
     */
    private static <T> List<T> sortedBy(Collection<T> items, Function1<? super T, String> key) {
        Map<T, String> keys = new IdentityHashMap<>();
        for (T item : items) {
            keys.put(item, key.invoke(item));
        }
        List<T> sorted = new ArrayList<>(items);
        Collections.sort(sorted, (first, second) -> String.CASE_INSENSITIVE_ORDER.compare(keys.get(first), keys.get(second)));
        return sorted;
    }
}
