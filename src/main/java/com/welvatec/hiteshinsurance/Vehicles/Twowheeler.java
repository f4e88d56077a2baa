/*
 * Screen that turns two-wheeler details into a premium breakdown and hands the figures to
 * Twowheeler_Next for display. onCreate sets up the toolbar and then calls initilizeViews, which
 * binds the inputs and attaches the single click handler where all the work happens. On each click
 * the handler reads the inputs and writes any blank field's default back into it. It then computes
 * an own-damage part and a liability part into instance fields, adds 18% to their sum, and sends
 * every figure as a String extra.
 */
package com.welvatec.hiteshinsurance.Vehicles;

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

import com.welvatec.hiteshinsurance.HelperClass.DatabaseHandler;
import com.welvatec.hiteshinsurance.R;

import java.text.DecimalFormat;
import java.util.Calendar;

public class Twowheeler extends AppCompatActivity {
    /**
     * Numeric inputs. Only a blank field is replaced by a default. Any other text goes straight to
     * Integer.parseInt or Double.parseDouble, so decimal text in an integer field such as cc makes
     * the parse throw.
     */
    EditText idv,
            per,
            yom,
            cc,
            paod,
            dodp,
            av,
            zd,
            paup;
    /**
     * The zone text picks the rate column and must equal "A" or "B" to set a rate. The nocb and
     * llpd items are parsed directly with Double.parseDouble, so every entry in those spinners
     * must be numeric text.
     */
    Spinner
            zone,
            nocb,
            llpd;
    Button
            calculate;

    /**
     * yom2 holds the current calendar year and yom3 the vehicle age, yom2 minus yom1. acc_v is the
     * accessories value in whole units.
     */
    int idv1,
            cc1,
            yom1,
            yom2,
            yom3,
            acc_v;
    /**
     * Each stage of the premium is kept in a field that survives between clicks. A value the
     * handler does not reassign keeps the previous click's result. For example, a zone other than
     * A or B leaves vb_percent at its last value, or 0.0 on the first click.
     */
    Double per1, idv2,
            vb_percent = 0.0,
            basic_of_v = 0.0,
            disc_od = 0.0,
            disc_od_act = 0.0,
            acc_cal = 0.0,
            no_claim_bonus = 0.0,
            no_claim_bonus_after = 0.0,
            total_basic_pre = 0.0,
            net_own_dmg_pre = 0.0,
            zero_dep_pre = 0.0,
            zero_act = 0.0,
            total_odp = 0.0,
            lib_pre = 0.0,
            pa_ownr_dvr = 0.0,
            ll_topaid_dvr = 0.0,
            total_lib_pre = 0.0,
            service_tax = 0.0,
            final_pre = 0.0,
            total_package_pre_before_tax = 0.0,
            pa_to_undmg_pass = 0.0,
            basic_od_pre = 0.0;
    /**
     * String copies of the computed figures, filled just before the Intent is built.
     */
    String idv3,
            bvr,
            bov,
            disc_od_pre,
            bsc_od_pre,
            acc_ve,
            tot_bs_pre,
            no_cl_bns,
            net_dmg_pre,
            zr_od_pre,
            TTA,
            lp,
            pa_ownr_drive,
            ll_dvr,
            pa_un,
            TT1,
            a_and_b,
            tax, zone1,
            total_pre;
    DatabaseHandler db = new DatabaseHandler(this);
    /*------------------calculator Part-----------------------*/
    ImageView calculator_toolbar;

