// Stand-in for Android's media provider (MediaStore, authority "media"): Robolectric has none; this one indexes external storage as it is on disk at each call.
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediaProvider extends ContentProvider {
    private final Map<String, Long> ids = new HashMap<>();
    private long nextId = 1;
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        return true;
    }

    private void index() {
        if (db == null) {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _display_name TEXT, relative_path TEXT, _data TEXT,"
                    + " mime_type TEXT, _size INTEGER, date_modified INTEGER, bucket_display_name TEXT, bucket_id INTEGER, is_pending INTEGER)");
        }
        db.delete("files", null, null);
        scan(Environment.getExternalStorageDirectory(), "");
    }

    private void scan(File dir, String relativePath) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) {
                scan(f, relativePath + f.getName() + "/");
                continue;
            }
            String path = f.getAbsolutePath();
            if (!ids.containsKey(path)) ids.put(path, nextId++);
            String name = f.getName();
            String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
            File parent = f.getParentFile();
            ContentValues v = new ContentValues();
            v.put("_id", ids.get(path));
            v.put("_display_name", name);
            v.put("relative_path", relativePath);
            v.put("_data", path);
            // Only pdf, png, jpg and jpeg get a MIME type here; any other file is stored with
            // null, whereas the platform provider recognises many more types.
            v.put("mime_type", ext.equals("pdf") ? "application/pdf" : ext.equals("png") ? "image/png"
                    : ext.equals("jpg") || ext.equals("jpeg") ? "image/jpeg" : null);
            v.put("_size", f.length());
            v.put("date_modified", f.lastModified() / 1000);
            v.put("bucket_display_name", parent.getName());
            v.put("bucket_id", parent.getAbsolutePath().hashCode());
            v.put("is_pending", 0);
            db.insert("files", null, v);
        }
    }

    // A Uri ending in a numeric id (content://media/external/file/12) narrows the selection to that row.
    private Cursor rows(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        index();
        String id = uri.getLastPathSegment();
        if (id != null && id.matches("\\d+")) {
            selection = "_id = ?" + (selection == null ? "" : " AND (" + selection + ")");
            List<String> all = new ArrayList<>();
            all.add(id);
            if (args != null) all.addAll(Arrays.asList(args));
            args = all.toArray(new String[0]);
        }
        Cursor c = db.query("files", projection, selection, args, null, null, sortOrder);
        c.getCount(); // fills the cursor's window now, before the next call re-indexes the table
        return c;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        return rows(uri, projection, selection, args, sortOrder);
    }

    // Only _display_name changes anything: the file is renamed within its folder and keeps its id.
    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] args) {
        String name = values.getAsString("_display_name");
        int n = 0;
        try (Cursor c = rows(uri, new String[]{"_data"}, selection, args, null)) {
            while (c.moveToNext()) {
                File f = new File(c.getString(0));
                if (name != null) {
                    File to = new File(f.getParentFile(), name);
                    // A rename that fails is skipped silently and is not counted in the result.
                    if (!f.renameTo(to)) continue;
                    ids.put(to.getAbsolutePath(), ids.remove(f.getAbsolutePath()));
                }
                n++;
            }
        }
        return n;
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] args) {
        int n = 0;
        try (Cursor c = rows(uri, new String[]{"_data"}, selection, args, null)) {
            while (c.moveToNext()) {
                if (new File(c.getString(0)).delete()) n++;
            }
        }
        return n;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Insert always throws in this stub, while the platform media provider creates a new
        // entry.
        throw new UnsupportedOperationException("insert");
    }

    @Override
    public String getType(Uri uri) {
        // Gives null for every Uri, whereas the platform provider reports a MIME type for its
        // content Uris.
        return null;
    }
}
