/*
 * Runs the bus, three-wheeler passenger and miscellaneous-vehicle calculators under Robolectric
 * and checks each quote end to end: the figures on the result screen, the database row and PDF
 * expected once an insurer is picked, and the view and share actions. The end-to-end tests enter
 * from the landing page, fill the form with Screens.type and choose, and press Calculate through
 * Screens.open to get the live result screen. The shorter tests build a calculator on its own and
 * read only the extras Calculate puts on the next intent, to pin rate bands, liability, IMT and
 * empty fields. The PDF names ending in ID_1 expect the first saved row of each test.
 */
package com.welvatec.hiteshinsurance.Vehicles;

import static com.welvatec.hiteshinsurance.Vehicles.QuoteFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.welvatec.hiteshinsurance.R;
import com.welvatec.hiteshinsurance.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

import cn.pedant.SweetAlert.SweetAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PassengerAndMiscTest {

    /**
     * Bus in zone A with 40 seats, 3 years old, 10 discount, NCB 20 and IMT on; net own damage
     * 28276.20 plus third party 46001 gives 74277.20, and 18 percent of that is 13369.90, so the
     * total is 87647.10, which both total boxes show rounded to a whole number as 87647.0.
     */
    @Test
    public void busQuoteIsShownSavedAndWritten() throws Exception {
        Bus form = Screens.open(Screens.landingPage(), R.id.bBus, Bus.class);
        Screens.type(form, R.id.editText145, "2000000");
        Screens.type(form, R.id.editText1, yearsOld(3));
        Screens.type(form, R.id.editText5, "5000");
        Screens.type(form, R.id.editText4, "40");
        choose(form, R.id.spinner1, "A");
        choose(form, R.id.spinner3, "20");
        Screens.type(form, R.id.editText6, "10");
        choose(form, R.id.spinner6, "Y");
        Screens.type(form, R.id.paod, "375");
        choose(form, R.id.spinner7, "50");
        Screens.type(form, R.id.editText10, "200");
        Bus_next result = Screens.open(form, R.id.button, Bus_next.class);

        // 33600 + 550 for 40 seats = 34150, less 3415 = 30735, IMT 4610.25 makes 35345.25,
        // NCB 7069.05 leaves 28276.20; TP 13176 + 40 x 805 = 45376, + 375 + 50 + 200 = 46001
        assertShows(result, R.id.editText100, "2000000.00", R.id.editText131, "40", R.id.editText103, "5000",
                R.id.editText104, "1.68", R.id.editText105, "34150.00", R.id.editText106, "3415.00",
                R.id.editText109, "30735.00", R.id.editText126, "4610.25", R.id.editText188, "35345.25",
                R.id.editText130, "7069.05", R.id.editText127, "28276.20", R.id.editText114, "45376.00",
                R.id.editText117, "200.00", R.id.editText118, "46001.00", R.id.editText120, "74277.20",
                R.id.editText121, "13369.90", R.id.editText122, "87647.0", R.id.editText122_hit, "87647.0");

        // the sheet closed without a pick takes its loading dialog with it
        result.findViewById(R.id.btnDialog).performClick();
        // Lets the click's posted work run so the sheet exists before getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        // Cancelling the sheet stands for the user closing it without tapping a row.
        ShadowDialog.getLatestDialog().cancel();
        SweetAlertDialog unpicked = loading();
        // Advances the main looper's clock two seconds so any delayed dismissal of the loading
        // dialog has had its turn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(unpicked.isShowing());

        // Opens the sheet again and picks an insurer; the saved row and PDF checked below are
        // expected from this pick, not from the cancelled sheet.
        pickInsurer(result, "Kotak Mahindra General Insurance Company Ltd.", R.id.llBottom);
        SweetAlertDialog loading = loading();
        assertEquals("Loading", loading.getTitleText());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(loading.isShowing());

        // Values read from REAL columns lose trailing zeros, so 28276.20 comes back as 28276.2,
        // while a value like 45376 with no decimal point was read with getString from a column not
        // typed REAL.
        assertRow(savedRow(result, "bus"), "zone", "A", "bus_sc", "40", "bus_cc", "5000", "bus_basic_rate", "1.68",
                "bus_imt", "4610.25", "bus_basic_od_premium", "35345.25", "bus_no_claim_bonus", "7069.05",
                "bus_net_od_premium", "28276.2", "bus_lib_premium", "45376", "bus_ll_emp", "200",
                "bus_final_premium", "87647");
        // ID_1 expects this to be the first bus quote saved in this test's own database and
        // storage.
        File pdf = pdf("Bus/Bus_Vehicle_ID_1.pdf");
        assertPdfHas(pdf, "Kotak Mahindra General Insurance Company Ltd.", "35345.25", "87647.0");
        assertViewAndShare(result, pdf);
    }

    /** The insurer sheet's loading dialog shown last. */
    private static SweetAlertDialog loading() {
        // Walks the dialogs in the order they were shown and keeps the last SweetAlertDialog, so
        // an earlier loading dialog is passed over; the result stays null when none was shown.
        SweetAlertDialog loading = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof SweetAlertDialog) {
                loading = (SweetAlertDialog) dialog;
            }
        }
        return loading;
    }

    /**
     * Three-wheeler passenger carrier in zone B, 6 years old, with 3 seats typed into editText15
     * and NCB typed as 20 into editText7 rather than chosen; 8362.57 plus 18 percent tax 1505.26
     * is 9867.83, which the total boxes round to 9868.0.
     */
    @Test
    public void threeWheelerPassengerQuoteIsShownSavedAndWritten() throws Exception {
        ThreeWheelers_PCV form = Screens.open(Screens.landingPage(), R.id.bThreeWheelerPcv, ThreeWheelers_PCV.class);
        Screens.type(form, R.id.editText145, "150000");
        Screens.type(form, R.id.editText1, yearsOld(6));
        Screens.type(form, R.id.editText5, "200");
        Screens.type(form, R.id.editText15, "3");
        choose(form, R.id.spinner1, "B");
        Screens.type(form, R.id.editText7, "20");
        Screens.type(form, R.id.editText6, "10");
        choose(form, R.id.spinner6, "Y");
        Screens.type(form, R.id.paod, "375");
        choose(form, R.id.spinner7, "50");
        ThreeWheelers_PCV_Next result = Screens.open(form, R.id.button, ThreeWheelers_PCV_Next.class);

        // 1956 less 195.60 = 1760.40, IMT 264.06 makes 2024.46, NCB 404.89 leaves 1619.57;
        // TP 2595 + 3 seats x 1241 = 6318, + 375 + 50 = 6743
        assertShows(result, R.id.editText103, "200", R.id.editText139, "3", R.id.editText104, "1.304",
                R.id.editText105, "1956.00", R.id.editText109, "1760.40", R.id.editText125, "264.06",
                R.id.editText126, "2024.46", R.id.editText127, "404.89", R.id.editText128, "1619.57",
                R.id.editText114, "6318.00", R.id.editText118, "6743.00", R.id.editText120, "8362.57",
                R.id.editText121, "1505.26", R.id.editText122, "9868.0", R.id.editText122_hit, "9868.0");

        pickInsurer(result, "Liberty Videocon General Insurance Company Limited", R.id.llBottom);
        assertRow(savedRow(result, "three_wheeler_pcv"), "three_wheeler_pcv_cc", "200", "three_wheeler_pcv_sc", "3",
                "three_wheeler_pcv_imt", "264.06", "three_wheeler_pcv_tot_od", "2024.46",
                "three_wheeler_pcv_no_claim", "404.89", "three_wheeler_pcv_net_od", "1619.57",
                "three_wheeler_pcv_lib_premium", "6318", "three_wheeler_pcv_final_premium", "9868");
        File pdf = pdf("ThreeWheelers/PCV_Vehicle_ID_1.pdf");
        assertPdfHas(pdf, "Liberty Videocon General Insurance Company Limited", "1619.57", "9868.0");
        assertViewAndShare(result, pdf);
    }

    /**
     * Miscellaneous vehicle insured at 80 percent of its IDV, zone C, 2 years old, NCB 25, with
     * both geo extensions; unlike the other screens its total is not rounded, so 10779.95 plus tax
     * 1940.39 shows as 12720.34.
     */
    @Test
    public void miscellaneousQuoteIsShownSavedAndWritten() throws Exception {
        Miscellaneous form = Screens.open(Screens.landingPage(), R.id.bMisc, Miscellaneous.class);
        Screens.type(form, R.id.editText145, "500000");
        Screens.type(form, R.id.editText146, "80");
        Screens.type(form, R.id.editText1, yearsOld(2));
        choose(form, R.id.spinner2, "Others");
        choose(form, R.id.spinner1, "C");
        choose(form, R.id.spinner5, "25");
        Screens.type(form, R.id.editText2, "10");
        choose(form, R.id.spinner3, "400");
        choose(form, R.id.spinner4, "Y");
        Screens.type(form, R.id.paod, "375");
        choose(form, R.id.spinner7, "50");
        choose(form, R.id.spinner8, "100");
        Miscellaneous_Next result = Screens.open(form, R.id.button, Miscellaneous_Next.class);

        // 80 of 500000 = 400000 insured at 1.19 = 4760, less 476 = 4284, + geo 400, IMT 702.60 makes 5386.60,
        // NCB 1346.65 leaves 4039.95; TP 6115 + geo 100 + 375 + 50 + 100 = 6740
        assertShows(result, R.id.editText1, "400000.00", R.id.editText4, "Others", R.id.editText5, "1.19",
                R.id.editText6, "4760.00", R.id.editText7, "476.00", R.id.editText8, "4284.00",
                R.id.editText9, "400.00", R.id.editText10, "702.60", R.id.editText11, "5386.60",
                R.id.editText12, "1346.65", R.id.editText13, "4039.95", R.id.editText14, "6115.00",
                R.id.editText15, "100.00", R.id.editText18, "100.00", R.id.editText19, "6740.00",
                R.id.editText20, "10779.95", R.id.editText21, "1940.39", R.id.editText22, "12720.34",
                R.id.editText122_hit, "12720.34");

        pickInsurer(result, "Royal Sundaram General Insurance Company Limited", R.id.llBottom);
        // misc_idv holds the reduced 400000 rather than the 500000 typed, so the saved IDV is the
        // insured share.
        assertRow(savedRow(result, "misc"), "misc_idv", "400000", "misc_vt", "Others", "misc_basic_vehicle", "4760",
                "misc_net_od_prem", "4039.95", "misc_lib_prem", "6115", "misc_lib_geo_ext", "100",
                "misc_final_premium", "12720.34");
        File pdf = pdf("Miscellaneous/Misc_Vehicle_1.pdf");
        assertPdfHas(pdf, "Royal Sundaram General Insurance Company Limited", "4760.00", "12720.34");
        assertViewAndShare(result, pdf);
    }

    /**
     * The personal accident box travels under a different extra key per screen: PA for the bus,
     * PAOD for the other two.
     */
    @Test
    public void emptyPersonalAccidentCountsAsZero() {
        assertEmptyCountsAsZero(Bus.class, R.id.paod, "PA");
        assertEmptyCountsAsZero(ThreeWheelers_PCV.class, R.id.paod, "PAOD");
        assertEmptyCountsAsZero(Miscellaneous.class, R.id.paod, "PAOD");
    }

    /**
     * Builds a bare bus form with IDV 100000, so the basic premium is the rate times 1000, and
     * leaves every other box untouched; the returned intent carries the quote extras without
     * opening the result screen.
     */
    private static Intent bus(String seats, int age, String zone, String imt) {
        Bus form = Robolectric.buildActivity(Bus.class).setup().get();
        Screens.type(form, R.id.editText145, "100000");
        Screens.type(form, R.id.editText1, yearsOld(age));
        Screens.type(form, R.id.editText4, seats);
        choose(form, R.id.spinner1, zone);
        choose(form, R.id.spinner6, imt);
        return QuoteFlow.calculate(form);
    }

    @Test
    public void busSeatBandsZonesAgeAndImt() {
        // With the 1680 base from a 1.68 rate, the seat surcharges these imply are 350, 450, 550
        // and 680, so 60 and 61 seats fall in different bands.
        String[][] cases = {
                // seats, basic = 1680 + seat surcharge, liability = 13176 + 805 a seat
                {"18", "2030.00", "27666.00"},
                {"36", "2130.00", "42156.00"},
                {"60", "2230.00", "61476.00"},
                {"61", "2360.00", "62281.00"},
        };
        for (String[] c : cases) {
            Intent quote = bus(c[0], 1, "A", "Y");
            assertEquals(c[0] + " seats", c[1], quote.getStringExtra("BOV"));
            assertEquals(c[0] + " seats", c[2], quote.getStringExtra("LP"));
        }
        // An 8-year-old bus in zone C moves to the 1.739 rate, and IMT N sends IMT as 0.00.
        Intent old = bus("10", 8, "C", "N");
        assertEquals("1.739", old.getStringExtra("BVR"));
        assertEquals("0.00", old.getStringExtra("IMT"));
    }

    /**
     * With no seats typed the liability is the 2595 base alone, the same base the full test adds
     * 1241 a seat to; 7 years old in zone A gives rate 1.342.
     */
    @Test
    public void threeWheelerPassengerAgeBandAndNoImt() {
        ThreeWheelers_PCV form = Robolectric.buildActivity(ThreeWheelers_PCV.class).setup().get();
        Screens.type(form, R.id.editText145, "100000");
        Screens.type(form, R.id.editText1, yearsOld(7));
        choose(form, R.id.spinner1, "A");
        choose(form, R.id.spinner6, "N");
        Intent quote = QuoteFlow.calculate(form);
        assertEquals("1.342", quote.getStringExtra("BVR"));
        assertEquals("0.00", quote.getStringExtra("IMT"));
        assertEquals("2595.00", quote.getStringExtra("LP"));
    }

    /**
     * Agriculture carries a 1435 liability against 6115 for Others, and with geo 0 and the extra
     * covers untouched the TP total equals that liability.
     */
    @Test
    public void miscellaneousVehicleTypeGeoExtensionAndAgeBand() {
        Miscellaneous form = Robolectric.buildActivity(Miscellaneous.class).setup().get();
        Screens.type(form, R.id.editText145, "100000");
        Screens.type(form, R.id.editText1, yearsOld(5));
        choose(form, R.id.spinner2, "Agriculture");
        choose(form, R.id.spinner1, "B");
        choose(form, R.id.spinner3, "0");
        Intent quote = QuoteFlow.calculate(form);
        assertEquals("1.232", quote.getStringExtra("BVR"));
        assertEquals("1435.00", quote.getStringExtra("LP"));
        assertEquals("0.00", quote.getStringExtra("GEO_LIB"));
        assertEquals("1435.00", quote.getStringExtra("TP"));
    }
}
