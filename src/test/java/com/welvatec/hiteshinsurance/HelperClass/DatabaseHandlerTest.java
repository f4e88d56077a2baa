/*
 * Tests DatabaseHandler on Robolectric's Android runtime, where every test starts from an empty
 * database, so row ids begin at 1 and list queries begin empty. Tables are seeded through the
 * handler's own insert methods or with raw SQL on the writable database, then read back through
 * the handler or a raw cursor.
 */
package com.welvatec.hiteshinsurance.HelperClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHandlerTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own handler on the
     * application context.
     */
    DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());

    private void addTwoWheeler(String idv) {
        // Only the second argument varies between rows; the first, "7", is what getContact later
        // returns as the name.
        db.addTwoWheeler("7", idv, "150", "2020", "A", "1.708", "854.00", "0.00", "854.00", "0.00",
                "854.00", "0.00", "854.00", "0.00", "720.00", "375.00", "0.00", "50.00", "854.00",
                "1145.00", "1999.00", "359.82", "2359.0");
    }

    @Test
    public void contactCallsReadUpdateAndDeleteTwoWheelerRows() {
        addTwoWheeler("50000");
        addTwoWheeler("60000");

        // A two_wheeler row as a Contact: id, member id as the name, IDV as the phone number
        Contact second = db.getContact(2);
        assertEquals(2, second.getID());
        assertEquals("7", second.getName());
        assertEquals("60000", second.getPhoneNumber());

        // updateContact returns the number of rows changed: 1 for the existing id 2, and 0 for id
        // 9, which matches no row.
        assertEquals(1, db.updateContact(new Contact(2, "8", "65000")));
        assertEquals("65000", db.getContact(2).getPhoneNumber());
        assertEquals(0, db.updateContact(new Contact(9, "8", "1")));

        // Deletion goes by the Contact's id, so removing the row fetched for id 1 must leave only
        // tw_id 2.
        db.deleteContact(db.getContact(1));
        Cursor rows = db.getReadableDatabase().rawQuery("SELECT tw_id FROM two_wheeler", null);
        assertEquals(1, rows.getCount());
        rows.moveToFirst();
        assertEquals(2, rows.getInt(0));
        rows.close();
    }

    @Test
    public void labelsListCompaniesInOrderAndStatesSorted() {
        assertTrue(db.getAllLabels().isEmpty());
        SQLiteDatabase sql = db.getWritableDatabase();
        sql.execSQL("INSERT INTO company_details (cmp_name) VALUES ('Rao Insurance'), ('Acme Motors')");
        sql.execSQL("INSERT INTO state_name (state_name) VALUES ('Kerala'), ('Assam'), ('Gujarat')");

        // Companies come back in insertion order, while states come back alphabetical whatever
        // order they were inserted in.
        assertEquals(Arrays.asList("Rao Insurance", "Acme Motors"), db.getAllLabels());
        assertEquals(Arrays.asList("Assam", "Gujarat", "Kerala"), db.getAllstateLabels());
    }

    @Test
    public void upgradeRecreatesEveryTable() {
        addTwoWheeler("50000");
        SQLiteDatabase sql = db.getWritableDatabase();
        // The row inserted above must be gone afterwards, and every listed table must still exist,
        // since the SELECT would otherwise throw.
        db.onUpgrade(sql, 1, 2);
        for (String table : new String[] {"two_wheeler", "bus", "misc", "three_wheeler_pcv", "three_wheeler_gcv_public"}) {
            Cursor rows = sql.rawQuery("SELECT * FROM " + table, null);
            assertEquals(table, 0, rows.getCount());
            rows.close();
        }
    }

    @Test
    public void contactsCountCountsMembers() {
        assertEquals(0, db.getMembersCount());
        db.addMember("Asha Rao", "asha@example.com", "9800000001", "Gujarat");
        db.addMember("Ravi Shah", "ravi@example.com", "9800000002", "Kerala");
        assertEquals(2, db.getMembersCount());
    }
}
