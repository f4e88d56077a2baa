/*
 * Prices a taxi insurance policy from the form's inputs and hands the itemised result to Taxi_Next
 * as string extras. onCreate sets up the toolbar, then initilizeViews binds the form views and
 * attaches two click listeners. The calculate listener does all the work: it reads each field,
 * writes a default back into any empty one, picks an own-damage rate and a liability base, chains
 * the premium steps through the instance fields, formats them and starts the next screen. The
 * toolbar calculator icon opens a separate calculator app.
 */
package com.welvatec.hiteshinsurance.Vehicles;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;
import com.welvatec.hiteshinsurance.R;

import java.text.DecimalFormat;
import java.util.Calendar;

public class Taxi extends AppCompatActivity {
    /**
     * Package and class of the calculator activity that the toolbar icon launches by explicit
     * component.
     */
    private static final String CALCULATOR_PACKAGE_NAME = "com.android.calculator2";
    private static final String CALCULATOR_CLASS_NAME = "com.android.calculator2.Calculator";
    /**
     * Form inputs bound in initilizeViews. Empty EditTexts get a default written back, so the
     * later getText reads (e.g. YOM, SC, CC extras) see that default.
     */
    EditText idv, per, yom, zd, sc, cc, dodp, paod;
    Spinner zone, nocb;
    Spinner llpd;
    Button calculate;
    /**
     * Intermediate amounts are instance fields, so they survive between clicks; vb_percent keeps
     * its previous value when no zone branch matches.
     */
    Double idv2, per1, basic_of_v = 0.0, vb_percent = 0.0, disc_od_act = 0.0, disc_od = 0.0, total_basic_pre = 0.0,
            no_claim_bonus_after = 0.0, net_own_dmg_pre = 0.0, no_claim_bonus = 0.0, ll_topaid_dvr = 0.0, pa_ownr_dvr = 0.0
            , final_pre = 0.0, lib_pre = 0.0, service_tax = 0.0, total_package_pre_before_tax = 0.0, total_lib_pre = 0.0,
            total_odp = 0.0, zero_act = 0.0, zero_dep_pre = 0.0;
    String zone1, tax, TT1, a_and_b, total_pre, act_ncb, net_dmg_pre, disc_od_pre, tot_bs_pre, ll_dvr, pa_ownr_drive, lp, bvr, bov;
    String TTA, idv3;
    int cc1, yom1, sc1, pass1, yom2, yom3, idv1;


