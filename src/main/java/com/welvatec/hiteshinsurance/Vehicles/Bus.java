/*
 * An Android screen that collects bus details from text fields and spinners and works out a
 * package premium when the button is pressed. It then hands every intermediate figure to Bus_next
 * as a string extra. onCreate binds the toolbar and the views, and the click listener does all of
 * the work, keeping inputs and results in the activity's fields. Each press therefore overwrites
 * the previous figures. The chain runs from the adjusted IDV, through a rate chosen by vehicle age
 * and zone plus a seating surcharge, the OD discount, the IMT loading and the NCB deduction.
 * Liability parts are then added, followed by 18% tax and rounding.
 */
package com.welvatec.hiteshinsurance.Vehicles;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.welvatec.hiteshinsurance.R;

import java.text.DecimalFormat;
import java.util.Calendar;

public class Bus extends AppCompatActivity {

    EditText idv, per, yom, sc, cc, dodp, paod, llemp;
    Spinner zone, imt, nocb, llpd;
    Button calculate;
    int idv1, yom1, yom2, yom3, sc1, cc1, pass1;
    String imt1, bvr, bov, disc_od_pre, tot_bs_pre, act_imt_pre, basic_own2, act_ncb, net_dmg_pre, lp, paod1_nxt, llpd1_nxt, llemp1_nxt, TT1, a_and_b, tax, total_pre, zone1, idv3;
    /**
     * All of these start at 0.0, and vb_percent and act_imt are set only inside matching branches.
     * A zone other than A, B or C, or an IMT value other than Y or N, keeps whatever value the
     * previous press left, which is 0.0 on the first press.
     */
    Double basic_of_v = 0.0, vb_percent = 0.0, sc_add = 0.0, disc_od = 0.0, disc_od_act = 0.0, total_basic_pre = 0.0, act_imt = 0.0, basic_own_dmg = 0.0, no_claim_bonus = 0.0, no_claim_bonus_after = 0.0, net_own_dmg_pre = 0.0, lib_pre = 0.0, paod1 = 0.0, llpd1 = 0.0, llemp1 = 0.0, total_lib_pre = 0.0, total_package_pre_before_tax = 0.0, service_tax = 0.0, final_pre = 0.0, per1, idv2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar's up arrow calls onBackPressed, so it behaves the same as the system back
        // button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        idv = (EditText) findViewById(R.id.editText145);
        per = (EditText) findViewById(R.id.editText146);
        yom = (EditText) findViewById(R.id.editText1);
        zone = (Spinner) findViewById(R.id.spinner1);
        sc = (EditText) findViewById(R.id.editText4);
        cc = (EditText) findViewById(R.id.editText5);
        dodp = (EditText) findViewById(R.id.editText6);
        nocb = (Spinner) findViewById(R.id.spinner3);
        imt = (Spinner) findViewById(R.id.spinner6);
        paod = (EditText) findViewById(R.id.paod);
        llpd = (Spinner) findViewById(R.id.spinner7);
        llemp = (EditText) findViewById(R.id.editText10);
        calculate = (Button) findViewById(R.id.button);

        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), Bus_next.class);

                // A blank field gets a default written back into it before parsing, so the screen
                // shows the value that was actually used. The same pattern repeats for the other
                // text fields. Integer.parseInt accepts only whole-number text here.
                if (idv.getText().toString().equals("")) {
                    idv.setText("100");
                    idv1 = Integer.parseInt(idv.getText().toString());
                } else {
                    idv1 = Integer.parseInt(idv.getText().toString());

                }
                if (per.getText().toString().equals("")) {
                    per.setText("0");
                    per1 = Double.parseDouble(per.getText().toString());

                } else {

                    per1 = Double.parseDouble(per.getText().toString());
                }


                // A zero or negative percentage is added to the IDV as a plain number: 0 keeps the
                // IDV, and -5 on 100000 gives 99995. A positive one takes that share of the IDV,
                // so 90 on 100000 gives 90000.
                if (per1 <= 0) {
                    per.setText("0.00");
                    idv2 = idv1 + per1;
                } else {
                    idv2 = idv1 * (per1 / 100);
                }

                if (yom.getText().toString().equals("")) {
                    yom.setText("2000");
                    yom1 = Integer.parseInt(yom.getText().toString());
                } else {
                    yom1 = Integer.parseInt(yom.getText().toString());
                }
                if (sc.getText().toString().equals("")) {
                    sc.setText("0");
                    sc1 = Integer.parseInt(sc.getText().toString());
                } else {
                    sc1 = Integer.parseInt(sc.getText().toString());
                }
                if (cc.getText().toString().equals("")) {
                    cc.setText("0");
                    cc1 = Integer.parseInt(cc.getText().toString());
                } else {
                    cc1 = Integer.parseInt(cc.getText().toString());
                }

                zone1 = zone.getSelectedItem().toString();

                if (dodp.getText().toString().equals("")) {
                    dodp.setText("0");
                    disc_od = Double.parseDouble(dodp.getText().toString());
                } else {
                    disc_od = Double.parseDouble(dodp.getText().toString());
                }

                // The NCB spinner entries must be numeric text, because they are parsed as a
                // percentage.
                no_claim_bonus = Double.parseDouble(nocb.getSelectedItem().toString());

                imt1 = imt.getSelectedItem().toString();

                if (paod.getText().toString().equals("")) {
                    paod.setText("0");
                }
                // Parsed after the default is set, so it never sees an empty string.
                paod1 = Double.parseDouble(paod.getText().toString());

                // The spinner entry is used as a rupee amount and added to liability unchanged.
                llpd1 = Double.parseDouble(llpd.getSelectedItem().toString());


                if (llemp.getText().toString().equals("")) {
                    llemp.setText("0");
                    llemp1 = Double.parseDouble(llemp.getText().toString());
                } else {
                    llemp1 = Double.parseDouble(llemp.getText().toString());
                }

                Calendar calendar = Calendar.getInstance();
                yom2 = calendar.get(Calendar.YEAR);
                // Age is the current calendar year minus the entered year, so a year three below
                // the current one gives 3. A future year gives a negative age, which falls into
                // the first band below.
                yom3 = yom2 - yom1;

                // surcharge by seating capacity
                if (sc1 <= 18) {
                    // Bands are checked upward, so each count takes the first ceiling it fits: up
                    // to 18 adds 350, 19 to 36 adds 450, 37 to 60 adds 550, and above 60 adds 680.
                    // A negative count lands in the first band.
                    sc_add = 350d;
                } else if (sc1 <= 36) {
                    sc_add = 450d;
                } else if (sc1 <= 60) {
                    sc_add = 550d;
                } else if (sc1 > 60) {
                    sc_add = 680d;
                }

                // Exactly one age band runs: under 5, then 5 to 6, then 7 and over. Within each
                // band zone A has the highest rate, then B, then C. The values are percentages and
                // are divided by 100 further down.
                if (yom3 < 5) {
                    if (zone1.equals("A")) {
                        vb_percent = 1.680;
                    } else if (zone1.equals("B")) {
                        vb_percent = 1.672;
                    } else if (zone1.equals("C")) {
                        vb_percent = 1.656;
                    }
                }

                else if (yom3 < 7) {
                    if (zone1.equals("A")) {
                        vb_percent = 1.722;
                    } else if (zone1.equals("B")) {
                        vb_percent = 1.714;
                    } else if (zone1.equals("C")) {
                        vb_percent = 1.697;
                    }
                }

                else if (yom3 >= 7) {
                    if (zone1.equals("A")) {
                        vb_percent = 1.764;
                    } else if (zone1.equals("B")) {
                        vb_percent = 1.756;
                    } else if (zone1.equals("C")) {
                        vb_percent = 1.739;
                    }
                }

                // Liability is a fixed 13176 plus 805 per seat. For example, 40 seats give 32200 +
                // 13176 = 45376.
                pass1 = sc1 * 805;
                lib_pre = 13176.0 + pass1;

                // With idv2 90000, zone A, age under 5 (rate 1.680) and 40 seats, this gives 1512
                // + 550 = 2062.
                basic_of_v = (idv2 * (vb_percent / 100)) + sc_add;

                // A zero IDV removes the seating surcharge as well, so the whole own-damage part
                // is zero while liability is still charged.
                if (idv2 == 0) {
                    basic_of_v = 0.0;
                }

                // A 10% discount on 2062 takes off 206.2, which leaves 1855.8.
                disc_od_act = basic_of_v * (disc_od / 100);

                total_basic_pre = basic_of_v - disc_od_act;

                if (imt1.equals("Y")) {
                    // IMT adds 15% of the discounted basic: 1855.8 gives 278.37, so basic_own_dmg
                    // becomes 2134.17.
                    act_imt = total_basic_pre * 0.15; // 15% imt
                } else if (imt1.equals("N")) {
                    act_imt = 0.0;
                }

                basic_own_dmg = total_basic_pre + act_imt;

                // NCB is taken from the basic including IMT: 20% of 2134.17 is 426.834, which
                // leaves 1707.336.
                no_claim_bonus_after = basic_own_dmg * (no_claim_bonus / 100);

                net_own_dmg_pre = basic_own_dmg - no_claim_bonus_after;

                // PA, llpd and llemp are added as rupee amounts, not as percentages.
                total_lib_pre = lib_pre + paod1 + llpd1 + llemp1;

                total_package_pre_before_tax = total_lib_pre + net_own_dmg_pre;

                // Continuing the example with no extras: 45376 + 1707.336 = 47083.336, the tax is
                // 8475.00, and the final premium is 55558.34.
                service_tax = total_package_pre_before_tax * 0.18;

                final_pre = total_package_pre_before_tax + service_tax;

                // Two decimal places with at least one integer digit. The separator symbols come
                // from the device's default locale.
                DecimalFormat decimalFormat = new DecimalFormat("0.00");

                idv3=decimalFormat.format(idv2);
                // The rate is not formatted, so 1.680 is sent as "1.68".
                bvr = Double.toString(vb_percent);
                bov = decimalFormat.format(basic_of_v);
                disc_od_pre = decimalFormat.format(disc_od_act);
                tot_bs_pre = decimalFormat.format(total_basic_pre);
                act_imt_pre = decimalFormat.format(act_imt);
                basic_own2 = decimalFormat.format(basic_own_dmg);
                act_ncb = decimalFormat.format(no_claim_bonus_after);
                net_dmg_pre = decimalFormat.format(net_own_dmg_pre);
                lp = decimalFormat.format(lib_pre);
                paod1_nxt = decimalFormat.format(paod1);
                llpd1_nxt = decimalFormat.format(llpd1);
                llemp1_nxt = decimalFormat.format(llemp1);
                TT1 = decimalFormat.format(total_lib_pre);
                a_and_b = decimalFormat.format(total_package_pre_before_tax);
                tax = decimalFormat.format(service_tax);
                // Math.round returns a long, which widens to double here, so the example's
                // 55558.34 is sent as "55558.0".
                total_pre = Double.toString(Math.round(final_pre));

                intent.putExtra("IDV", idv3);
                // These four are sent as the raw field text, which after the defaults above is
                // never blank.
                intent.putExtra("YOM", yom.getText().toString());
                intent.putExtra("ZONE", zone.getSelectedItem().toString());
                intent.putExtra("CC", cc.getText().toString());
                intent.putExtra("SC", sc.getText().toString());
                intent.putExtra("BVR", bvr);
                intent.putExtra("BOV", bov);
                intent.putExtra("DOODP", disc_od_pre);
                intent.putExtra("TBP", tot_bs_pre);
                intent.putExtra("IMT", act_imt_pre);
                intent.putExtra("BASIC", basic_own2);
                intent.putExtra("NCB", act_ncb);
                intent.putExtra("NODP", net_dmg_pre);
                intent.putExtra("LP", lp);
                intent.putExtra("PA", paod1_nxt);
                intent.putExtra("LL", llpd1_nxt);
                intent.putExtra("LLE", llemp1_nxt);
                intent.putExtra("TT1", TT1);
                intent.putExtra("a_and_b_total", a_and_b);
                intent.putExtra("tax_14", tax);
                intent.putExtra("total_pre", total_pre);
                // Launched with request code 0.
                startActivityForResult(intent, 0);
            }
        });

    }
}
