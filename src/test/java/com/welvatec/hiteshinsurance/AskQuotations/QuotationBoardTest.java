/*
 * Drives the shared quotation board end to end as agents would use it: one user signs in and asks
 * for a motor quote, others open it, send offers, call and delete, and each test checks both the
 * screens and what the database holds. The private steps chain screens through Screens, taking
 * each next started activity, and run the main looper after every action because database reads
 * and writes are delivered there. Users are switched by signing in again through board. board also
 * saves that user's company details and resumes LandingPage so its statics hold them before the
 * next record is written. The later tests pin the ordering, windowing, listening and stale-row
 * rules the board depends on.
 */
package com.welvatec.hiteshinsurance.AskQuotations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.welvatec.hiteshinsurance.LandingPage;
import com.welvatec.hiteshinsurance.R;
import com.welvatec.hiteshinsurance.Screens;
import com.welvatec.hiteshinsurance.SignInPage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class QuotationBoardTest {
    /**
     * Photo URI given to every user that board signs in; the first test expects it verbatim in the
     * stored ask.
     */
    private static final String PHOTO = "android.resource://com.welvatec.hiteshinsurance/drawable/user_green";

    /**
     * Each test counts asks and reads the first one's key by index, so it needs a database holding
     * only what that test writes.
     */
    @Before
    public void newProcess() {
        FirebaseDatabase.reset();
    }

    // --- steps a user takes ---

    /** Signs {@code name} in and opens the board from LandingPage, with their company's details saved. */
    private static ViewQuotations board(String uid, String name, String company, String phone) {
        // Signing in replaces the current user, so the user that board was called with last is the
        // one the next ask or offer is stored under; the email is derived from the uid.
        FirebaseAuth.getInstance().signIn(uid, name, uid + "@example.com", PHOTO);
        LandingPage landing = Screens.landingPage();
        // The details are saved after LandingPage has opened, so it is paused and resumed, letting
        // its onResume reload the statics the forms read.
        SignInPage.sharedPreferences.edit().putString("Company_Name", company).putString("Company_Phone", phone).commit();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(landing);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(landing);
        // A new list is opened for each user, and idle lets its first read of the asks arrive
        // before any row is checked.
        ViewQuotations list = Screens.open(landing, R.id.bQuotations, ViewQuotations.class);
        idle();
        return list;
    }

    /**
     * Fills the form reached through the list's floating button and submits it by calling the
     * click handler directly with a null view. The list returned is the one the form starts after
     * writing, not the list passed in.
     */
    private static ViewQuotations ask(ViewQuotations list, String model, String idv, String year, String cc, String rto, String location) {
        AddQuotations form = Screens.open(list, R.id.fab, AddQuotations.class);
        Screens.type(form, R.id.etModel, model);
        Screens.type(form, R.id.etIDV_value, idv);
        Screens.type(form, R.id.etYearofManufacturing, year);
        Screens.type(form, R.id.etcc, cc);
        Screens.type(form, R.id.etRTO, rto);
        Screens.type(form, R.id.etLocation, location);
        form.askQuotations(null);
        // This idle lets the write finish; the second one gives the newly started list its own
        // read.
        idle();
        ViewQuotations back = Screens.next(form, ViewQuotations.class);
        idle();
        return back;
    }

    /** Taps the row at {@code position} of the list. */
    private static ReplyQuotations open(ViewQuotations list, int position) {
        // Clicking the laid-out row is what chooses the ask the reply screen loads; the idle that
        // follows waits for that screen's reads.
        Screens.row((RecyclerView) list.findViewById(R.id.rvViewQuotations), position).performClick();
        ReplyQuotations quote = Screens.next(list, ReplyQuotations.class);
        idle();
        return quote;
    }

    /**
     * Sends an offer through the form behind the Reply button and, like ask, returns the ask
     * screen the form starts after writing, so its list already includes the offer.
     */
    private static ReplyQuotations reply(ReplyQuotations quote, String offer, String percentage, String payment) {
        AfterReplyClick form = Screens.open(quote, R.id.bReply, AfterReplyClick.class);
        Screens.type(form, R.id.etMyOffer, offer);
        Screens.type(form, R.id.etPercentage, percentage);
        Screens.type(form, R.id.etModeofPayment, payment);
        form.onSendClick(null);
        idle();
        ReplyQuotations back = Screens.next(form, ReplyQuotations.class);
        idle();
        return back;
    }

    private static void idle() {
        // Runs everything queued on the main looper; the database callbacks and screen starts in
        // these tests complete only after it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View row, int id) {
        // An id absent from the row makes this throw rather than return empty text.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** What the database holds at {@code path}, read as the app reads it. */
    private static DataSnapshot read(String path) {
        // The array lets the anonymous listener hand the snapshot out; it stays null if the read
        // is cancelled or has not been delivered when idle returns.
        final DataSnapshot[] read = new DataSnapshot[1];
        FirebaseDatabase.getInstance().getReference().child(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                read[0] = dataSnapshot;
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
        idle();
        return read[0];
    }

    private static String keyOfAsk(int index) {
        // Children come back in key order, and pushed keys sort in the order they were pushed, so
        // index 0 is the first ask made; an index past the last ask fails the test.
        int i = 0;
        for (DataSnapshot ask : read("MotorInsurance/ask").getChildren()) {
            if (i++ == index) {
                return ask.getRef().getKey();
            }
        }
        throw new AssertionError("no ask " + index);
    }

    private static ViewQuotations askedByAsha() {
        // The common start: one user signs in and asks once, leaving exactly one ask at index 0.
        ViewQuotations list = board("asha", "Asha Rao", "Rao Insurance", "0261 400500");
        return ask(list, "Swift VXi", "450000", "2021", "1197", "GJ05", "Surat");
    }

    // --- jobs ---

    @Test
    public void askIsStoredWithTheUserAndCompanyAndListedInOrder() {
        ViewQuotations list = askedByAsha();
        // The padded model checks that the form trims its input: row 1 shows it without the
        // spaces.
        list = ask(list, " Honda City ", "900000", "2022", "1498", "GJ01", "Ahmedabad");

        DataSnapshot first = read("MotorInsurance/ask/" + keyOfAsk(0));
        // The stored ask joins the six typed fields, the signed-in user's name, email, photo and
        // uid, the company details saved through board, and a type of quotation.
        Object[][] stored = {{"type", "quotation"}, {"model", "Swift VXi"}, {"idv", "450000"},
                {"year_of_manufacturing", "2021"}, {"cc", "1197"}, {"rto", "GJ05"}, {"location", "Surat"},
                {"user_name", "Asha Rao"}, {"user_email", "asha@example.com"}, {"user_photo", PHOTO},
                {"uid", "asha"}, {"company_name", "Rao Insurance"}, {"company_phone", "0261 400500"}};
        for (Object[] pair : stored) {
            assertEquals((String) pair[0], pair[1], first.child((String) pair[0]).getValue());
        }
        // The display timestamp is stored as text, and the instant separately under date/time as a
        // number, the same shape the offer ordering test writes.
        assertTrue(first.child("timestamp").getValue() instanceof String);
        assertTrue(first.child("date").child("time").getValue() instanceof Long);

        RecyclerView rows = (RecyclerView) list.findViewById(R.id.rvViewQuotations);
        // Two asks give two rows in the order made: the first ask at row 0 and the trimmed one at
        // row 1.
        assertEquals(2, rows.getAdapter().getItemCount());
        View swift = Screens.row(rows, 0);
        assertEquals("Swift VXi", text(swift, R.id.tvModelName));
        assertEquals("2021", text(swift, R.id.tvYearofManufacturing));
        assertEquals("GJ05", text(swift, R.id.tvRTO));
        assertEquals("Surat", text(swift, R.id.tvLocation));
        assertEquals("Asha Rao", text(swift, R.id.tvUserName));
        assertEquals("Rao Insurance", text(swift, R.id.tvCompanyName));
        // The row shows the stored timestamp string unchanged, so the two must match exactly.
        assertEquals(first.child("timestamp").getValue(), text(swift, R.id.tvDate));
        assertEquals("Honda City", text(Screens.row(rows, 1), R.id.tvModelName));
    }

    @Test
    public void openedAskShowsItsDetails() {
        askedByAsha();
        // A second user opens the first ask; having neither asked nor replied, they see Reply on
        // the button, and the call button's text is the asker's company phone.
        ReplyQuotations quote = open(board("ravi", "Ravi Shah", "Shah Brokers", "0265 300300"), 0);

        Object[][] header = {{R.id.tvModelName, "Swift VXi"}, {R.id.tvIDV, "450000"}, {R.id.tvCC, "1197"},
                {R.id.tvYearofManufacturing, "2021"}, {R.id.tvRto, "GJ05"}, {R.id.tvLocation, "Surat"},
                {R.id.tvUserName, "Asha Rao"}, {R.id.tvCompanyName, "Rao Insurance"}, {R.id.bUserCall, "0261 400500"},
                {R.id.bReply, "Reply"}};
        for (Object[] pair : header) {
            assertEquals(pair[1], Screens.text(quote, (Integer) pair[0]));
        }
        // No offers yet, so the offer list has no rows.
        assertEquals(0, ((RecyclerView) quote.findViewById(R.id.rvReplyQuotation)).getAdapter().getItemCount());
    }

    @Test
    public void offerIsStoredAndListedUnderTheAsk() {
        askedByAsha();
        ReplyQuotations quote = reply(open(board("ravi", "Ravi Shah", "Shah Brokers", "0265 300300"), 0),
                "Rs 11,200", "45", "Cheque");

        // The offer is stored under the ask's reply node, keyed by the replier's uid, and carries
        // the replier's company details.
        DataSnapshot offer = read("MotorInsurance/ask/" + keyOfAsk(0) + "/reply/ravi");
        assertEquals("Rs 11,200", offer.child("my_offer").getValue());
        assertEquals("ravi", offer.child("uid").getValue());
        assertEquals("Shah Brokers", offer.child("company_name").getValue());

        RecyclerView offers = (RecyclerView) quote.findViewById(R.id.rvReplyQuotation);
        assertEquals(1, offers.getAdapter().getItemCount());
        View row = Screens.row(offers, 0);
        assertEquals("Rs 11,200", text(row, R.id.tvOffer));
        assertEquals("45", text(row, R.id.tvPercentage));
        assertEquals("Cheque", text(row, R.id.tvModeofPayment));
        assertEquals("Ravi Shah", text(row, R.id.tvUserName));
        assertEquals("Shah Brokers", text(row, R.id.tvCompanyName_reply));
        assertEquals(offer.child("timestamp").getValue(), text(row, R.id.tvDate));
        // Once the current user has an offer under the ask, the same button deletes that offer
        // instead.
        assertEquals("Delete My Offer", Screens.text(quote, R.id.bReply));
    }

    @Test
    public void askerDeletesTheAskWithItsOffers() {
        askedByAsha();
        reply(open(board("ravi", "Ravi Shah", "Shah Brokers", "0265 300300"), 0), "Rs 11,200", "45", "Cheque");

        // Signing back in as the asker turns the button into Delete; the click removes the ask
        // together with its reply node, and since it was the only ask, the whole ask node ends up
        // empty.
        ReplyQuotations own = open(board("asha", "Asha Rao", "Rao Insurance", "0261 400500"), 0);
        assertEquals("Delete", Screens.text(own, R.id.bReply));
        own.findViewById(R.id.bReply).performClick();
        idle();

        // Screens.next fails the test unless deleting returns to the list.
        Screens.next(own, ViewQuotations.class);
        assertNull(read("MotorInsurance/ask").getValue());
    }

    @Test
    public void replierDeletesOnlyTheirOffer() {
        askedByAsha();
        reply(open(board("meena", "Meena Iyer", "Iyer Associates", "0484 200200"), 0), "Rs 10,900", "48", "NEFT");
        ReplyQuotations mine = reply(open(board("ravi", "Ravi Shah", "Shah Brokers", "0265 300300"), 0),
                "Rs 11,200", "45", "Cheque");

        // Two offers exist, and the later replier is still signed in, so the button removes only
        // the child keyed by that uid and leaves the ask and the other offer.
        mine.findViewById(R.id.bReply).performClick();
        idle();

        Screens.next(mine, ViewQuotations.class);
        DataSnapshot ask = read("MotorInsurance/ask/" + keyOfAsk(0));
        assertEquals("Swift VXi", ask.child("model").getValue());
        assertNull(ask.child("reply/ravi").getValue());
        assertEquals("Rs 10,900", ask.child("reply/meena/my_offer").getValue());
    }

    @Test
    public void callButtonsCallTheAskerAndTheReplierOnlyWithPermission() {
        askedByAsha();
        ViewQuotations list = board("ravi", "Ravi Shah", "Shah Brokers", "0265 300300");
        // Opening the list is what requests CALL_PHONE, before any call is tried.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(list).getLastRequestedPermission().requestedPermissions[0]);
        ReplyQuotations quote = reply(open(list, 0), "Rs 11,200", "45", "Cheque");
        View callReplier = Screens.row((RecyclerView) quote.findViewById(R.id.rvReplyQuotation), 0).findViewById(R.id.imageViewCall);

        // Clears the screens started while replying, so only a call could be the next started
        // activity.
        shadowOf(quote).clearNextStartedActivities();
        quote.findViewById(R.id.bUserCall).performClick();
        callReplier.performClick();
        // Without the permission, neither button starts anything.
        assertNull(shadowOf(quote).getNextStartedActivity());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        quote.findViewById(R.id.bUserCall).performClick();
        // Once granted, the header button dials the asker's company phone and the offer row's icon
        // dials the replier's, each as a tel: URI with ACTION_CALL, which places the call directly
        // instead of opening the dialer.
        assertCalls(quote, "0261 400500");
        callReplier.performClick();
        assertCalls(quote, "0265 300300");
    }

    private static void assertCalls(Activity from, String phone) {
        Intent call = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(Uri.parse("tel:" + phone), call.getData());
    }

    // --- the rules the board rests on ---

    @Test
    public void listShowsTheLatestFiftyAsksInTheOrderTheyWereMade() {
        DatabaseReference asks = FirebaseDatabase.getInstance().getReference().child("MotorInsurance").child("ask");
        // Pushes 51 asks straight to the database; push keys sort in the order made, so Model 1
        // has the smallest key.
        for (int i = 1; i <= 51; i++) {
            Map<String, String> record = new HashMap<>();
            record.put("model", "Model " + i);
            asks.push().setValue(record);
        }
        RecyclerView rows = (RecyclerView) board("asha", "Asha Rao", "Rao Insurance", "0261 400500")
                .findViewById(R.id.rvViewQuotations);
        // Only the last 50 are listed, oldest first: 51 − 50 = 1, so Model 1 is dropped, Model 2
        // is row 0 and Model 51 is row 49.
        assertEquals(50, rows.getAdapter().getItemCount());
        assertEquals("Model 2", text(Screens.row(rows, 0), R.id.tvModelName));
        assertEquals("Model 51", text(Screens.row(rows, 49), R.id.tvModelName));
    }

    @Test
    public void offersAreListedByWhenTheyWereMade() throws Exception {
        askedByAsha();
        DatabaseReference offers = FirebaseDatabase.getInstance().getReference()
                .child("MotorInsurance/ask/" + keyOfAsk(0) + "/reply");
        // as the app stamps them: the day first, and the instant under "date"
        String[][] made = {{"zoya", "9-12-2026 10:00:05"}, {"amit", "16-11-2026 10:00:09"}, {"nina", "2-1-2027 09:59:59"}};
        for (String[] offer : made) {
            Map<String, Object> record = new HashMap<>();
            record.put("user_name", offer[0]);
            record.put("timestamp", offer[1]);
            // The date is parsed from the same string, so the instant and the text agree; the dd-M
            // pattern accepts the one- or two-digit days and months as written.
            record.put("date", new SimpleDateFormat("dd-M-yyyy hh:mm:ss").parse(offer[1]));
            offers.child(offer[0]).setValue(record);
        }
        RecyclerView rows = (RecyclerView) open(board("ravi", "Ravi Shah", "Shah Brokers", "0265 300300"), 0)
                .findViewById(R.id.rvReplyQuotation);
        // As plain strings, the timestamps compare by their leading day digits and would put the
        // third record before the first. The expected order follows the instants instead, so
        // offers must be ordered by the date value, not by the text.
        assertEquals("amit", text(Screens.row(rows, 0), R.id.tvUserName));
        assertEquals("zoya", text(Screens.row(rows, 1), R.id.tvUserName));
        assertEquals("nina", text(Screens.row(rows, 2), R.id.tvUserName));
    }

    @Test
    public void boardFollowsTheAsksOnlyWhileStarted() {
        ViewQuotations list = askedByAsha();
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.rvViewQuotations);
        RecyclerView.Adapter<?> before = rows.getAdapter();
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(list);
        InstrumentationRegistry.getInstrumentation().callActivityOnStart(list);

        Map<String, String> record = new HashMap<>();
        record.put("model", "Honda City");
        FirebaseDatabase.getInstance().getReference().child("MotorInsurance/ask").push().setValue(record);
        idle();
        // After a stop and a start only one adapter keeps following the asks: the one in place
        // before the stop keeps its single row, while the one installed on restart sees the new
        // push and shows two.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals(1, before.getItemCount());
    }

    @Test
    public void rowOpensTheAskItShowsAfterTheListChanges() {
        ViewQuotations list = ask(ask(askedByAsha(), "Honda City", "900000", "2022", "1498", "GJ01", "Ahmedabad"),
                "Creta SX", "1400000", "2023", "1497", "GJ06", "Vadodara");
        // Keys are read before the change so the asks can still be told apart after one is
        // removed.
        String swift = keyOfAsk(0), honda = keyOfAsk(1);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.rvViewQuotations);
        // While three asks are listed, row view 1 shows the second one.
        View row = Screens.row(rows, 1);

        // another agent deletes the first ask, and the row is tapped before it is laid out again
        FirebaseDatabase.getInstance().getReference().child("MotorInsurance/ask/" + swift).removeValue();
        // Runs queued tasks one at a time and stops as soon as the removal reaches the adapter,
        // before the rows are laid out again, so the old view is still attached. The click must
        // open the ask that view shows, the second, not whatever now sits at index 1, which after
        // the removal is the third ask.
        while (rows.getAdapter().getItemCount() == 3) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        row.performClick();
        // The click publishes the chosen ask through ViewQuotations' statics, so the second ask's
        // model and key are checked without opening the next screen.
        assertEquals("Honda City", ViewQuotations.MODEL);
        assertEquals(honda, ViewQuotations.KEY_FROM_VIEW_QUOTATION);
    }

    @Test
    public void userWithoutAPhotoAsksAndOffers() {
        ViewQuotations list = board("kiran", "Kiran Das", "Das Motors", "0281 100100");
        // board always signs in with the photo, so the user is signed in again with none after the
        // list opens and before the form is used.
        FirebaseAuth.getInstance().signIn("kiran", "Kiran Das", "kiran@example.com", null);
        ask(list, "Swift VXi", "450000", "2021", "1197", "GJ05", "Surat");
        DataSnapshot asked = read("MotorInsurance/ask/" + keyOfAsk(0));
        assertEquals("Kiran Das", asked.child("user_name").getValue());
        // A user without a photo gets no user_photo child at all, yet the ask and the offer are
        // still stored.
        assertNull(asked.child("user_photo").getValue());

        list = board("ravi", "Ravi Shah", "Shah Brokers", "0265 300300");
        FirebaseAuth.getInstance().signIn("ravi", "Ravi Shah", "ravi@example.com", null);
        reply(open(list, 0), "Rs 11,200", "45", "Cheque");
        DataSnapshot offer = read("MotorInsurance/ask/" + keyOfAsk(0) + "/reply/ravi");
        assertEquals("Rs 11,200", offer.child("my_offer").getValue());
        assertNull(offer.child("user_photo").getValue());
    }
}