    private ImageView calculator_toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taxi);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Safe to dereference because setSupportActionBar has just installed the toolbar as the
        // action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar's up arrow behaves exactly like the system back action.
                onBackPressed();
            }
        });

        initilizeViews();
    }

    private void initilizeViews() {
        idv = (EditText) findViewById(R.id.editText145);
        per = (EditText) findViewById(R.id.editText146);
        yom = (EditText) findViewById(R.id.editText1);
        zone = (Spinner) findViewById(R.id.spinner1);
        zd = (EditText) findViewById(R.id.etZeroDept);
        sc = (EditText) findViewById(R.id.editText4);
        cc = (EditText) findViewById(R.id.editText5);
        dodp = (EditText) findViewById(R.id.editText6);
        nocb = (Spinner) findViewById(R.id.spinner3);
        paod = (EditText) findViewById(R.id.paod);
        llpd = (Spinner) findViewById(R.id.spinner7);

        calculate = (Button) findViewById(R.id.button);
        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Built first; the extras are added only after every value has been computed.
                Intent i = new Intent(view.getContext(), Taxi_Next.class);
                // Empty IDV defaults to 100. Any non-integer text makes parseInt throw
                // NumberFormatException, which this listener does not catch.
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
                // A positive per scales IDV by that percentage (500000 at 50 gives 250000); zero
                // or less adds per1 to idv1, so 0 leaves IDV unchanged.
                if (per1 <= 0) {
                    per.setText("0.00");
                    idv2 = idv1 + per1;
                } else {
                    idv2 = idv1 * (per1 / 100);
                }

                // Empty year defaults to 2000, which makes the vehicle's age the current year
                // minus 2000.
                if (yom.getText().toString().equals("")) {
                    yom.setText("2000");
                    yom1 = Integer.parseInt(yom.getText().toString());
                } else {
                    yom1 = Integer.parseInt(yom.getText().toString());
                }

                // Compared against "A" and "B" when choosing the rate; any other text matches no
                // branch.
                zone1 = zone.getSelectedItem().toString();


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

                if (dodp.getText().toString().equals("")) {
                    dodp.setText("0");
                    disc_od = Double.parseDouble(dodp.getText().toString());
                } else {
                    disc_od = Double.parseDouble(dodp.getText().toString());
                }
                // The NCB spinner items must parse as numbers; the value is used as a percentage.
                no_claim_bonus = Double.parseDouble(nocb.getSelectedItem().toString());
                if (zd.getText().toString().equals("")) {
                    zd.setText("0");
                    zero_dep_pre = Double.parseDouble(zd.getText().toString());
                } else {
                    zero_dep_pre = Double.parseDouble(zd.getText().toString());
                }

                if (paod.getText().toString().equals("")) {
                    paod.setText("0");
                }
                // Parsed after the empty check so a blank field reads as 0.
                pa_ownr_dvr = Double.parseDouble(paod.getText().toString());
                ll_topaid_dvr = Double.parseDouble(llpd.getSelectedItem().toString());

                Calendar mcurrentTime = Calendar.getInstance();
                yom2 = mcurrentTime.get(Calendar.YEAR);
                // Vehicle age in whole calendar years, e.g. 2000 entered gives current year minus
                // 2000.
                yom3 = yom2 - yom1;

                // Basic own-damage rate by engine capacity, vehicle age and zone
                if (cc1 <= 1000) {
                    // Age bands are under 5, 5 to 6, and 7 or more; the rate rises with age and
                    // with engine band, and zone B is lower than zone A.
                    if (yom3 < 5) {

                        if (zone1.equals("A")) {
                            vb_percent = 3.284;
                        } else if (zone1.equals("B")) {
                            vb_percent = 3.191;
                        }

                    } else if (yom3 < 7) {
                        if (zone1.equals("A")) {
                            vb_percent = 3.366;
                        } else if (zone1.equals("B")) {
                            vb_percent = 3.271;
                        }

                    } else if (yom3 >= 7) {
                        if (zone1.equals("A")) {
                            vb_percent = 3.448;
                        } else if (zone1.equals("B")) {
                            vb_percent = 3.351;
                        }
                    }

                } else if (cc1 <= 1500) {
                    if (yom3 < 5) {

                        if (zone1.equals("A")) {
                            vb_percent = 3.448;
                        } else if (zone1.equals("B")) {
                            vb_percent = 3.351;
                        }

                    } else if (yom3 < 7) {
                        if (zone1.equals("A")) {
                            vb_percent = 3.534;
                        } else if (zone1.equals("B")) {
                            vb_percent = 3.435;
                        }

                    } else if (yom3 >= 7) {
                        if (zone1.equals("A")) {
                            vb_percent = 3.620;
                        } else if (zone1.equals("B")) {
                            vb_percent = 3.519;
                        }
                    }

                } else if (cc1 > 1500) {
                    if (yom3 < 5) {

                        if (zone1.equals("A")) {
                            vb_percent = 3.612;
                        } else if (zone1.equals("B")) {
                            vb_percent = 3.510;
                        }

                    } else if (yom3 < 7) {
                        if (zone1.equals("A")) {
                            vb_percent = 3.703;
                        } else if (zone1.equals("B")) {
                            vb_percent = 3.598;
                        }

                    } else if (yom3 >= 7) {
                        if (zone1.equals("A")) {
                            vb_percent = 3.793;
                        } else if (zone1.equals("B")) {
                            vb_percent = 3.686;
                        }
                    }

                }

                // Liability base is a per-seat charge times the seat count plus a fixed sum per
                // engine band, e.g. 4 seats at 1200 cc gives 4 × 880 + 7147 = 10667.
                if (cc1 <= 1000) {
                    pass1 = sc1 * 1046;
                    lib_pre = pass1 + 5437.0;

                } else if (cc1 <= 1500) {
                    pass1 = sc1 * 880;
                    lib_pre = pass1 + 7147.0;

                } else if (cc1 > 1500) {
                    pass1 = sc1 * 1006;
                    lib_pre = pass1 + 9472.0;

                } else {
                    Toast.makeText(getApplicationContext(), "Value Not in a range", Toast.LENGTH_SHORT).show();
                }

                // Own-damage chain, e.g. IDV 500000 at 3.448% gives 17240; a 10% discount removes
                // 1724 to leave 15516; a 20% NCB removes 3103.2 to leave 12412.8.
                basic_of_v = idv2 * (vb_percent / 100);
                disc_od_act = basic_of_v * (disc_od / 100);
                total_basic_pre = basic_of_v - disc_od_act;
                no_claim_bonus_after = total_basic_pre * (no_claim_bonus / 100);
                net_own_dmg_pre = total_basic_pre - no_claim_bonus_after;
                // Zero depreciation is a percentage of idv2, added after the NCB.
                zero_act = (zero_dep_pre / 100) * idv2;
                // With a zero depreciation of 0, total own damage stays 12412.8.
                total_odp = net_own_dmg_pre + zero_act;

                // PA owner-driver and LL to paid driver are flat amounts added to the liability
                // base, e.g. 10667 + 0 + 0.
                total_lib_pre = (lib_pre + pa_ownr_dvr + ll_topaid_dvr);
                total_package_pre_before_tax = total_lib_pre + total_odp;
                // Tax is a flat 18% of the pre-tax package, e.g. 23079.8 × 0.18 = 4154.364.
                service_tax = total_package_pre_before_tax * 0.18;
                final_pre = total_package_pre_before_tax + service_tax;

                // Two decimal places for every amount sent on, e.g. 12412.8 becomes "12412.80".
                DecimalFormat sr = new DecimalFormat("0.00");
                idv3 = sr.format(idv2);
                // The rate is not run through the formatter, so 3.620 is sent as "3.62".
                bvr = Double.toString(vb_percent);
                bov = sr.format(basic_of_v);
                disc_od_pre = sr.format(disc_od_act);
                tot_bs_pre = sr.format(total_basic_pre);
                act_ncb = sr.format(no_claim_bonus_after);
                net_dmg_pre = sr.format(net_own_dmg_pre);
                TTA = sr.format(total_odp);
                lp = sr.format(lib_pre);
                pa_ownr_drive = sr.format(pa_ownr_dvr);
                ll_dvr = sr.format(ll_topaid_dvr);
                TT1 = sr.format(total_lib_pre);
                a_and_b = sr.format(total_package_pre_before_tax);
                tax = sr.format(service_tax);
                // Math.round yields a long, which Double.toString widens back to double, so
                // 27234.164 is sent as "27234.0".
                total_pre = Double.toString(Math.round(final_pre));

                // YOM, SC and CC are sent as the field text, not the parsed ints, so they carry
                // exactly what the user sees, including written defaults.
                i.putExtra("IDV", idv3);
                i.putExtra("YOM", yom.getText().toString());
                i.putExtra("ZONE", zone.getSelectedItem().toString());
                i.putExtra("SC", sc.getText().toString());
                i.putExtra("CC", cc.getText().toString());
                i.putExtra("BVR", bvr);
                i.putExtra("BOV", bov);
                i.putExtra("DOODP", disc_od_pre);
                i.putExtra("TBP", tot_bs_pre);
                i.putExtra("A_NCB", act_ncb);
                i.putExtra("NODP", net_dmg_pre);
                // The zero-depreciation amount is formatted inline instead of being stored in a
                // field.
                i.putExtra("ZDP", sr.format(zero_act));
                i.putExtra("TTA", TTA);
                i.putExtra("LP", lp);
                i.putExtra("PA", pa_ownr_drive);
                i.putExtra("LL", ll_dvr);
                i.putExtra("TT1", TT1);
                i.putExtra("a_and_b_total", a_and_b);
                i.putExtra("tax_14", tax);
                i.putExtra("total_pre", total_pre);

                // Started with request code 0.
                startActivityForResult(i, 0);
            }
        });

        calculator_toolbar = (ImageView) findViewById(R.id.calculator_toolbar);
        calculator_toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_MAIN with CATEGORY_LAUNCHER plus an explicit component opens the
                // calculator's launcher screen directly, with no chooser.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.setComponent(new ComponentName(CALCULATOR_PACKAGE_NAME, CALCULATOR_CLASS_NAME));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    Snackbar.make(view, "Not Able to Open Calculator", Snackbar.LENGTH_LONG)
                            .setAction("OK", null).show();
                }
            }
        });
    }

}
