/*
 * Serves drawables as PNG files. The URI's last path segment is read as a resource id and checked
 * to be a drawable. The drawable is decoded, written as a PNG into the cache directory, and that
 * file is opened read-only for the caller. Only openFile and getType do any work; query and insert
 * return null, and delete and update return 0.
 */
package com.example.dildar.myapplication.util;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Serves the icon picker's icons: content://&lt;this class's canonical name&gt;/&lt;drawable id&gt; opens
 * as that drawable's PNG.
 */
public class IconsProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        // Nothing to set up; resources are read afresh on each openFile.
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return "image/png";
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        Bitmap bitmap;
        try {
            // A missing or non-numeric segment throws NumberFormatException, and an unknown id
            // throws Resources.NotFoundException. Both are RuntimeExceptions, so the catch below
            // turns them into FileNotFoundException.
            int id = Integer.parseInt(uri.getLastPathSegment());
            // Turns away ids of other resource types, such as strings or layouts.
            if (!"drawable".equals(getContext().getResources().getResourceTypeName(id))) {
                // FileNotFoundException is not a RuntimeException, so it passes the catch below
                // unchanged.
                throw new FileNotFoundException("not a drawable: " + uri);
            }
            bitmap = BitmapFactory.decodeResource(getContext().getResources(), id);
        } catch (RuntimeException e) {
            throw new FileNotFoundException("no icon at " + uri);
        }
        // The cache file is named after the segment, so "42" becomes "42.png". It is rewritten on
        // every open.
        File file = new File(getContext().getCacheDir(), uri.getLastPathSegment() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new FileNotFoundException(e.getMessage());
        }
        // Opened read-only whatever mode the caller asked for.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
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
