/*
 * Checks the question pool behind DatabaseAccess with a freshly made singleton. Three draws at
 * level 1 must give three different ids. Twelve draws at level 10 must together cover every id
 * from 25 to 36, while each draw still reports level 10.
 */
package com.evnera.bilgiyarismasigenelkultur;

import static org.junit.Assert.assertEquals;

import com.evnera.bilgiyarismasigenelkultur.dbworks.DatabaseAccess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

// The question pool: least-asked questions of the level first, each pick counted.
@RunWith(RobolectricTestRunner.class)
public class HavuzTest {

    @Test
    public void enAzSorulanOnceGelirUstSeviyelerDokuzdanOnikiyeCekilir() throws Exception {
        // Clears the pool singleton so the database is opened anew, not reused with ask counts
        // left by an earlier test.
        Oyun.temizle();
        DatabaseAccess db = DatabaseAccess.getInstance(RuntimeEnvironment.getApplication());
        db.open();
        Set<Integer> birinci = new HashSet<>();
        for (int i = 0; i < 3; i++) {
            SoruObj s = db.getSoru(1);
            assertEquals(1, s.getSira());
            birinci.add(s.getId());
        }
        // A set of size 3 after three draws means no question came twice, as least-asked-first
        // requires.
        assertEquals(3, birinci.size());

        // havuz.sqlite holds ids 25 to 36 for levels 9 to 12, three a level
        Set<Integer> ust = new HashSet<>();
        // Twelve draws against twelve candidates: under least-asked-first each is picked once, so
        // the set matches only if none repeats.
        for (int i = 0; i < 12; i++) {
            SoruObj s = db.getSoru(10);
            // Each question carries the requested level, though it is drawn from the ids of levels
            // 9 to 12.
            assertEquals(10, s.getSira());
            ust.add(s.getId());
        }
        db.close();
        Set<Integer> beklenen = new HashSet<>();
        for (int id = 25; id <= 36; id++) {
            beklenen.add(id);
        }
        assertEquals(beklenen, ust);
    }
}
