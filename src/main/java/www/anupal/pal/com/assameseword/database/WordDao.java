/*
 * Gives the app a SQLite database file that is copied from the packaged asset into the app's
 * database path the first time open runs, and is then opened read-write. The database field holds
 * the single open handle, so open must run before either query method, and close must run after
 * them. queryValues reads at most one row into a ContentValues keyed by column name. queryRows
 * runs raw SQL and turns each result row into a map holding only the columns the caller names.
 */
package www.anupal.pal.com.assameseword.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The word table ASM_WORD, read from the words.db asset, which is copied to the app's database
 * path on first use.
 */
public class WordDao {
    private static final String DB_NAME = "words.db";

    private final Context context;
    private SQLiteDatabase database;

    public WordDao(Context context) {
        this.context = context;
    }

    public void open() {
        File path = context.getDatabasePath(DB_NAME);
        // The copy runs only when no file exists at the path, so a file left by an earlier run is
        // reused as it is.
        if (!path.exists()) {
            copyAsset(path);
        }
        database = SQLiteDatabase.openDatabase(path.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    }

    public void close() {
        database.close();
    }

    private void copyAsset(File path) {
        // On a fresh install the databases directory may not exist yet, and FileOutputStream can't
        // create a file inside a missing directory.
        path.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(DB_NAME);
             OutputStream out = new FileOutputStream(path)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the stream, so the loop stops there and writes only
            // the n bytes each read filled.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot copy " + DB_NAME, e);
        }
    }

    /**
     * The first matching row, column name to text; empty when no row matches.
     */
    public ContentValues queryValues(String table, String[] columns, String where, String[] whereArgs) {
        ContentValues values = new ContentValues();
        // The limit "1" makes SQLite return at most one row; with no order given, "first" is
        // whichever row the query happens to yield.
        try (Cursor cursor = database.query(table, columns, where, whereArgs, null, null, null, "1")) {
            if (cursor.moveToFirst()) {
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    // getString turns each column into text, so numeric columns come back as
                    // strings.
                    values.put(cursor.getColumnName(i), cursor.getString(i));
                }
            }
        }
        return values;
    }

    /**
     * One map a row, keyed by the given column names.
     */
    public ArrayList<HashMap<String, String>> queryRows(String sql, String[] columns) {
        ArrayList<HashMap<String, String>> rows = new ArrayList<>();
        try (Cursor cursor = database.rawQuery(sql, null)) {
            while (cursor.moveToNext()) {
                HashMap<String, String> row = new HashMap<>();
                for (String column : columns) {
                    // getColumnIndexOrThrow throws IllegalArgumentException when a named column is
                    // missing from the result; result columns that aren't named are left out of
                    // the map.
                    row.put(column, cursor.getString(cursor.getColumnIndexOrThrow(column)));
                }
                rows.add(row);
            }
        }
        return rows;
    }
}
