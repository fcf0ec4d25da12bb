/*
 * Opens havuz.sqlite through SQLiteAssetHelper, which copies the prebuilt database from the app's
 * assets on first use, at version 1.
 */
package com.evnera.bilgiyarismasigenelkultur.dbworks;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DatabaseOpenHelper extends SQLiteAssetHelper {
    private static final String DATABASE_NAME = "havuz.sqlite";
    private static final int DATABASE_VERSION = 1;

    public DatabaseOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
}
