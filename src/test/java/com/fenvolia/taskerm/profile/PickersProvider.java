package com.fenvolia.taskerm.profile;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the contacts and calendar providers: answers a query on a table's path with the
 * rows a test put there, in the asked columns.
 */
public class PickersProvider extends ContentProvider {
    /** Per table path: the column names, then one array per row. */
    static final Map<String, String[][]> TABLES = new HashMap<>();

    static void table(Uri uri, String[]... columnsThenRows) {
        TABLES.put(uri.getPath(), columnsThenRows);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[][] table = TABLES.getOrDefault(uri.getPath(), new String[][] {{}});
        List<String> columns = Arrays.asList(table[0]);
        String[] names = projection != null ? projection : table[0];
        MatrixCursor cursor = new MatrixCursor(names);
        for (int row = 1; row < table.length; row++) {
            Object[] values = new Object[names.length];
            for (int i = 0; i < names.length; i++) {
                int column = columns.indexOf(names[i]);
                values[i] = column < 0 ? null : table[row][column];
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
