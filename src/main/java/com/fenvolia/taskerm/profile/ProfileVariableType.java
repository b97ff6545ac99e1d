/*
 * Lists the kinds of profile variable. Each kind has a short type id, a label resource, three
 * flags, an optional picker and second picker, a minimum version and the permissions it needs. The
 * constants use a masked constructor that fills in defaults. The main constructor then wraps each
 * non-null picker in a PermissionGate, so getPicker and getSecondPicker only ever return gated
 * pickers. Companion.fromTypeId maps a stored id back to its constant.
 */
package com.fenvolia.taskerm.profile;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import b.a.l_2;

import com.fenvolia.taskerm.util.UiContextRunner;
import com.fenvolia.taskerm.util.Permissions;

import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

import net.dinglisch.android.taskerm.R;

public enum ProfileVariableType {
    /**
     * Mask 496 sets 0x10, 0x20, 0x40, 0x80 and 0x100. Text therefore gets no picker, no second
     * picker, minVersion 0 and no permissions.
     */
    Text("t", R.string.pl_text, false, true, false, null, null, 0, null, 496, null),
    /**
     * Mask 368 is 496 without 0x80. Number keeps the 2 it passes for minVersion, the only constant
     * whose minVersion is not 0, and still has no pickers.
     */
    Number("n", R.string.pl_number, false, true, false, null, null, 2, null, 368, null),
    /**
     * Mask 448 sets 0x40, 0x80 and 0x100. It keeps the given picker and isDateLike, makes the
     * second picker that same function, and sets minVersion 0 and no permissions.
     */
    TrueOrFalse("b", R.string.pl_true_or_false, false, true, false, TrueOrFalsePicker.INSTANCE, null, 0, null, 448, null),
    YesOrNo("yn", R.string.pl_yes_or_no, false, true, false, YesOrNoPicker.INSTANCE, null, 0, null, 448, null),
    OnOrOff("onoff", R.string.pl_on_or_off, false, true, false, OnOffPicker.INSTANCE, null, 0, null, 448, null),
    /**
     * Mask 384 sets only 0x80 and 0x100, so the explicit second picker from
     * ProfileVariableHelper.defaultSecondPicker$default is kept instead of FilePicker being
     * reused.
     */
    File("f", R.string.pl_file, true, false, true, FilePicker.INSTANCE, ProfileVariableHelper.defaultSecondPicker$default(false, 1, null), 0, null, 384, null),
    /**
     * Image and Images pass true for isDateLike, as do File, Directory and Color; 0x10 is clear in
     * their masks, so the true stays.
     */
    Image("i", R.string.pl_image, true, false, true, ImagePicker.INSTANCE, null, 0, null, 448, null),
    Images("is", R.string.images, true, false, true, ImagesPicker.INSTANCE, null, 0, null, 448, null),
    /**
     * Directory uses the same 384 mask and defaultSecondPicker$default call as File.
     */
    Directory("d", R.string.pl_dir, true, false, true, DirectoryPicker.INSTANCE, ProfileVariableHelper.defaultSecondPicker$default(false, 1, null), 0, null, 384, null),
    WifiSSID("ws", R.string.test_net_wifi_ssid, false, false, false, WifiSsidPicker.INSTANCE, null, 0, null, 448, null),
    WifiMac("wm", R.string.test_net_wifi_mac, false, false, false, WifiMacPicker.INSTANCE, null, 0, null, 448, null),
    /**
     * Lint's MissingPermission check is switched off for this constant, and for BluetoothMac
     * below.
     */
    @SuppressLint("MissingPermission")
    BluetoothName("bn", R.string.bt_connect_name_description, false, false, false, BluetoothNamePicker.INSTANCE, null, 0, null, 448, null),
    @SuppressLint("MissingPermission")
    BluetoothMac("bm", R.string.bt_connect_address_description, false, false, false, BluetoothMacPicker.INSTANCE, null, 0, null, 448, null),
    Contact("c", R.string.pl_contact, true, false, false, ContactPicker.INSTANCE, null, 0, null, 448, null),
    ContactNumber("cn", R.string.pl_contact_number, true, false, false, ContactNumberPicker.INSTANCE, null, 0, null, 448, null),
    ContactGroup("cg", R.string.pl_contact_or_contact_group, true, false, false, ContactGroupPicker.INSTANCE, null, 0, null, 448, null),
    /**
     * Time and Date pass true for both isEditableInline and isDateLike, and mask 448 keeps both.
     */
    Time("ti", R.string.pl_time, false, true, true, TimePicker.INSTANCE, null, 0, null, 448, null),
    Date("da", R.string.pl_date, false, true, true, DatePicker.INSTANCE, null, 0, null, 448, null),
    App("a", R.string.pl_app, true, false, false, AppPicker.INSTANCE, null, 0, null, 448, null),
    Apps("as", R.string.apps, true, false, false, AppsPicker.INSTANCE, null, 0, null, 448, null),
    AppLauncher("la", R.string.ml_launcher, true, false, false, AppLauncherPicker.INSTANCE, null, 0, null, 448, null),
    Color("cl", R.string.pl_colour, false, false, true, ColorPicker.INSTANCE, null, 0, null, 448, null),
    Language("ln", R.string.settings_lang_label, false, false, false, LanguagePicker.INSTANCE, null, 0, null, 448, null),
    TTSVoice("ttsv", R.string.tts_voice, false, false, false, TtsVoicePicker.INSTANCE, null, 0, null, 448, null),
    /**
     * Mask 192 sets only 0x40 and 0x80. The two calendar constants are the only ones that keep the
     * passed Permissions.Companion.none() as neededPermissions; every other constant gets an empty
     * array.
     */
    CalendarName("can", R.string.pl_calendar, false, true, false, CalendarNamePicker.INSTANCE, null, 0, Permissions.Companion.none(), 192, null),
    CalendarEntry("cae", R.string.sn_calendar_entry, false, true, false, CalendarEntryPicker.INSTANCE, null, 0, Permissions.Companion.none(), 192, null),
    ;

