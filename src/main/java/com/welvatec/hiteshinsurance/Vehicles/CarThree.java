/*
 * Works out a car insurance premium from user inputs and hands each step of the calculation to
 * CarThree_Next for display. onCreate wires up the toolbar and binds the input views. A tap on the
 * calculate button then does all the work in one pass. It reads every field, writing a default
 * back into any blank one, and derives the vehicle's age from the current year. It then picks an
 * own-damage rate and a liability base from the engine size, age and zone, and builds the
 * own-damage part (A) and the liability part (B). Finally it adds 18% tax and sends two-decimal
 * strings of each figure as Intent extras.
 */
package com.welvatec.hiteshinsurance.Vehicles;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.welvatec.hiteshinsurance.R;

import java.text.DecimalFormat;
import java.util.Calendar;

/**
 * Every numeric and string field below is overwritten on each calculate tap, so the values persist
 * between taps only where a branch skips its assignment.
 */
public class CarThree extends AppCompatActivity {
    /**
     * Text inputs, in bind order: insured value, percentage, manufacture year, cc, own-damage
     * discount, accessories, CNG kit, two deductions, zero-dep percent, owner-driver PA and
     * passenger PA.
     */
    EditText idv, per, yom, cc, dodp, av, cng, atd, amd, zd, paod, paup;
    /**
     * Spinner items are read as text; nocb and llpd items are parsed as doubles, so their entries
     * must be numeric.
     */
    Spinner zone, nocb, llpd;
    Button calculate;
    int idv1, cc1, yom1, acc_v, yom2, yom3,atd_f,amd_f,cng_f;
    /**
     * vb_percent starts at 0.0 and is only set for zones "A" and "B", so any other zone keeps the
     * previous value.
     */
    Double disc_od = 0.0, per1, idv2, vb_percent = 0.0, basic_of_v = 0.0, disc_od_act = 0.0, basic_od_pre = 0.0, acc_cal = 0.0, cng_cal = 0.0, pa_ownr_dvr = 0.0, ll_topaid_dvr = 0.0, pa_to_undmg_pass = 0.0, lib_pre = 0.0, total_lib_pre = 0.0, total_basic_pre = 0.0, no_claim_bonus = 0.0, no_claim_bonus_after = 0.0, basic_odp = 0.0, net_own_dmg_pre = 0.0, zero_dep_pre = 0.0, zero_act = 0.0, total_odp = 0.0, total_package_pre_before_tax = 0.0, service_tax = 0.0, final_pre = 0.0, cng_fuel = 0.0,cng_fuel_lib = 0.0,atd_doub = 0.0,amd_doub = 0.0;
    String zone1, idv3, bvr, bov, bsc_od_pre, disc_od_pre, acc_ve, cng_fe, tot_bs_pre, atd_fe, amd_fe, basic_odp_nxt, act_ncb, net_dmg_pre, zr_od_pre, TTA, lp, pa_ownr_drive, ll_dvr, pa_un, TT1, a_and_b, tax, total_pre,cng_fuel_next;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call, or every lookup here returns
        // null.
        setContentView(R.layout.activity_car_three);
        Toolbar t = findViewById(R.id.toolbar);
        setSupportActionBar(t);
        // getSupportActionBar is non-null here only because setSupportActionBar ran on the line
        // above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar's up arrow behaves like the system back button, closing this screen.
        t.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });                         idv = findViewById(R.id.editText145);
        // Resource ids are not descriptive, so the variable names are the only hint to which input
        // each view is.
        per = findViewById(R.id.editText146);
        yom = findViewById(R.id.editText1);
        zone = findViewById(R.id.spinner1);
        cc = findViewById(R.id.editText4);
        dodp = findViewById(R.id.editText5);
        av = findViewById(R.id.editText12);
        nocb = findViewById(R.id.spinner2);
        zd = findViewById(R.id.editText8);
        paod = findViewById(R.id.paod);
        llpd = findViewById(R.id.spinner4);
        paup = findViewById(R.id.editText11);
        cng = findViewById(R.id.editText13);
        atd = findViewById(R.id.editText14);
        amd = findViewById(R.id.editText15);
        calculate = findViewById(R.id.button);

        // Each tap recomputes everything from the current view contents.
        calculate.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {


                // A blank insured value becomes 100 and is written back into the view.
                // Integer.parseInt throws NumberFormatException on decimals or other non-integer
                // text, and the tap then does nothing further.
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

                // A zero or negative percentage is added to the value rather than scaled. For
                // example, 0 leaves 500000 unchanged, and -5 turns 100 into 95 while the box shows
                // "0.00". A positive one scales it: 500000 at 80 gives 400000.
                if (per1 <= 0) {
                    per.setText("0.00");
                    idv2 = idv1 + per1;
                } else {
                    idv2 = idv1 * (per1 / 100);
                }

                // A blank year defaults to 2000, which makes the age large and lands the car in
                // the oldest rate band.
                if (yom.getText().toString().equals("")) {
                    yom.setText("2000");
                    yom1 = Integer.parseInt(yom.getText().toString());
                } else {
                    yom1 = Integer.parseInt(yom.getText().toString());
                }

                // getSelectedItem returns null when the spinner is empty, so toString would throw
                // here.
                zone1 = zone.getSelectedItem().toString();

                if (cc.getText().toString().equals("")) {
                    cc.setText("0");
                    cc1 = Integer.parseInt(cc.getText().toString());
                } else {
                    cc1 = Integer.parseInt(cc.getText().toString());
                }

                if (dodp.getText().toString().equals("")) {
                    dodp.setText("0");
                    disc_od = Double.parseDouble(dodp.getText().toString());
                } else {
                    disc_od = Double.parseDouble(dodp.getText().toString());
                }

                if (av.getText().toString().equals("")) {
                    av.setText("0");
                    acc_v = Integer.parseInt(av.getText().toString());
                } else {
                    acc_v = Integer.parseInt(av.getText().toString());
                }

                // The no-claim bonus is a percentage taken straight from the spinner text.
                no_claim_bonus = Double.parseDouble(nocb.getSelectedItem().toString());

                if (zd.getText().toString().equals("")) {
                    zd.setText("0");
                    zero_dep_pre = Double.parseDouble(zd.getText().toString());
                } else {
                    zero_dep_pre = Double.parseDouble(zd.getText().toString());
                }
                // Same default-then-parse pattern as the other inputs, with the parse outside the
                // if since both branches parsed the same text.
                if (paod.getText().toString().equals("")) {
                    paod.setText("0");
                }
                pa_ownr_dvr = Double.parseDouble(paod.getText().toString());
                // The legal-liability amount is a fixed figure picked from the spinner, not a
                // typed value.
                ll_topaid_dvr = Double.parseDouble(llpd.getSelectedItem().toString());

                if (paup.getText().toString().equals("")) {
                    paup.setText("0");
                    pa_to_undmg_pass = Double.parseDouble(paup.getText().toString());
                } else {
                    pa_to_undmg_pass = Double.parseDouble(paup.getText().toString());
                }

                if (cng.getText().toString().equals("")){
                    cng.setText("0");
                    cng_fuel = Double.parseDouble(cng.getText().toString());
                } else {
                    cng_fuel = Double.parseDouble(cng.getText().toString());
                }
                if (atd.getText().toString().equals("")) {
                    atd.setText("0");
                }
                atd_doub = Double.parseDouble(atd.getText().toString());
                if (amd.getText().toString().equals("")) {
                    amd.setText("0");
                }
                amd_doub = Double.parseDouble(amd.getText().toString());

                // Age is this year minus the manufacture year. A future year gives a negative age,
                // which falls in the under-5 band.
                Calendar calendar = Calendar.getInstance();
                yom2 = calendar.get(Calendar.YEAR);
                yom3 = yom2 - yom1;

                // The rate is picked by cc band (up to 1000, up to 1500, above), then age band
                // (under 5, under 10, 10 or more), then zone. For example, 1200 cc, age 7, zone A
                // gives 3.447%.
                if (cc1 <= 1000) {
                    if (yom3 < 5) {
                        if (zone1.equals("A")) {
                            vb_percent = 3.127;
                        } else if (zone1.equals("B")) {
                            vb_percent = 3.039;
                        }
                    } else if (yom3 < 10) {
                        if (zone1.equals("A")) {
                            vb_percent = 3.283;
                        } else if (zone1.equals("B")) {
                            vb_percent = 3.191;
                        }
                    } else if (yom3 >= 10) {
                        if (zone1.equals("A")) {
                            vb_percent = 3.362;
                        } else if (zone1.equals("B")) {
                            vb_percent = 3.267;
                        }
                    }
                } else if (cc1 <= 1500) {
                    if (yom3 < 5) {
                        if (zone1.equals("A")) {
                            vb_percent = 3.283;
                        } else if (zone1.equals("B")) {
                            vb_percent = 3.191;
                        }
                    } else if (yom3 < 10) {
                        if (zone1.equals("A")) {
                            vb_percent = 3.447;
                        } else if (zone1.equals("B")) {
                            vb_percent = 3.351;
                        }
                    } else if (yom3 >= 10) {
                        if (zone1.equals("A")) {
                            vb_percent = 3.529;
                        } else if (zone1.equals("B")) {
                            vb_percent = 3.430;
                        }
                    }
                } else if (cc1 > 1500) {
                    if (yom3 < 5) {
                        if (zone1.equals("A")) {
                            vb_percent = 3.440;
                        } else if (zone1.equals("B")) {
                            vb_percent = 3.343;
                        }
                    } else if (yom3 < 10) {
                        if (zone1.equals("A")) {
                            vb_percent = 3.612;
                        } else if (zone1.equals("B")) {
                            vb_percent = 3.510;
                        }
                    } else if (yom3 >= 10) {
                        if (zone1.equals("A")) {
                            vb_percent = 3.698;
                        } else if (zone1.equals("B")) {
                            vb_percent = 3.594;
                        }
                    }
                }

                // The liability base depends on the cc band alone, using the same bands as the
                // rate table.
                if (cc1 <=1000){
                    lib_pre =5286.00;
                } else if (cc1 <=1500){
                    lib_pre =9534.00;
                } else if (cc1 >1500){
                    lib_pre = 24305.00;
                } else {
                    Toast.makeText(getApplicationContext(),"Value Not in a range",Toast.LENGTH_SHORT).show();
                }


                //Part - A
                basic_of_v = idv2 * (vb_percent / 100);
                // Worked through: a value of 400000 at 3.447% gives 13788. A 10% discount takes
                // 1378.80 off, leaving 12409.20.
                disc_od_act = basic_of_v * (disc_od / 100);
                basic_od_pre = basic_of_v - disc_od_act;
                // Accessories and the CNG kit each add 4% of their declared value, so 10000 adds
                // 400.
                acc_cal = acc_v * (0.04);
                cng_cal = cng_fuel * 0.04;
                total_basic_pre = basic_od_pre + acc_cal + cng_cal;
                // The anti-theft and membership deductions give basic_odp, and the no-claim bonus
                // below is taken from it, so those deductions lower the net own-damage premium.
                basic_odp = total_basic_pre - (atd_doub + amd_doub);
                // A 20% bonus on a basic of 12809.20 removes 2561.84.
                no_claim_bonus_after = basic_odp * (no_claim_bonus/100);
                net_own_dmg_pre = basic_odp - no_claim_bonus_after;
                // Zero depreciation is a percentage of the insured value, not of the premium: 0.5
                // on 400000 adds 2000.
                zero_act = zero_dep_pre/100 * idv2;
                total_odp = net_own_dmg_pre + zero_act;

                //Part B
                if(cng_cal > 0){
                    // A flat 60 is added to liability only when the CNG kit value is positive,
                    // since cng_cal is 4% of it.
                    cng_fuel_lib = 60.0d;
                    total_lib_pre = lib_pre + pa_ownr_dvr + ll_topaid_dvr + pa_to_undmg_pass + cng_fuel_lib;
                }else {
                    cng_fuel_lib =0.0d;
                    total_lib_pre = lib_pre + pa_ownr_dvr + ll_topaid_dvr + pa_to_undmg_pass;
                }
                // Part A (own damage) plus part B (liability) gives the taxable total.
                total_package_pre_before_tax = total_lib_pre + total_odp ;
                // Tax is 18% of the combined total, so 20000 adds 3600.
                service_tax  = total_package_pre_before_tax*0.18;
                // The final premium keeps fractions here and is only rounded when formatted below.
                final_pre = total_package_pre_before_tax + service_tax;

//                Text Formating to Two decimal.....

                DecimalFormat df = new DecimalFormat("0.00");
               // DecimalFormat rounds half-even by default, so a value ending exactly in 5 at the
               // third decimal can round down.
               idv3 = df.format(idv2);
                // The rate is not run through the two-decimal format, so 3.430 shows as "3.43".
                bvr = Double.toString(vb_percent);
                bov = df.format(basic_of_v);
                bsc_od_pre = df.format(basic_od_pre);
                disc_od_pre = df.format(disc_od_act);
                acc_ve = df.format(acc_cal);
                cng_fe = df.format(cng_cal);
                tot_bs_pre = df.format(total_basic_pre);
                atd_fe = df.format(atd_doub);
                amd_fe = df.format(amd_doub);
                basic_odp_nxt = df.format(basic_odp);
                act_ncb = df.format(no_claim_bonus_after);
                net_dmg_pre = df.format(net_own_dmg_pre);
                zr_od_pre =df.format(zero_act);
                TTA = df.format(total_odp);
                lp = df.format(lib_pre);
                pa_ownr_drive =df.format(pa_ownr_dvr);
                ll_dvr = df.format(ll_topaid_dvr);
                pa_un = df.format(pa_to_undmg_pass);
                TT1 = df.format(total_lib_pre);
                a_and_b = df.format(total_package_pre_before_tax);
                tax = df.format(service_tax);
                cng_fuel_next = df.format(cng_fuel_lib);
                // Math.round yields a long that widens to double, so 23609.4 becomes "23609.0".
                total_pre = Double.toString(Math.round(final_pre));




                // Every extra is a String, and the receiving screen must read them with these
                // exact keys.
                Intent intent = new Intent(v.getContext(), CarThree_Next.class);
                intent.putExtra("IDV", idv3);
                // Year and cc are sent as the view text, which already holds any default written
                // in above.
                intent.putExtra("YOM", yom.getText().toString());
                intent.putExtra("ZONE", zone.getSelectedItem().toString());
                intent.putExtra("CC", cc.getText().toString());
                intent.putExtra("BVR", bvr);
                intent.putExtra("BOV",  bov);
                intent.putExtra("DOODP",  disc_od_pre);
                intent.putExtra("BODP", bsc_od_pre);
                intent.putExtra("AV",  acc_ve);
                intent.putExtra("CF", cng_fe);
                intent.putExtra("TBP", tot_bs_pre);
                intent.putExtra("ATD", atd_fe);
                intent.putExtra("AMD", amd_fe);
                intent.putExtra("BOD", basic_odp_nxt);
                // BOD and T_BOD carry the same value.
                intent.putExtra("T_BOD", basic_odp_nxt);
                intent.putExtra("A_NCB", act_ncb);
                intent.putExtra("NODP", net_dmg_pre);
                intent.putExtra("ZDP", zr_od_pre);
                intent.putExtra("TTA", TTA);
                intent.putExtra("LP", lp);
                intent.putExtra("PA", pa_ownr_drive);
                intent.putExtra("LL", ll_dvr);
                intent.putExtra("PA_UN", pa_un);
                intent.putExtra("TT1", TT1);
                intent.putExtra("a_and_b_total", a_and_b);
                intent.putExtra("tax_14",tax);
                intent.putExtra("total_pre",total_pre);
                intent.putExtra("CNG",cng_fuel_next);
                // Started with request code 0.
                startActivityForResult(intent, 0);

            }
        });
    }
}
