/*
 * Serves random quiz questions from the bundled sorular table, preferring those asked least often.
 * getSoru asks soruVarMiKontrol for the smallest soruldumu value that still has non-audio
 * questions at the level. It picks one of those rows at random, then adds one to its soruldumu so
 * it drops back in the rotation. open() must be called on the singleton before getSoru.
 */
package com.evnera.bilgiyarismasigenelkultur.dbworks;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.evnera.bilgiyarismasigenelkultur.SoruObj;

public class DatabaseAccess {
    private SQLiteOpenHelper openHelper;
    private SQLiteDatabase database;
    private static DatabaseAccess instance;

    private DatabaseAccess(Context context) {
        this.openHelper = new DatabaseOpenHelper(context);
    }

    /**
     * Lazy singleton: the first context passed is kept for the life of the process and later ones
     * are ignored.
     */
    public static DatabaseAccess getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseAccess(context);
        }
        return instance;
    }

    public void open() {
        this.database = openHelper.getWritableDatabase();
    }

    public void close() {
        if (database != null) {
            this.database.close();
        }
    }

    public SoruObj getSoru(int sira) {
        SoruObj soru = new SoruObj();
        Cursor cursor;
        int soruVarMiKontrol = soruVarMiKontrol(sira, 0);
        // Levels above 9 share one pool drawn from levels 9 to 12.
        if (sira > 9) {
            // The inner query sorts by soruldumu ascending, so rows with the minimum count come
            // first and random % count lands only among them. Example: 2 rows at 0 and 3 at 1 give
            // count 2 and offset 0 or 1, an unasked row.
            cursor = database.rawQuery("select soru,a,b,c,d,seslimi,sira,dogrucevap,id from (select * from sorular where  sira in (9,10,11,12) and seslimi='False'" +
                    "  order by soruldumu) " +
                    " LIMIT 1 offset abs(random()) % (select count(*) from sorular where sira in (9,10,11,12) and seslimi='False' and soruldumu="+soruVarMiKontrol+")", null);
        } else {

            cursor = database.rawQuery("select soru,a,b,c,d,seslimi,sira,dogrucevap,id from (select * from sorular where  sira=" + sira + " and seslimi='False'" +
                    "  order by soruldumu) " +
                    " LIMIT 1 offset abs(random()) % (select count(*) from sorular where sira=" + sira + " and seslimi='False' and soruldumu="+soruVarMiKontrol+")", null);
        }
        cursor.moveToFirst();
        // LIMIT 1 means this loop runs at most once.
        while (!cursor.isAfterLast()) {
            soru.setSoru(cursor.getString(0));
            soru.setA(cursor.getString(1));
            soru.setB(cursor.getString(2));
            soru.setC(cursor.getString(3));
            soru.setD(cursor.getString(4));
            soru.setSeslimi(cursor.getString(5));
            // Pooled levels keep the requested level rather than the row's own, so the caller sees
            // the level it asked for.
            if (sira > 9) {
                soru.setSira(sira);

            } else {
                soru.setSira(cursor.getInt(6));
            }
            soru.setDogruCevap(cursor.getString(7));
            soru.setId(cursor.getInt(8));
            cursor.moveToNext();
        }
        cursor.close();

        String sql = "UPDATE sorular SET soruldumu = (soruldumu+1) WHERE id=" + soru.getId();
        database.execSQL(sql);

        return soru;
    }

    // lowest "asked" count that still has questions for this level
    private int soruVarMiKontrol(int sira, int soruldum) {
        Cursor cursor;
        if (sira > 9) {
            cursor = database.rawQuery("select count(*) sonuc from (select * from (select * from sorular where  sira in (9,10,11,12) and seslimi='False' " +
                    " and soruldumu="+soruldum+"  order by soruldumu) " +
                    " )", null);
        } else {

            cursor = database.rawQuery("select count(*) sonuc from (select * from (select * from sorular where  sira=" + sira + " and seslimi='False' " +
                    " and soruldumu="+soruldum+"  order by soruldumu) " +
                    " )", null);
        }
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        cursor.close();
        // Climbs one count at a time, and ends only if the level has at least one non-audio
        // question.
        if (count==0){
            return soruVarMiKontrol(sira,soruldum+1);
        }
        return soruldum;
    }
}