    private static final String CALCULATOR_PACKAGE_NAME = "com.android.calculator2";
    private static final String CALCULATOR_CLASS_NAME = "com.android.calculator2.Calculator";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_two_wheeler_page);
        // The toolbar's navigation icon simply calls onBackPressed. This relies on
        // setDisplayHomeAsUpEnabled, and on setSupportActionBar having run first so that
        // getSupportActionBar is not null.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Two Wheeler");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Views are bound only after setContentView, because findViewById searches the inflated
        // layout.
        initilizeViews();
    }

    private void initilizeViews() {
        idv = (EditText) findViewById(R.id.editText145);
        per = (EditText) findViewById(R.id.editText146);
        yom = (EditText) findViewById(R.id.editText1);
        zone = (Spinner) findViewById(R.id.spinner1);
        nocb = (Spinner) findViewById(R.id.spinner2);
        paod = (EditText) findViewById(R.id.paod);
        llpd = (Spinner) findViewById(R.id.spinner4);
        cc = (EditText) findViewById(R.id.editText4);
        dodp = (EditText) findViewById(R.id.editText5);
        av = (EditText) findViewById(R.id.editText6);
        zd = (EditText) findViewById(R.id.editText8);
        paup = (EditText) findViewById(R.id.editText11);
        calculate = (Button) findViewById(R.id.button);
        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at the start of every click, so changing the spinner between clicks changes
                // the rate column.
                zone1 = zone.getSelectedItem().toString();
                // A blank IDV becomes 100. The default is written into the field before parsing,
                // so the screen shows the value actually used.
                if (idv.getText().toString().equals("")) {
                    idv.setText("100");
                    idv1 = Integer.parseInt(idv.getText().toString());
                } else
                    idv1 = Integer.parseInt(idv.getText().toString());
                if (per.getText().toString().equals("")) {
                    per.setText("0");
                    per1 = Double.parseDouble(per.getText().toString());
                } else
                    per1 = Double.parseDouble(per.getText().toString());
                // A positive per is treated as a percentage of the IDV: IDV 50000 with per 80
                // gives 40000. Zero or a negative value is added instead: per 0 keeps 50000, and
                // per -500 gives 49500. In that case the field is reset to "0.00" either way.
                if (per1 <= 0) {
                    per.setText("0.00");
                    idv2 = idv1 + per1;
                } else
                    idv2 = idv1 * (per1 / 100);
                // A blank year defaults to 2000, which gives an age of at least ten years on
                // current clocks and so selects the oldest rate band.
                if (yom.getText().toString().equals("")) {
                    yom.setText("2000");
                    yom1 = Integer.parseInt(yom.getText().toString());
                } else
                    yom1 = Integer.parseInt(yom.getText().toString());
                // The current year comes from the device calendar, so the age band depends on the
                // device's date setting.
                Calendar cal = Calendar.getInstance();
                yom2 = cal.get(Calendar.YEAR);
                if (cc.getText().toString().equals("")) {
                    cc.setText("0");
                    cc1 = Integer.parseInt(cc.getText().toString());
                } else
                    cc1 = Integer.parseInt(cc.getText().toString());
                if (av.getText().toString().equals("")) {
                    av.setText("0");
                    acc_v = Integer.parseInt(av.getText().toString());
                } else
                    acc_v = Integer.parseInt(av.getText().toString());
                // The selected no-claim bonus is a percentage applied later to the basic premium.
                no_claim_bonus = Double.parseDouble(nocb.getSelectedItem().toString());
                if (zd.getText().toString().equals("")) {
                    zd.setText("0");
                    zero_dep_pre = Double.parseDouble(zd.getText().toString());
                } else
                    zero_dep_pre = Double.parseDouble(zd.getText().toString());
                // Unlike the neighbouring fields, the default is set inside the branch and the
                // parse happens once after it. The result is the same.
                if (paod.getText().toString().equals("")) {
                    paod.setText("0");
                }
                pa_ownr_dvr = Double.parseDouble(paod.getText().toString());
                ll_topaid_dvr = Double.parseDouble(llpd.getSelectedItem().toString());
                if (paup.getText().toString().equals("")) {
                    paup.setText("0");
                    pa_to_undmg_pass = Double.parseDouble(paup.getText().toString());
                } else
                    pa_to_undmg_pass = Double.parseDouble(paup.getText().toString());
                if (dodp.getText().toString().equals("")) {
                    dodp.setText("0");
                    disc_od = Double.parseDouble(dodp.getText().toString());
                } else
                    disc_od = Double.parseDouble(dodp.getText().toString());

                // Age in whole calendar years, ignoring the month. A 2019 vehicle counts as 5 in
                // any month of 2024.
                yom3 = yom2 - yom1;

                // The rate is looked up by engine band (up to 150, up to 350, above 350), then by
                // age band (under 5, under 10, 10 and over), then by zone. For example, 200 cc, 7
                // years and zone B gives 1.848.
                if (cc1 <= 150) {
                    if (yom3 < 5) {
                        if (zone1.equals("A")) {
                            vb_percent = 1.708;
                        } else if (zone1.equals("B")) {
                            vb_percent = 1.676;
                        }
                    } else if (yom3 < 10) {
                        if (zone1.equals("A")) {
                            vb_percent = 1.793;
                        } else if (zone1.equals("B")) {
                            vb_percent = 1.760;
                        }
                    } else if (yom3 >= 10) {
                        if (zone1.equals("A")) {
                            vb_percent = 1.836;
                        } else if (zone1.equals("B")) {
                            vb_percent = 1.802;
                        }
                    }
                } else if (cc1 <= 350) {
                    if (yom3 < 5) {
                        if (zone1.equals("A")) {
                            vb_percent = 1.793;
                        } else if (zone1.equals("B")) {
                            vb_percent = 1.760;
                        }
                    } else if (yom3 < 10) {
                        if (zone1.equals("A")) {
                            vb_percent = 1.883;
                        } else if (zone1.equals("B")) {
                            vb_percent = 1.848;
                        }
                    } else if (yom3 >= 10) {
                        if (zone1.equals("A")) {
                            vb_percent = 1.928;
                        } else if (zone1.equals("B")) {
                            vb_percent = 1.892;
                        }
                    }
                } else if (cc1 > 350) {
                    if (yom3 < 5) {
                        if (zone1.equals("A")) {
                            vb_percent = 1.879;
                        } else if (zone1.equals("B")) {
                            vb_percent = 1.844;
                        }
                    } else if (yom3 < 10) {
                        if (zone1.equals("A")) {
                            vb_percent = 1.973;
                        } else if (zone1.equals("B")) {
                            vb_percent = 1.936;
                        }
                    } else if (yom3 >= 10) {
                        if (zone1.equals("A")) {
                            vb_percent = 2.020;
                        } else if (zone1.equals("B")) {
                            vb_percent = 1.982;
                        }
                    }
                }

                // Fixed liability base by engine band, with 75 cc as an extra lower break. For
                // example, 100 cc gives 720.0.
                if (cc1 <= 75) {
                    lib_pre = 427.0;
                } else if (cc1 <= 150) {
                    lib_pre = 720.0;
                } else if (cc1 <= 350) {
                    lib_pre = 985.0;
                } else if (cc1 > 350) {
                    lib_pre = 2323.0;
                } else
                    Toast.makeText(getApplicationContext(), "Value Not in a range", Toast.LENGTH_SHORT).show();
                // Trace with IDV 100000, rate 1.708, no OD discount, no accessories and a 20%
                // bonus. Basic is 1708, the bonus is 341.6 and the net own damage is 1366.4. With
                // liability 720 the pre-tax total is 2086.4, and adding 375.552 gives 2461.952.
                basic_of_v = idv2 * (vb_percent / 100);
                disc_od_act = basic_of_v * (disc_od / 100);
                basic_od_pre = basic_of_v - disc_od_act;
                // Accessories are charged at 4% of their value: 5000 adds 200.
                acc_cal = acc_v * (0.04);
                total_basic_pre = acc_cal + basic_od_pre;
                // The bonus reduces the basic premium plus accessories. Zero depreciation is added
                // after the bonus and is a percentage of the IDV, so the bonus never discounts it.
                no_claim_bonus_after = (total_basic_pre * (no_claim_bonus / 100));
                net_own_dmg_pre = total_basic_pre - no_claim_bonus_after;
                zero_act = ((zero_dep_pre / 100) * idv2);
                total_odp = net_own_dmg_pre + zero_act;
                // Liability sums the fixed base and the three add-ons as entered, with no
                // percentage applied.
                total_lib_pre = lib_pre + pa_ownr_dvr + ll_topaid_dvr + pa_to_undmg_pass;
                total_package_pre_before_tax = total_lib_pre + total_odp;


                // 18% of the combined own-damage and liability total, added to give the final
                // premium.
                service_tax = total_package_pre_before_tax * (0.180);
                final_pre = total_package_pre_before_tax + service_tax;

                // Always two decimal places: 1366.4 becomes "1366.40".
                DecimalFormat df = new DecimalFormat("0.00");
                idv3 = df.format(idv2);
                // The rate uses Double.toString instead of the two-decimal format, so 1.760 is
                // sent as "1.76".
                bvr = Double.toString(vb_percent);
                bov = df.format(basic_of_v);
                disc_od_pre = df.format(disc_od_act);
                bsc_od_pre = df.format(basic_od_pre);
                acc_ve = df.format(acc_cal);
                tot_bs_pre = df.format(total_basic_pre);
                no_cl_bns = df.format(no_claim_bonus_after);
                net_dmg_pre = df.format(net_own_dmg_pre);
                zr_od_pre = df.format(zero_act);
                TTA = df.format(total_odp);
                lp = df.format(lib_pre);
                pa_ownr_drive = df.format(pa_ownr_dvr);
                ll_dvr = df.format(ll_topaid_dvr);
                pa_un = df.format(pa_to_undmg_pass);
                TT1 = df.format(total_lib_pre);
                a_and_b = df.format(total_package_pre_before_tax);
                tax = df.format(service_tax);
                // Math.round returns a long, which is widened to double, so 2461.952 becomes
                // "2462.0".
                total_pre = Double.toString(Math.round(final_pre));

                // Every value travels as a String under these keys. YOM and CC are re-read from
                // their fields, which by now hold any default written above.
                Intent intent = new Intent(v.getContext(), Twowheeler_Next.class);
                intent.putExtra("IDV", idv3);
                intent.putExtra("YOM", yom.getText().toString());
                intent.putExtra("ZONE", zone.getSelectedItem().toString());
                intent.putExtra("CC", cc.getText().toString());
                intent.putExtra("BVR", bvr);
                intent.putExtra("BOV", bov);
                intent.putExtra("DOODP", disc_od_pre);
                intent.putExtra("BODP", bsc_od_pre);
                intent.putExtra("AV", acc_ve);
                intent.putExtra("TBP", tot_bs_pre);
                intent.putExtra("NCB", no_cl_bns);
                intent.putExtra("NODP", net_dmg_pre);
                intent.putExtra("ZDP", zr_od_pre);
                intent.putExtra("TTA", TTA);
                intent.putExtra("LP", lp);
                intent.putExtra("PA", pa_ownr_drive);
                intent.putExtra("LL", ll_dvr);
                intent.putExtra("PA_UN", pa_un);
                intent.putExtra("TT1", TT1);
                intent.putExtra("a_and_b_total", a_and_b);
                intent.putExtra("tax_14", tax);
                intent.putExtra("total_pre", total_pre);
                // Launched with request code 0. This class does not override onActivityResult, so
                // nothing here handles a returned result.
                startActivityForResult(intent, 0);
            }

        });


    }
}
