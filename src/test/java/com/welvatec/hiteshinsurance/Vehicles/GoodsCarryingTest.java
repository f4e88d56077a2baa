/*
 * Checks the public and private truck and three-wheeler goods-carrying quotes end to end, then the
 * truck liability slabs and the rate bands. The full tests open the form from LandingPage, fill
 * it, calculate, check the result screen, pick an insurer from R.id.llBottom, then check the saved
 * row, the PDF and the view and share actions. The truck helper builds a form alone with IDV
 * 100000, so below the weight limit BOV is the rate times 1000, and the table tests read the
 * extras of the Intent QuoteFlow.calculate returns. Figure ids shift between screens: on trucks
 * editText130 is the NCB, on three-wheelers editText127 is.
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

@RunWith(RobolectricTestRunner.class)
public class GoodsCarryingTest {

    @Test
    public void publicTruckQuoteIsShownSavedAndWritten() throws Exception {
        Truck_Public form = Screens.open(Screens.landingPage(), R.id.bTruckPublic, Truck_Public.class);
        Screens.type(form, R.id.editText145, "1000000");
        Screens.type(form, R.id.editText1, yearsOld(3));
        // editText4 holds the gross vehicle weight in kg; 15000 is 3000 above the 12000 at which
        // the per-kg addition starts.
        Screens.type(form, R.id.editText4, "15000");
        choose(form, R.id.spinner1, "A");
        choose(form, R.id.spinner2, "20");
        Screens.type(form, R.id.editText5, "10");
        // spinner3 decides the IMT loading: Y here gives 2533.20, while N on the private truck
        // gives 0.00.
        choose(form, R.id.spinner3, "Y");
        // spinner4 sets the geo extension added to own damage, 400 here; the liability side then
        // carries 100.00 for it in editText1114, which is 0.00 when spinner4 is 0.
        choose(form, R.id.spinner4, "400");
        Screens.type(form, R.id.etZeroDept, "0.5");
        Screens.type(form, R.id.paod, "375");
        choose(form, R.id.spinner7, "50");
        choose(form, R.id.spinner6, "100");
        // Rate 1.751 is the same as the age-1 zone A truck in the table test; zero dep 0.5 of
        // 1000000 is 5000; tax 18% of 53528.96 is 9635.21, and 63164.17 rounds to 63164.0.
        Truck_Public_Next result = Screens.open(form, R.id.button, Truck_Public_Next.class);

        // 17510 + 0.27 x 3000 kg = 18320, less 1832 = 16488; IMT 15 of (16488 + 400) = 2533.20;
        // NCB 20 of 19421.20 = 3884.24 leaves 15536.96, + zero dep 5000 = 20536.96;
        // TP 32367 + 375 + 50 + 100 + geo 100 = 32992
        assertShows(result, R.id.editText100, "1000000.00", R.id.editText103, "15000", R.id.editText104, "1.751",
                R.id.editText105, "18320.00", R.id.editText106, "1832.00", R.id.editText109, "16488.00",
                R.id.editText125, "400.00", R.id.editText126, "2533.20", R.id.editText130, "3884.24",
                R.id.editText127, "15536.96", R.id.editText112, "5000.00", R.id.editText113, "20536.96",
                R.id.editText114, "32367.00", R.id.editText1114, "100.00", R.id.editText117, "100.00",
                R.id.editText118, "32992.00", R.id.editText120, "53528.96", R.id.editText121, "9635.21",
                R.id.editText122, "63164.0", R.id.editText122_hit, "63164.0");

        pickInsurer(result, "Reliance General Insurance Co. Ltd.", R.id.llBottom);
        // gcvp_geo_ext stores the 400 own-damage extension, and gcvp_ll_emp_paid_driver the 100
        // chosen on spinner6.
        assertRow(savedRow(result, "goods_carrying_vehicle_public"), "gcvp_gross_vehicle_weight", "15000",
                "gcvp_geo_ext", "400", "gcvp_imt", "2533.2", "gcvp_net_own_damage_premium", "15536.96",
                "gcvp_lib_premium", "32367", "gcvp_pa_owner_driver", "375", "gcvp_ll_emp_paid_driver", "100",
                "pc_zero_dep_premium", "5000", "gcvp_final_premium", "63164");
        File pdf = pdf("Goods_Carrying_Vehicle_Public/Public_Truck_ID_1.pdf");
        assertPdfHas(pdf, "Reliance General Insurance Co. Ltd.", "5000.00", "15536.96", "63164.0");
        assertViewAndShare(result, pdf);
    }

    @Test
    public void privateTruckQuoteIsShownSavedAndWritten() throws Exception {
        // No discount or zero dep is typed here, so the NCB comes straight off the rated figure:
        // 10008 less 25% is 7506.
        Truck_Private form = Screens.open(Screens.landingPage(), R.id.bTruckPrivate, Truck_Private.class);
        Screens.type(form, R.id.editText145, "800000");
        Screens.type(form, R.id.editText1, yearsOld(6));
        Screens.type(form, R.id.editText4, "10000");
        choose(form, R.id.spinner1, "B");
        choose(form, R.id.spinner2, "25");
        choose(form, R.id.spinner3, "N");
        choose(form, R.id.spinner4, "0");
        Screens.type(form, R.id.paod, "375");
        choose(form, R.id.spinner6, "50");
        // Tax 18% of 23551 is 4239.18 and 27790.18 rounds to 27790.0; 10000 kg takes the same
        // 15620 liability as 12000 kg in the slab table.
        Truck_Private_Next result = Screens.open(form, R.id.button, Truck_Private_Next.class);

        // 800000 at 1.251 = 10008, NCB 25 = 2502 leaves 7506; TP 15620 + 375 + 50 = 16045
        assertShows(result, R.id.editText104, "1.251", R.id.editText105, "10008.00", R.id.editText126, "0.00",
                R.id.editText130, "2502.00", R.id.editText127, "7506.00", R.id.editText114, "15620.00",
                R.id.editText1114, "0.00", R.id.editText118, "16045.00", R.id.editText120, "23551.00",
                R.id.editText121, "4239.18", R.id.editText122, "27790.0", R.id.editText122_hit, "27790.0");

        pickInsurer(result, "SBI General Insurance Company Limited", R.id.llBottom);
        // The private truck saves with the same gcvp_ column names as the public one in its own
        // table; with spinner4 at 0 and spinner3 at N, geo extension and IMT are 0.
        assertRow(savedRow(result, "goods_carrying_vehicle_private"), "gcvp_geo_ext", "0", "gcvp_imt", "0",
                "gcvp_net_own_damage_premium", "7506", "gcvp_lib_premium", "15620", "gcvp_pa_owner_driver", "375",
                "gcvp_ll_emp_paid_driver", "50", "gcvp_tot_lib_premium", "16045", "gcvp_final_premium", "27790");
        File pdf = pdf("Goods_Carrying_Vehicle_Private/Truck_Private_ID_1.pdf");
        assertPdfHas(pdf, "SBI General Insurance Company Limited", "7506.00", "27790.0");
        assertViewAndShare(result, pdf);
    }

    @Test
    public void threeWheelerGoodsPublicQuoteIsShownSavedAndWritten() throws Exception {
        ThreeWheelers_GCV_Public form = Screens.open(Screens.landingPage(), R.id.bThreeWheelerGcvPublic,
                ThreeWheelers_GCV_Public.class);
        Screens.type(form, R.id.editText145, "100000");
        Screens.type(form, R.id.editText1, yearsOld(8));
        Screens.type(form, R.id.editText5, "200");
        choose(form, R.id.spinner1, "C");
        choose(form, R.id.spinner8, "20");
        Screens.type(form, R.id.editText6, "10");
        // spinner8 sets the NCB on the three-wheeler forms, and spinner6 at Y turns on the 15% IMT
        // loading.
        choose(form, R.id.spinner6, "Y");
        Screens.type(form, R.id.paod, "375");
        choose(form, R.id.spinner7, "50");
        // IMT is taken after the 10% discount, 15% of 1549.80 = 232.47, and NCB 20% of 1782.27 =
        // 356.45; tax 18% of 6394.82 is 1151.07, and 7545.89 rounds up to 7546.0.
        ThreeWheelers_GCV_Public_Next result = Screens.open(form, R.id.button, ThreeWheelers_GCV_Public_Next.class);

        // 1722 less 172.20 = 1549.80, IMT 232.47 makes 1782.27, NCB 356.45 leaves 1425.82; TP 4544 + 375 + 50
        assertShows(result, R.id.editText104, "1.722", R.id.editText105, "1722.00", R.id.editText109, "1549.80",
                R.id.editText125, "232.47", R.id.editText126, "1782.27", R.id.editText127, "356.45",
                R.id.editText128, "1425.82", R.id.editText114, "4544.00", R.id.editText118, "4969.00",
                R.id.editText120, "6394.82", R.id.editText121, "1151.07", R.id.editText122, "7546.0",
                R.id.editText122_hit, "7546.0");

        pickInsurer(result, "Go Digit General Insurance Co. Ltd", R.id.llBottom);
        // three_wheeler_gcv_no_claim_bonus holds the NCB amount shown in editText127, and
        // three_wheeler_gcv_net_od_premium the net figure shown in editText128.
        assertRow(savedRow(result, "three_wheeler_gcv_public"), "three_wheeler_gcv_imt", "232.47",
                "three_wheeler_gcv_tot_od_premium", "1782.27", "three_wheeler_gcv_no_claim_bonus", "356.45",
                "three_wheeler_gcv_net_od_premium", "1425.82", "three_wheeler_gcv_lib_premium", "4544",
                "three_wheeler_gcv_final_premium", "7546");
        // Both three-wheeler quotes write into the ThreeWheelers folder, each with its own file
        // prefix.
        File pdf = pdf("ThreeWheelers/TWGCVPublic_ID_1.pdf");
        assertPdfHas(pdf, "Go Digit General Insurance Co. Ltd", "1425.82", "7546.0");
        assertViewAndShare(result, pdf);
    }

    @Test
    public void threeWheelerGoodsPrivateQuoteIsShownSavedAndWritten() throws Exception {
        ThreeWheelers_GCV_Private form = Screens.open(Screens.landingPage(), R.id.bThreeWheelerGcvPrivate,
                ThreeWheelers_GCV_Private.class);
        Screens.type(form, R.id.editText145, "100000");
        Screens.type(form, R.id.editText1, yearsOld(2));
        Screens.type(form, R.id.editText5, "150");
        choose(form, R.id.spinner1, "B");
        choose(form, R.id.spinner8, "20");
        choose(form, R.id.spinner6, "Y");
        // No discount is typed and the PA box is left blank, and the form's own PA box reads 0
        // after calculating; 1159 x 0.15 = 173.85 IMT, 20% NCB of 1332.85 = 266.57, tax 18% of
        // 4216.28 = 758.93, and 4975.21 rounds to 4975.0.
        ThreeWheelers_GCV_Private_Next result = Screens.open(form, R.id.button, ThreeWheelers_GCV_Private_Next.class);

        // 1159 + IMT 173.85 = 1332.85, NCB 266.57 leaves 1066.28; TP 3150 with PA blank as 0
        assertShows(form, R.id.paod, "0");
        assertShows(result, R.id.editText104, "1.159", R.id.editText105, "1159.00", R.id.editText125, "173.85",
                R.id.editText126, "1332.85", R.id.editText127, "266.57", R.id.editText128, "1066.28",
                R.id.editText114, "3150.00", R.id.editText115, "0.00", R.id.editText118, "3150.00",
                R.id.editText120, "4216.28", R.id.editText121, "758.93", R.id.editText122, "4975.0",
                R.id.editText122_hit, "4975.0");

        pickInsurer(result, "United India Insurance Co. Ltd.", R.id.llBottom);
        assertRow(savedRow(result, "three_wheeler_gcv_private"), "three_wheeler_gcv_imt", "173.85",
                "three_wheeler_gcv_tot_od_premium", "1332.85", "three_wheeler_gcv_no_claim_bonus", "266.57",
                "three_wheeler_gcv_net_od_premium", "1066.28", "three_wheeler_gcv_lib_premium", "3150",
                "three_wheeler_gcv_final_premium", "4975");
        File pdf = pdf("ThreeWheelers/TWGCVPrivate_ID_1.pdf");
        assertPdfHas(pdf, "United India Insurance Co. Ltd.", "1066.28", "4975.0");
        assertViewAndShare(result, pdf);
    }

    /**
     * Builds the form alone with IDV 100000 and only weight, age and zone set, and returns the
     * Intent calculate produces.
     */
    private static Intent truck(Class<? extends Activity> screen, String gvw, int age, String zone) {
        Activity form = Robolectric.buildActivity(screen).setup().get();
        Screens.type(form, R.id.editText145, "100000");
        Screens.type(form, R.id.editText1, yearsOld(age));
        Screens.type(form, R.id.editText4, gvw);
        choose(form, R.id.spinner1, zone);
        return QuoteFlow.calculate(form);
    }

    @Test
    public void emptyPersonalAccidentCountsAsZero() {
        // A blank PA box on either truck form must reach the quote as zero.
        assertEmptyCountsAsZero(Truck_Public.class, R.id.paod, "PA");
        assertEmptyCountsAsZero(Truck_Private.class, R.id.paod, "PA");
    }

    @Test
    public void truckLiabilityFollowsWeightSlabs() {
        // Each weight is checked on both forms, and pairs such as 40000 and 40001 fix which side
        // of a limit each weight falls on.
        String[][] cases = {
                // kg, public, private
                {"7500", "14390.00", "7144.00"},
                {"12000", "24190.00", "15620.00"},
                {"20000", "32367.00", "9871.00"},
                {"40000", "39849.00", "15397.00"},
                {"40001", "38308.00", "21318.00"},
        };
        for (String[] c : cases) {
            assertEquals(c[0] + " kg", c[1], truck(Truck_Public.class, c[0], 1, "A").getStringExtra("LP"));
            assertEquals(c[0] + " kg", c[2], truck(Truck_Private.class, c[0], 1, "A").getStringExtra("LP"));
        }
        // only above 12000 kg is 0.27 a kg added to the basic: 1751 + 0.27
        assertEquals("1751.00", truck(Truck_Public.class, "12000", 1, "A").getStringExtra("BOV"));
        // 12001 kg is one kg past the limit, so BOV gains exactly 0.27 over 1751.00; in the full
        // public test, 3000 kg past it adds 810.
        assertEquals("1751.27", truck(Truck_Public.class, "12001", 1, "A").getStringExtra("BOV"));
    }

    @Test
    public void ratesFollowAgeBandsAndZones() {
        // Each call pairs a different age with a different zone, so a mix-up in either band
        // changes the rate read from BVR.
        assertEquals("1.787", truck(Truck_Public.class, "5000", 5, "B").getStringExtra("BVR"));
        assertEquals("1.812", truck(Truck_Public.class, "5000", 7, "C").getStringExtra("BVR"));
        assertEquals("1.226", truck(Truck_Private.class, "5000", 4, "A").getStringExtra("BVR"));
        assertEquals("1.268", truck(Truck_Private.class, "5000", 9, "C").getStringExtra("BVR"));

        // The three-wheeler form yields a rate from age and zone alone, with no IDV or weight
        // typed.
        ThreeWheelers_GCV_Public form = Robolectric.buildActivity(ThreeWheelers_GCV_Public.class).setup().get();
        Screens.type(form, R.id.editText1, yearsOld(5));
        choose(form, R.id.spinner1, "B");
        assertEquals("1.697", QuoteFlow.calculate(form).getStringExtra("BVR"));
    }
}
