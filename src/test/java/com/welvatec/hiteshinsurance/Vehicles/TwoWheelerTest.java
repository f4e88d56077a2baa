/*
 * Checks the one-year and five-year two-wheeler calculators from the landing page to the saved
 * row, PDF and share, then pins the rate and liability bands, the percent-of-IDV share and
 * blank-field defaults from the extras Calculate sends. Both end-to-end tests fill their form
 * through fill, so their own-damage figures match and only the third-party liability differs. They
 * save into the same two_wheeler table and expect the same Two_wheeler_ID_1.pdf name, each as the
 * first quote of its own test.
 */
package com.welvatec.hiteshinsurance.Vehicles;

import static com.welvatec.hiteshinsurance.Vehicles.QuoteFlow.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.welvatec.hiteshinsurance.R;
import com.welvatec.hiteshinsurance.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class TwoWheelerTest {

    /** IDV 50000, 3 years old, 150 cc, zone A, NCB 20, 10 off OD, accessories 1000, zero dep 0.5, PA 375, LL 50, unnamed PA 100. */
    private static void fill(android.app.Activity form) {
        Screens.type(form, R.id.editText145, "50000");
        Screens.type(form, R.id.editText1, yearsOld(3));
        Screens.type(form, R.id.editText4, "150");
        choose(form, R.id.spinner1, "A");
        choose(form, R.id.spinner2, "20");
        Screens.type(form, R.id.editText5, "10");
        Screens.type(form, R.id.editText6, "1000");
        // 0.5 is a percent of the IDV: 50000 at 0.5 gives the 250 zero-depreciation cover.
        Screens.type(form, R.id.editText8, "0.5");
        Screens.type(form, R.id.paod, "375");
        choose(form, R.id.spinner4, "50");
        Screens.type(form, R.id.editText11, "100");
    }

    /**
     * The total boxes show 2527.42 rounded to a whole number as 2527.0, and the saved
     * tw_final_premium holds the same rounded 2527.
     */
    @Test
    public void twoWheelerQuoteIsShownSavedAndWritten() throws Exception {
        Twowheeler form = Screens.open(Screens.landingPage(), R.id.bTwoWheeler, Twowheeler.class);
        fill(form);
        Twowheeler_Next result = Screens.open(form, R.id.button, Twowheeler_Next.class);

        // basic 854.00 less 10 = 768.60, + 4 of 1000 = 808.60, less NCB 161.72 = 646.88, + zero dep 250 = 896.88;
        // TP 720 + 375 + 50 + 100 = 1245; 2141.88 + 18 GST 385.54 = 2527.42
        assertShows(result, R.id.editText100, "50000.00", R.id.editText101, yearsOld(3), R.id.editText102, "A",
                R.id.editText103, "150", R.id.editText104, "1.708", R.id.editText105, "854.00",
                R.id.editText106, "85.40", R.id.editText107, "768.60", R.id.editText108, "40.00",
                R.id.editText109, "808.60", R.id.editText110, "161.72", R.id.editText111, "646.88",
                R.id.editText112, "250.00", R.id.editText113, "896.88", R.id.editText114, "720.00",
                R.id.editText115, "375.00", R.id.editText116, "50.00", R.id.editText117, "100.00",
                R.id.editText118, "1245.00", R.id.editText120, "2141.88", R.id.editText121, "385.54",
                R.id.editText122, "2527.0", R.id.editText122_hit, "2527.0");

        pickInsurer(result, "Bajaj Allianz General Insurance Co. Ltd.", R.id.llBottom);
        assertRow(savedRow(result, "two_wheeler"), "tw_idv", "50000", "tw_cc", "150", "tw_zone", "A",
                "tw_net_own_damage_premium", "646.88", "tw_zero_dep_premium", "250", "tw_lib_premium", "720",
                "tw_pa_own_driver", "375", "tw_pa_unnamed_pass", "100", "tw_ll_paid_driver", "50",
                "tw_tot_od_premium", "896.88", "tw_tot_lib_premium", "1245", "tw_final_premium", "2527");
        File pdf = pdf("TwoWheeler/Two_wheeler_ID_1.pdf");
        // Money lines in the PDF keep two decimals, as 1245.00, while the total keeps the
        // one-decimal rounded form.
        assertPdfHas(pdf, "Bajaj Allianz General Insurance Co. Ltd.", "896.88", "1245.00", "2527.0");
        assertViewAndShare(result, pdf);
        assertOpensCalculator(result);
    }

    /**
     * Runs the same fill on the five-year form; own damage stays 896.88, and 4706.88 plus 18
     * percent tax 847.24 is 5554.12, shown as 5554.0.
     */
    @Test
    public void fiveYearQuoteIsShownSavedAndWritten() throws Exception {
        TwoWheelerFive form = Screens.open(Screens.landingPage(), R.id.bTwoWheelerFive, TwoWheelerFive.class);
        fill(form);
        TwoWheelerFive_Next result = Screens.open(form, R.id.button, TwoWheelerFive_Next.class);

        // the same own damage as one year; five years' TP 3285 + 375 + 50 + 100 = 3810; 4706.88 + 847.24
        assertShows(result, R.id.editText100, "50000.00", R.id.editText103, "150", R.id.editText104, "1.708",
                R.id.editText109, "808.60", R.id.editText110, "161.72", R.id.editText113, "896.88",
                R.id.editText114, "3285.00", R.id.editText118, "3810.00", R.id.editText120, "4706.88",
                R.id.editText121, "847.24", R.id.editText122, "5554.0", R.id.editText122_hit, "5554.0");

        pickInsurer(result, "The New India Assurance Co. Ltd.", R.id.llBottom);
        assertRow(savedRow(result, "two_wheeler"), "tw_lib_premium", "3285", "tw_pa_own_driver", "375",
                "tw_pa_unnamed_pass", "100", "tw_ll_paid_driver", "50", "tw_tot_od_premium", "896.88",
                "tw_tot_lib_premium", "3810", "tw_final_premium", "5554");
        // The same file name as the one-year quote: the five-year screen saves into two_wheeler
        // and writes under TwoWheeler too.
        File pdf = pdf("TwoWheeler/Two_wheeler_ID_1.pdf");
        assertPdfHas(pdf, "The New India Assurance Co. Ltd.", "3285.00", "3810.00", "5554.0");
        assertViewAndShare(result, pdf);
        assertOpensCalculator(result);
    }

    /**
     * Fills only IDV, age, cc and zone on a bare one-year form, leaving discounts and covers at
     * their defaults, and returns Calculate's extras.
     */
    private static Intent calculate(String idv, String age, String cc, String zone) {
        Twowheeler form = Robolectric.buildActivity(Twowheeler.class).setup().get();
        Screens.type(form, R.id.editText145, idv);
        Screens.type(form, R.id.editText1, yearsOld(Integer.parseInt(age)));
        Screens.type(form, R.id.editText4, cc);
        choose(form, R.id.spinner1, zone);
        return QuoteFlow.calculate(form);
    }

    @Test
    public void rateAndLiabilityFollowCcAgeAndZoneBands() {
        // Rates are sent without trailing zeros, as 2.02, while liability keeps two decimals; 351
        // and 500 cc share the 2323.00 liability, so in these cases liability follows cc, not age
        // or zone.
        String[][] cases = {
                // cc, age, zone, rate, liability
                {"75", "3", "A", "1.708", "427.00"},
                {"150", "12", "B", "1.802", "720.00"},
                {"200", "7", "B", "1.848", "985.00"},
                {"351", "4", "B", "1.844", "2323.00"},
                {"500", "10", "A", "2.02", "2323.00"},
        };
        for (String[] c : cases) {
            Intent quote = calculate("10000", c[1], c[0], c[2]);
            assertEquals(c[0] + " cc", c[3], quote.getStringExtra("BVR"));
            assertEquals(c[0] + " cc", c[4], quote.getStringExtra("LP"));
        }
    }

    @Test
    public void fiveYearLiabilityFollowsCcBands() {
        // Only cc is typed, so 350 and 351 straddle a band: 5453.00 against 13034.00.
        String[][] cases = {{"75", "1045.00"}, {"350", "5453.00"}, {"351", "13034.00"}};
        for (String[] c : cases) {
            TwoWheelerFive form = Robolectric.buildActivity(TwoWheelerFive.class).setup().get();
            Screens.type(form, R.id.editText4, c[0]);
            assertEquals(c[0] + " cc", c[1], QuoteFlow.calculate(form).getStringExtra("LP"));
        }
    }

    @Test
    public void percentOfIdvInsuresThatShare() {
        // A 50 percent share of 200000 sends IDV 100000.00, and the basic premium 1708.00 is that
        // share at the 1.708 rate, so the rate applies to the reduced IDV.
        Twowheeler form = Robolectric.buildActivity(Twowheeler.class).setup().get();
        Screens.type(form, R.id.editText145, "200000");
        Screens.type(form, R.id.editText146, "50");
        Screens.type(form, R.id.editText1, yearsOld(1));
        Screens.type(form, R.id.editText4, "100");
        Intent quote = QuoteFlow.calculate(form);
        assertEquals("100000.00", quote.getStringExtra("IDV"));
        assertEquals("1708.00", quote.getStringExtra("BOV"));
    }

    @Test
    public void blankFieldsTakeTheirDefaults() {
        // Calculate on an untouched form writes each default back into its box, so the boxes are
        // read only after the click.
        Twowheeler form = Robolectric.buildActivity(Twowheeler.class).setup().get();
        Intent quote = QuoteFlow.calculate(form);
        assertShows(form, R.id.editText145, "100", R.id.editText146, "0.00", R.id.editText1, "2000",
                R.id.editText4, "0", R.id.editText5, "0", R.id.editText6, "0", R.id.editText8, "0", R.id.editText11, "0");
        // A 0 percent share keeps the whole IDV of 100.00 rather than zeroing it, and 0 cc takes
        // the same 427.00 liability as 75 cc.
        assertEquals("100.00", quote.getStringExtra("IDV"));
        assertEquals("2000", quote.getStringExtra("YOM"));
        assertEquals("1.836", quote.getStringExtra("BVR"));
        assertEquals("427.00", quote.getStringExtra("LP"));
        assertEmptyCountsAsZero(Twowheeler.class, R.id.paod, "PA");
        assertEmptyCountsAsZero(TwoWheelerFive.class, R.id.paod, "PA");
    }
}