    public static final Companion companion = new Companion(null);


    /**
     * Each constant's id differs from every other, so fromTypeId matches at most one constant.
     */
    private final String typeId;
    private final int labelRes;
    /**
     * isReference is true for File, Image, Images, Directory, the three contact types and the
     * three app types.
     */
    private final boolean isReference;
    private final boolean isEditableInline;
    private final boolean isDateLike;
    /**
     * The raw pickers have no getter; outside code reaches them only through the PermissionGate
     * wrappers.
     */
    private final Function2<Activity, ProfileVariable, l_2<String>> picker;
    private final Function2<Activity, ProfileVariable, l_2<String>> secondPicker;
    private final int minVersion;
    /**
     * Returned as is by getNeededPermissions; PermissionGate copies it before use.
     */
    private final String[] neededPermissions;

    public final String getTypeId() {
        return typeId;
    }

    public final int getLabelRes() {
        return labelRes;
    }

    public final boolean isReference() {
        return isReference;
    }

    public final boolean isEditableInline() {
        return isEditableInline;
    }

    public final boolean isDateLike() {
        return isDateLike;
    }


    ProfileVariableType(
            String typeId,
            int labelRes,
            boolean isReference,
            boolean isEditableInline,
            boolean isDateLike,
            Function2<? super Activity, ? super ProfileVariable, ? extends l_2<String>> picker,
            Function2<? super Activity, ? super ProfileVariable, ? extends l_2<String>> secondPicker,
            int minVersion, String[] neededPermissions) {
        this.typeId = typeId;
        this.labelRes = labelRes;
        this.isReference = isReference;
        this.isEditableInline = isEditableInline;
        this.isDateLike = isDateLike;
        this.picker = (Function2<Activity, ProfileVariable, l_2<String>>) picker;
        this.secondPicker = (Function2<Activity, ProfileVariable, l_2<String>>) secondPicker;
        this.minVersion = minVersion;
        this.neededPermissions = neededPermissions;
        // By this point neededPermissions is set; the gate keeps this constant and reads its
        // permissions only when invoked.
        this.pickerWithPermissions = this.picker != null ? wrapPicker(this.picker) : null;
        // For mask 448 and 192 the second picker is the same function as the first, but it still
        // gets its own PermissionGate.
        this.secondPickerWithPermissions = this.secondPicker != null ? wrapPicker(this.secondPicker) : null;

    }

    // Fills in the defaults for the arguments flagged in defaultMask; an omitted second picker falls back to the picker.
    ProfileVariableType(
            String typeId,
            int labelRes,
            boolean isReference,
            boolean isEditableInline,
            boolean isDateLike,
            Function2 picker,
            Function2 secondPicker,
            int minVersion, String[] neededPermissions, int defaultMask, DefaultConstructorMarker marker) {
        // Each mask bit replaces one argument: 0x10 isDateLike with false, 0x20 picker with null,
        // 0x40 secondPicker, 0x80 minVersion with 0 and 0x100 neededPermissions with an empty
        // array. Under 0x40 the second picker tests 0x20 again, so a defaulted picker also gives a
        // null second picker; Text's 496 sets both.
        this(typeId, labelRes, isReference, isEditableInline,
                (defaultMask & 0x10) != 0 ? false : isDateLike,
                (defaultMask & 0x20) != 0 ? null : picker,
                (defaultMask & 0x40) != 0 ? ((defaultMask & 0x20) != 0 ? null : picker) : secondPicker,
                (defaultMask & 0x80) != 0 ? 0 : minVersion,
                (defaultMask & 0x100) != 0 ? new String[0] : neededPermissions);
    }

    public final int getMinVersion() {
        return minVersion;
    }

    public final String[] getNeededPermissions() {
        return neededPermissions;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Scans values() in declaration order and compares with equals. "da" returns Date, while
         * "x" or a null id matches nothing and falls through to NoSuchElementException.
         */
        public final ProfileVariableType fromTypeId(String typeId) {
            for (ProfileVariableType value : values()) {
                if (value.getTypeId().equals(typeId)) {
                    return value;
                }
            }
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }
    }

    /**
     * False only for Text and Number, whose masks set the picker to null.
     */
    public final boolean hasPicker() {
        return pickerWithPermissions != null;
    }

    /**
     * Looks up labelRes through UiContextRunner.getString with no format arguments.
     */
    public final String getLabel(Context context) {
        return UiContextRunner.getString(labelRes, context, new Object[0]);
    }

    private final Function2<Activity, ProfileVariable, l_2<String>> wrapPicker(Function2<? super Activity, ? super ProfileVariable, ? extends l_2<String>> picker) {
        return picker != null ? new PermissionGate(picker, this) : null;
    }

    /**
     * Set in the constructor; null exactly when the raw picker is null.
     */
    private final Function2<Activity, ProfileVariable, l_2<String>> pickerWithPermissions;
    /**
     * Set the same way as the first picker, but a distinct gate object even when both wrap one
     * function.
     */
    private final Function2<Activity, ProfileVariable, l_2<String>> secondPickerWithPermissions;

    public final Function2<Activity, ProfileVariable, l_2<String>> getPicker() {
        return pickerWithPermissions;
    }

    public final Function2<Activity, ProfileVariable, l_2<String>> getSecondPicker() {
        return secondPickerWithPermissions;
    }
}
