/*
 * Estimates a three-wheeler vehicle premium from the form fields when the button is pressed, then
 * opens ThreeWheelers_PCV_Next with every intermediate figure as text extras. The click handler
 * reads the inputs, writing a default into any empty field, and builds the own-damage part: base
 * rate by vehicle age and zone, minus discount, plus optional 15% loading, minus no-claim bonus.
 * It adds the liability part from fixed amounts and the seat count, applies 18% tax and formats
 * each value. The results are kept in activity fields that each click overwrites.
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

public class ThreeWheelers_PCV extends AppCompatActivity {
    Button calculate;
    int idv1, yom1, yom2, yom3;
    Double idv2, per1;
    EditText idv, per, yom, nocb, cc, sc, dodp, paod;
    /**
     * Running values of the calculation, recomputed in a fixed order on each click; later steps
     * read the earlier ones, so the order of assignments inside onClick matters.
     */
    Double basic_of_v = 0.0, vb_percent = 0.0, disc_od = 0.0,
            total_basic_pre = 0.0, act_imt = 0.0,
            no_claim_bonus = 0.0, lp = 0.0, lp1 = 0.0, llpd1 = 0.0, paod1 = 0.0,
            total_lib_pre = 0.0, net_own_dmg_pre = 0.0, total_package_pre_before_tax = 0.0,
            disc_od_act = 0.0, tot_od_premium = 0.0, no_claim_bonus_after = 0.0;
    /**
     * Two-decimal text forms of the Double fields above, built only to be put into the Intent.
     */
    String zone1, idv3, disc_od_pre, tot_bs_pre, imt1, act_imt_pre, tot_od_premium_next,
            no_claim_bonus_next, net_dmg_pre, lp_pre, paod1_nxt, llpd1_nxt, total_lib_pre_next;

    Spinner zone, imt, llpd;
    String total_pre, a_and_b;
    Double final_pre = 0.0, service_tax = 0.0;
    String tax, bvr, bov;

    int cc1, sc1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views found below must exist in this layout, otherwise findViewById returns null and
        // the click handler fails.
        setContentView(R.layout.activity_auto__passenger);
        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar's up arrow behaves like the system back button.
        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        idv = findViewById(R.id.editText145);
        per = findViewById(R.id.editText146);
        yom = findViewById(R.id.editText1);
        zone = findViewById(R.id.spinner1);
        cc = findViewById(R.id.editText5);
        sc = findViewById(R.id.editText15);
        dodp = findViewById(R.id.editText6);
        nocb = findViewById(R.id.editText7);
        imt = findViewById(R.id.spinner6);
        paod = findViewById(R.id.paod);
        llpd = findViewById(R.id.spinner7);
        calculate = findViewById(R.id.button);
        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each empty field is given a default written back into the EditText, so the user
                // sees the value used; non-numeric text makes parseInt or parseDouble throw.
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
                // With a percentage of zero or below, the figure is IDV plus that percentage, so 0
                // keeps it unchanged (100000 stays 100000); a positive percentage takes that share
                // of the IDV instead, e.g. 100000 at 50 gives 50000.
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
                if (cc.getText().toString().equals("")) {
                    cc.setText("0");
                    cc1 = Integer.parseInt(cc.getText().toString());
                } else {
                    cc1 = Integer.parseInt(cc.getText().toString());
                }
                if (sc.getText().toString().equals("")) {
                    sc.setText("0");
                    sc1 = Integer.parseInt(sc.getText().toString());
                } else {
                    sc1 = Integer.parseInt(sc.getText().toString());
                }
                if (dodp.getText().toString().equals("")) {
                    dodp.setText("0");
                    disc_od = Double.parseDouble(dodp.getText().toString());
                } else {
                    disc_od = Double.parseDouble(dodp.getText().toString());
                }
                if (nocb.getText().toString().equals("")) {
                    nocb.setText("0");
                    no_claim_bonus = Double.parseDouble(nocb.getText().toString());
                } else {
                    no_claim_bonus = Double.parseDouble(nocb.getText().toString());
                }

                // The liability spinner's selected text must parse as a number.
                llpd1 = Double.parseDouble(llpd.getSelectedItem().toString());
                zone1 = zone.getSelectedItem().toString();
                no_claim_bonus = Double.parseDouble(nocb.getText().toString());
                imt1 = imt.getSelectedItem().toString();
                Calendar c = Calendar.getInstance();
                yom2 = c.get(Calendar.YEAR);
                // Age in whole calendar years from the device clock; a year of manufacture later
                // than the current year gives a negative age, which falls into the first band.
                yom3 = yom2 - yom1;
                // Three age bands pick the rate: under 5, 5 to 6, and 7 or more, each with its own
                // value for zones A, B and C.
                if (yom3 < 5) {
                    if (zone1.equals("A")) {
                        vb_percent = 1.278;
                    } else if (zone1.equals("B")) {
                        vb_percent = 1.272;
                    } else if (zone1.equals("C")) {
                        vb_percent = 1.260;
                    }
                } else if (yom3 < 7) {
                    if (zone1.equals("A")) {
                        vb_percent = 1.310;
                    } else if (zone1.equals("B")) {
                        vb_percent = 1.304;
                    } else if (zone1.equals("C")) {
                        vb_percent = 1.292;
                    }
                } else if (yom3 >= 7) {
                    if (zone1.equals("A")) {
                        vb_percent = 1.342;
                    } else if (zone1.equals("B")) {
                        vb_percent = 1.336;
                    } else if (zone1.equals("C")) {
                        vb_percent = 1.323;
                    }
                }
                // The rate is a percentage of the IDV: 100000 at 1.278 gives 1278.00; a 10%
                // discount removes 127.80, leaving 1150.20.
                basic_of_v = idv2 * (vb_percent / 100);
                disc_od_act = basic_of_v * (disc_od / 100);
                total_basic_pre = basic_of_v - disc_od_act;

                // Loading of 15% of the discounted basic premium when "Y" is selected, e.g.
                // 1150.20 gives 172.53 and an own-damage total of 1322.73.
                if (imt1.equals("Y")) {
                    act_imt = total_basic_pre * 0.15;
                } else if (imt1.equals("N")) {
                    act_imt = 0.0;
                }
                tot_od_premium = total_basic_pre + act_imt;
                // The no-claim bonus percentage is taken off the own-damage total including the
                // loading: 20% of 1322.73 is 264.55, leaving 1058.18.
                no_claim_bonus_after = tot_od_premium * (no_claim_bonus / 100);
                net_own_dmg_pre = tot_od_premium - no_claim_bonus_after;
                lp = 2595.00;
                // Fixed liability amount plus a per-seat amount: 3 seats give 2595 + 3 × 1241 =
                // 6318.
                lp1 = lp + sc1 * 1241.0;
                // An empty field is set to "0" here too, so the parse below always sees a number.
                if (paod.getText().toString().equals("")) {
                    paod.setText("0");
                }
                paod1 = Double.parseDouble(paod.getText().toString());
                total_lib_pre = lp1 + paod1 + llpd1;
                total_package_pre_before_tax = total_lib_pre + net_own_dmg_pre;
                // Tax is 18% of the combined liability and own-damage premium: 7426.18 gives
                // 1336.71, for 8762.90 in all.
                service_tax = total_package_pre_before_tax * 0.18;
                final_pre = total_package_pre_before_tax + service_tax;


                // Pattern "0.00" gives two decimals and a leading zero, e.g. 0.5 becomes "0.50".
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                idv3 = decimalFormat.format(idv2);
                bvr = Double.toString(vb_percent);
                bov = decimalFormat.format(basic_of_v);
                disc_od_pre = decimalFormat.format(disc_od_act);
                tot_bs_pre = decimalFormat.format(total_basic_pre);
                act_imt_pre = decimalFormat.format(act_imt);
                lp_pre = decimalFormat.format(lp1);
                paod1_nxt = decimalFormat.format(paod1);
                llpd1_nxt = decimalFormat.format(llpd1);
                total_lib_pre_next = decimalFormat.format(total_lib_pre);
                tot_od_premium_next = decimalFormat.format(tot_od_premium);
                no_claim_bonus_next = decimalFormat.format(no_claim_bonus_after);
                net_dmg_pre = decimalFormat.format(net_own_dmg_pre);
                a_and_b = decimalFormat.format(total_package_pre_before_tax);
                tax = decimalFormat.format(service_tax);
                // Math.round returns a long, which is widened to double, so 8762.90 becomes the
                // text "8763.0".
                total_pre = Double.toString(Math.round(final_pre));
                // Raw text from the year, seat and cc fields is passed as typed (or as the
                // default), while money values go as formatted strings.
                Intent i = new Intent(v.getContext(), ThreeWheelers_PCV_Next.class);
                i.putExtra("IDV", idv3);
                i.putExtra("YOM", yom.getText().toString());
                i.putExtra("ZONE", zone.getSelectedItem().toString());
                i.putExtra("CC", cc.getText().toString());
                i.putExtra("SC", sc.getText().toString());
                i.putExtra("BVR", bvr);
                i.putExtra("BOV", bov);
                i.putExtra("DOODP", disc_od_pre);
                i.putExtra("BODD", tot_bs_pre);
                i.putExtra("IMT", act_imt_pre);
                i.putExtra("TODP", tot_od_premium_next);
                i.putExtra("NCB", no_claim_bonus_next);
                i.putExtra("NODP", net_dmg_pre);
                i.putExtra("LP", lp_pre);
                i.putExtra("PAOD", paod1_nxt);
                i.putExtra("PAPD", llpd1_nxt);
                i.putExtra("TLP", total_lib_pre_next);
                i.putExtra("TP", a_and_b);
                i.putExtra("TAX", tax);
                i.putExtra("FINAL", total_pre);
                // Request code 0 is passed with the Intent; the next screen is started on every
                // click, even if an earlier one is still open.
                startActivityForResult(i, 0);
            }
        });
    }
}
