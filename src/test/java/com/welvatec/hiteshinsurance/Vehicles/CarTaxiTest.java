/*
 * Checks the car, three-year car and taxi quotes end to end, and their rate and liability tables.
 * A full test opens the form from LandingPage, fills it, taps calculate, checks every figure on
 * the result screen, picks an insurer, then checks the saved database row, the PDF written and the
 * view, share and calculator actions. The table tests skip the screen chain: they build a form
 * alone, fill only the boxes that pick a rate or liability, and read named extras of the Intent
 * that QuoteFlow.calculate returns. Every test starts on a fresh database, so the saved row and
 * the PDF name carry ID 1.
 */
package com.welvatec.hiteshinsurance.Vehicles;

import static com.welvatec.hiteshinsurance.Vehicles.QuoteFlow.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.welvatec.hiteshinsurance.R;
import com.welvatec.hiteshinsurance.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CarTaxiTest {

    /** IDV 300000, 3 years old, 1200 cc, zone A, NCB 20, 10 off OD, accessories 10000, CNG kit 20000,
     *  anti-theft 500, association 200, zero dep 0.5, PA 375, LL 50, unnamed PA 100. */
    private static void fillCar(Activity form) {
        Screens.type(form, R.id.editText145, "300000");
        Screens.type(form, R.id.editText1, yearsOld(3));
        Screens.type(form, R.id.editText4, "1200");
        choose(form, R.id.spinner1, "A");
        choose(form, R.id.spinner2, "20");
        Screens.type(form, R.id.editText5, "10");
        Screens.type(form, R.id.editText12, "10000");
        Screens.type(form, R.id.editText13, "20000");
        Screens.type(form, R.id.editText14, "500");
        Screens.type(form, R.id.editText15, "200");
        Screens.type(form, R.id.editText8, "0.5");
        Screens.type(form, R.id.paod, "375");
        choose(form, R.id.spinner4, "50");
        Screens.type(form, R.id.editText11, "100");
    }

    @Test
    public void privateCarQuoteIsShownSavedAndWritten() throws Exception {
        Car form = Screens.open(Screens.landingPage(), R.id.bCar, Car.class);
        fillCar(form);
        // editText104 is a percentage rate: 300000 x 3.283 / 100 = 9849.00; accessories and kit
        // each add 4%, 400 of 10000 and 800 of 20000; zero dep 0.5 of 300000 is 1500. Tax is 18%
        // of the total, 12439.28 x 0.18 = 2239.07, and the final figure is rounded to a whole
        // number: 14678.35 shows as 14678.0.
        Car_next result = Screens.open(form, R.id.button, Car_next.class);

        // 9849.00 less 984.90 = 8864.10, + 400 accessories + 800 kit = 10064.10; less 700 = 9364.10;
        // NCB 1872.82 leaves 7491.28, + zero dep 1500 = 8991.28; TP 2863 + 375 + 50 + 100 + CNG 60 = 3448
        assertShows(result, R.id.editText100, "300000.00", R.id.editText104, "3.283", R.id.editText105, "9849.00",
                R.id.editText106, "984.90", R.id.editText107, "8864.10", R.id.editText108, "400.00",
                R.id.editText124, "800.00", R.id.editText109, "10064.10", R.id.editText125, "500.00",
                R.id.editText126, "200.00", R.id.editText127, "9364.10", R.id.editText128, "9364.10",
                R.id.editText110, "1872.82", R.id.editText111, "7491.28", R.id.editText112, "1500.00",
                R.id.editText113, "8991.28", R.id.editText114, "2863.00", R.id.editText225, "60.00",
                R.id.editText118, "3448.00", R.id.editText120, "12439.28", R.id.editText121, "2239.07",
                R.id.editText122, "14678.0", R.id.editText122_hit, "14678.0");

        // The insurer is picked from the car result's bottom bar; the taxi and truck results use
        // R.id.llBottom instead.
        pickInsurer(result, "HDFC ERGO General Insurance Co. Ltd.", R.id.linearLayoutBottomBar);
        // The row holds the same figures as numbers, so 9364.10 reads back as 9364.1 and 2863.00
        // as 2863; pc_tot_of_od_premium is the own-damage total after zero dep, 8991.28.
        assertRow(savedRow(result, "private_car"), "pc_cc", "1200", "pc_anti_theft_disc", "500",
                "pc_automobile_associate", "200", "pc_basic_od_premium", "9364.1", "pc_tot_of_od_premium", "8991.28",
                "pc_lib_premium", "2863", "pc_lib_cng", "60", "pc_final_premium", "14678");
        // The file name ends in the saved row's ID, 1 on a fresh database.
        File pdf = pdf("Car/Private_car_ID_1.pdf");
        assertPdfHas(pdf, "HDFC ERGO General Insurance Co. Ltd.", "500.00", "200.00", "8991.28", "14678.0");
        assertViewAndShare(result, pdf);
        assertOpensCalculator(result);
    }

    @Test
    public void threeYearCarQuoteIsShownSavedAndWritten() throws Exception {
        CarThree form = Screens.open(Screens.landingPage(), R.id.bCarThree, CarThree.class);
        fillCar(form);
        // CarThree uses the same box ids and fillCar values, so only the liability side differs
        // from the one-year car.
        CarThree_Next result = Screens.open(form, R.id.button, CarThree_Next.class);

        // the same own damage, NCB taken after the 700 off; three years' TP 9534 + 375 + 50 + 100 + 60 = 10119
        assertShows(result, R.id.editText125, "500.00", R.id.editText126, "200.00", R.id.editText127, "9364.10",
                R.id.editText110, "1872.82", R.id.editText111, "7491.28", R.id.editText113, "8991.28",
                R.id.editText114, "9534.00", R.id.editText118, "10119.00", R.id.editText120, "19110.28",
                R.id.editText121, "3439.85", R.id.editText122, "22550.0", R.id.editText122_hit, "22550.0");

        // Three-year totals: 8991.28 + 10119 = 19110.28, tax 18% is 3439.85, and 22550.13 rounds
        // to 22550.0.
        pickInsurer(result, "ICICI Lombard General Insurance Co. Ltd.", R.id.linearLayoutBottomBar);
        assertRow(savedRow(result, "private_car"), "pc_anti_theft_disc", "500", "pc_automobile_associate", "200",
                "pc_lib_premium", "9534", "pc_tot_of_lp_premium", "10119", "pc_final_premium", "22550");
        // The three-year quote is saved to private_car and written under the same file name as the
        // one-year car.
        File pdf = pdf("Car/Private_car_ID_1.pdf");
        assertPdfHas(pdf, "ICICI Lombard General Insurance Co. Ltd.", "9364.10", "9534.00", "22550.0");
        assertViewAndShare(result, pdf);
        assertOpensCalculator(result);
    }

    @Test
    public void taxiQuoteIsShownSavedAndWritten() throws Exception {
        Taxi form = Screens.open(Screens.landingPage(), R.id.bTaxi, Taxi.class);
        // The calculator shortcut is checked on the empty form as well as on the result screen.
        assertOpensCalculator(form);
        Screens.type(form, R.id.editText145, "400000");
        Screens.type(form, R.id.editText1, yearsOld(6));
        // On Taxi, editText5 holds the cc and editText4 the seat count, the reverse of the car
        // forms, where editText4 is the cc.
        Screens.type(form, R.id.editText5, "1200");
        Screens.type(form, R.id.editText4, "4");
        choose(form, R.id.spinner1, "B");
        choose(form, R.id.spinner3, "20");
        Screens.type(form, R.id.editText6, "10");
        Screens.type(form, R.id.etZeroDept, "0.5");
        Screens.type(form, R.id.paod, "375");
        choose(form, R.id.spinner7, "50");
        // Rate 3.435 of 400000 gives 13740; zero dep 0.5 of 400000 gives 2000; tax 18% of 22984.80
        // is 4137.26, and 27122.06 rounds to 27122.0.
        Taxi_Next result = Screens.open(form, R.id.button, Taxi_Next.class);

        // 13740 less 1374 = 12366, NCB 2473.20 leaves 9892.80, + zero dep 2000 = 11892.80;
        // TP 4 seats x 880 + 7147 = 10667, + 375 + 50 = 11092
        assertShows(result, R.id.editText100, "400000.00", R.id.editText131, "4", R.id.editText103, "1200",
                R.id.editText104, "3.435", R.id.editText105, "13740.00", R.id.editText106, "1374.00",
                R.id.editText109, "12366.00", R.id.editText110, "2473.20", R.id.editText111, "9892.80",
                R.id.editText112, "2000.00", R.id.editText113, "11892.80", R.id.editText114, "10667.00",
                R.id.editText118, "11092.00", R.id.editText120, "22984.80", R.id.editText121, "4137.26",
                R.id.editText122, "27122.0", R.id.editText122_hit, "27122.0");

        pickInsurer(result, "Tata AIG General Insurance Co. Ltd.", R.id.llBottom);
        // The zero-dep amount is saved under pc_zero_dep_premium even in the taxi table, and
        // 9892.80 reads back as 9892.8.
        assertRow(savedRow(result, "taxi"), "taxi_seat_cap", "4", "taxi_net_od_premium", "9892.8",
                "pc_zero_dep_premium", "2000", "taxi_tot_premium", "22984.8", "taxi_final_premium", "27122");
        File pdf = pdf("Taxi/Taxi_Vehicle_ID_1.pdf");
        assertPdfHas(pdf, "Tata AIG General Insurance Co. Ltd.", "2000.00", "11892.80", "27122.0");
        assertViewAndShare(result, pdf);
        assertOpensCalculator(result);
    }

    /**
     * Builds the form alone, without LandingPage, with IDV 100000 and only cc, age, zone and CNG
     * kit set, and returns the Intent calculate produces, so BVR is checked against the rate
     * column directly.
     */
    private static Intent car(Class<? extends Activity> screen, String cc, int age, String zone, String cngKit) {
        Activity form = Robolectric.buildActivity(screen).setup().get();
        Screens.type(form, R.id.editText145, "100000");
        Screens.type(form, R.id.editText1, yearsOld(age));
        Screens.type(form, R.id.editText4, cc);
        choose(form, R.id.spinner1, zone);
        Screens.type(form, R.id.editText13, cngKit);
        return QuoteFlow.calculate(form);
    }

    @Test
    public void carRateAndLiabilityFollowCcAgeAndZoneBands() {
        // Cases sit either side of the cc limits: 1500 still takes 2863.00, the same as the 1200
        // cc car above, while 1501 takes 7890.00.
        String[][] cases = {
                // cc, age, zone, rate, liability, three-year liability
                {"1000", "7", "B", "3.191", "1850.00", "5286.00"},
                {"1500", "12", "A", "3.529", "2863.00", "9534.00"},
                {"1501", "2", "B", "3.343", "7890.00", "24305.00"},
        };
        for (String[] c : cases) {
            Intent quote = car(Car.class, c[0], Integer.parseInt(c[1]), c[2], "");
            assertEquals(c[0] + " cc", c[3], quote.getStringExtra("BVR"));
            assertEquals(c[0] + " cc", c[4], quote.getStringExtra("LP"));
            // The three-year check always uses age 1 and zone A, so its liability varies only with
            // cc.
            assertEquals(c[0] + " cc", c[5], car(CarThree.class, c[0], 1, "A", "").getStringExtra("LP"));
        }
    }

    @Test
    public void cngKitAddsItsLiabilityOnlyWhenFitted() {
        // 800 cc takes the same 1850.00 as 1000 cc; with the kit box blank, CNG is 0.00 and TT1 is
        // the bare liability.
        Intent without = car(Car.class, "800", 1, "A", "");
        assertEquals("0.00", without.getStringExtra("CNG"));
        assertEquals("1850.00", without.getStringExtra("TT1"));

        // A 10000 kit adds 4% to own damage, CF 400.00, and 60.00 to liability, the same 60.00 the
        // 20000 kit adds in the full car test, so TT1 = 1850 + 60 = 1910.00.
        Intent with = car(Car.class, "800", 1, "A", "10000");
        assertEquals("400.00", with.getStringExtra("CF"));
        assertEquals("60.00", with.getStringExtra("CNG"));
        assertEquals("1910.00", with.getStringExtra("TT1"));
    }

    @Test
    public void emptyPersonalAccidentAndDeductionBoxesCountAsZero() {
        // Each call names the screen, the box left blank and the extra expected to carry zero;
        // editText14 and editText15 are the anti-theft and association boxes in fillCar.
        for (Class<? extends Activity> car : Arrays.<Class<? extends Activity>>asList(Car.class, CarThree.class)) {
            assertEmptyCountsAsZero(car, R.id.paod, "PA");
            assertEmptyCountsAsZero(car, R.id.editText14, "ATD");
            assertEmptyCountsAsZero(car, R.id.editText15, "AMD");
        }
        assertEmptyCountsAsZero(Taxi.class, R.id.paod, "PA");
    }

    @Test
    public void taxiRateAndLiabilityFollowCcAgeAndZoneBands() {
        // 999 and 1000 cc give the same rate and 4-seat liability, so 1000 sits in 999's band;
        // 1501 at 8 years in zone B gives a higher rate and liability.
        String[][] cases = {
                // cc, age, zone, rate, liability for 4 seats
                {"999", "2", "A", "3.284", "9621.00"},
                {"1000", "2", "A", "3.284", "9621.00"},
                {"1501", "8", "B", "3.686", "13496.00"},
        };
        for (String[] c : cases) {
            // Each case gets a fresh form with no IDV typed; only the rate and the liability are
            // read.
            Taxi form = Robolectric.buildActivity(Taxi.class).setup().get();
            Screens.type(form, R.id.editText1, yearsOld(Integer.parseInt(c[1])));
            Screens.type(form, R.id.editText5, c[0]);
            Screens.type(form, R.id.editText4, "4");
            choose(form, R.id.spinner1, c[2]);
            Intent quote = QuoteFlow.calculate(form);
            assertEquals(c[0] + " cc", c[3], quote.getStringExtra("BVR"));
            assertEquals(c[0] + " cc", c[4], quote.getStringExtra("LP"));
        }
    }
}
