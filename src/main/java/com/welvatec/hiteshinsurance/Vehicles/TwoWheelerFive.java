/*
 * Collects vehicle and cover details on an input screen, works out an itemised two-wheeler premium
 * when the button is pressed, and passes every item as text to TwoWheelerFive_Next. onCreate sets
 * up the toolbar and binds the views. The click listener then reads each field, writing a default
 * back into any empty one. It picks a rate from engine capacity, vehicle age and zone, and builds
 * the own-damage part, the liability part, 18% tax and a rounded total. Each click overwrites the
 * intermediate results held in instance fields before they are formatted into Intent extras.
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

import com.welvatec.hiteshinsurance.HelperClass.DatabaseHandler;
import com.welvatec.hiteshinsurance.R;

import java.text.DecimalFormat;
import java.util.Calendar;

public class TwoWheelerFive extends AppCompatActivity {
    /**
     * Input fields are read only inside the click listener, so they must be bound in onCreate
     * before the button can fire.
     */
    EditText idv,per,yom,cc,dodp,av,zd,paod,paup;
    Spinner zone,nocb,llpd;
    Button calculate;
    int idv1,yom1,cc1,yom2,yom3,acc_v;
    /**
     * The wrapper Doubles would be null until assigned, and arithmetic on a null Double throws
     * when it is unboxed, so the constructor gives the calculation values a starting value.
     */
    Double per1,vb_percent,basic_of_v,idv2,disc_od,disc_od_act,basic_od_pre,acc_cal,total_basic_pre,no_claim_bonus,
            no_claim_bonus_after,net_own_dmg_pre,zero_dep_pre,zero_act,total_odp,lib_pre,pa_ownr_dvr,ll_topaid_dvr,pa_to_undmg_pass,
            total_lib_pre,total_package_pre_before_tax,service_tax,final_pre;
    String tax,a_and_b,total_pre,TT1,TTA,idv3,bvr,bov,disc_od_pre,bsc_od_pre,acc_ve,tot_bs_pre,no_cl_bns,net_dmg_pre,zr_od_pre,lp,pa_ownr_drive,ll_dvr,pa_un,
            zone1;
    DatabaseHandler db = new DatabaseHandler(this);
    Twowheeler_Next tw_nxt ;

    /**
     * vb_percent needs a starting value because it is assigned only when the zone text is exactly
     * "A" or "B". With any other zone on the first click, the basic premium is computed from 0.0
     * instead of a null.
     */
    public TwoWheelerFive() {
        // all premium values start at zero
        acc_cal = 0.0;
        acc_v = 0;
        basic_od_pre = 0.0;
        basic_of_v = 0.0;
        disc_od = 0.0;
        disc_od_act = 0.0;
        final_pre = 0.0;
        lib_pre = 0.0;
        ll_topaid_dvr = 0.0;
        net_own_dmg_pre = 0.0;
        no_claim_bonus = 0.0;
        no_claim_bonus_after = 0.0;
        pa_ownr_dvr = 0.0;
        pa_to_undmg_pass = 0.0;
        service_tax = 0.0;
        total_basic_pre = 0.0;
        total_lib_pre = 0.0;
        total_odp = 0.0;
        total_package_pre_before_tax = 0.0;
        vb_percent = 0.0;
        zero_act = 0.0;
        zero_dep_pre = 0.0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_two_wheeler_five);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("5 Year Two Wheeler");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar's up arrow behaves like the system back button and closes this screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Each view is cast from its layout id, so the layout must give these ids the matching
        // widget types or the cast fails at startup.
        idv =(EditText) findViewById(R.id.editText145) ;
        per=(EditText) findViewById(R.id.editText146) ;
        yom=(EditText) findViewById(R.id.editText1) ;
        zone=(Spinner) findViewById(R.id.spinner1) ;
        cc=(EditText) findViewById(R.id.editText4) ;
        dodp=(EditText) findViewById(R.id.editText5) ;
        av=(EditText) findViewById(R.id.editText6) ;
        nocb=(Spinner) findViewById(R.id.spinner2) ;
        zd=(EditText) findViewById(R.id.editText8) ;
        paod=(EditText) findViewById(R.id.paod) ;
        llpd=(Spinner) findViewById(R.id.spinner4) ;
        paup=(EditText) findViewById(R.id.editText11) ;
        calculate=(Button) findViewById(R.id.button) ;

        // All inputs are read again and all results recomputed on every press, so nothing carries
        // over from an earlier click except vb_percent when the zone matches neither branch.
        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The zone is compared later as the exact text "A" or "B", so the spinner's
                // entries must read exactly that.
                zone1=zone.getSelectedItem().toString();
                // An empty IDV becomes 100 and is shown in the field. A non-numeric or decimal
                // entry makes Integer.parseInt throw.
                if (idv.getText().toString().equals("")) {
                    idv.setText("100");
                    idv1 = Integer.parseInt(idv.getText().toString());
                } else {
                    idv1 = Integer.parseInt(idv.getText().toString());
                }
                // An empty percentage becomes 0, which then takes the branch below.
                if (per.getText().toString().equals("")) {
                    per.setText("0");
                    per1 = Double.parseDouble(per.getText().toString());
                } else {
                    per1 = Double.parseDouble(per.getText().toString());
                }

                // For a percentage of 0, idv2 equals the entered IDV unchanged, and the field is
                // rewritten as "0.00".
                if (per1 <= 0) {
                    per.setText("0.00");
                    idv2 = idv1 + per1;
                } else {
                    // A positive percentage scales the IDV, e.g. IDV 100000 at 50 gives idv2
                    // 50000.
                    idv2 = idv1 * (per1 / 100);
                }
                // An empty year defaults to 2000 and is written back, so the YOM extra sent onward
                // shows the year actually used.
                if (yom.getText().toString().equals("")) {
                    yom.setText("2000");
                    yom1 = Integer.parseInt(yom.getText().toString());
                } else {
                    yom1 = Integer.parseInt(yom.getText().toString());
                }
                // The current year comes from the device clock, so the vehicle age below depends
                // on the device's date setting.
                Calendar c = Calendar.getInstance();
                yom2 = c.get(Calendar.YEAR);

                // An empty capacity becomes 0, which falls in the lowest band of both rate tables.
                if (cc.getText().toString().equals("")) {
                    cc.setText("0");
                    cc1 = Integer.parseInt(cc.getText().toString());
                } else {
                    cc1 = Integer.parseInt(cc.getText().toString());
                }
                if (av.getText().toString().equals("")) {
                    av.setText("0");
                    acc_v = Integer.parseInt(av.getText().toString());
                } else {
                    acc_v = Integer.parseInt(av.getText().toString());
                }
                // The no-claim-bonus percentage is parsed straight from the spinner's text, so
                // every entry must be a plain number.
                no_claim_bonus = Double.parseDouble(nocb.getSelectedItem().toString());
                if (zd.getText().toString().equals("")) {
                    zd.setText("0");
                    zero_dep_pre = Double.parseDouble(zd.getText().toString());
                } else {
                    zero_dep_pre = Double.parseDouble(zd.getText().toString());
                }
                // Unlike the other fields, the parse comes after the if, so both paths read the
                // possibly just-written text.
                if (paod.getText().toString().equals("")) {
                    paod.setText("0");
                }
                pa_ownr_dvr = Double.parseDouble(paod.getText().toString());
                // The legal-liability amount is likewise parsed from the selected spinner text.
                ll_topaid_dvr = Double.parseDouble(llpd.getSelectedItem().toString());
                if (paup.getText().toString().equals("")) {
                    paup.setText("0");
                    pa_to_undmg_pass = Double.parseDouble(paup.getText().toString());
                } else {
                    pa_to_undmg_pass = Double.parseDouble(paup.getText().toString());
                }
                if (dodp.getText().toString().equals("")) {
                    dodp.setText("0");
                    disc_od = Double.parseDouble(dodp.getText().toString());
                } else {
                    disc_od = Double.parseDouble(dodp.getText().toString());
                }
                // yom3 is the vehicle's age in whole years. The rate comes from three capacity
                // bands (up to 150, up to 350, above 350), three age bands (under 5, 5 to 9, 10
                // and over) and the zone, with zone B always slightly below A. For example, 125
                // cc, age 3, zone A gives 1.708.
                yom3 = yom2 - yom1;

                // CALCULATION STARTS HERE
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
                // The fixed liability premium uses its own capacity bands. Up to 75 cc gives 1045,
                // up to 150 cc gives 3285, up to 350 cc gives 5453, and anything larger gives
                // 13034.
                if (cc1 <= 75) {
                    lib_pre = 1045.0;
                } else if (cc1 <= 150) {
                    lib_pre = 3285.0;
                } else if (cc1 <= 350) {
                    lib_pre = 5453.0;
                } else if (cc1 > 350) {
                    lib_pre = 13034.0;
                } else {
                    Toast.makeText(getApplicationContext(), "Value Not in a range", Toast.LENGTH_SHORT).show();
                }

                /*=========================================================================================================================================
                =============================================PREMIUM CALCULATION STARTS HERE=========================================================
                ===========================================================================================================================================*/
                //STARTS PART-A OD

                /*==========VEHICLE BASIC PREMIUM STARTS HERE=======*/
                basic_of_v = idv2 * (vb_percent / 100);/*==================VEHICLE BASIC PREMIUM ENDS HERE=================*/
                // The own-damage chain applies each percentage to the result of the previous step.
                // Take idv2 50000 at rate 1.708: the basic premium is 854. A 10% discount takes
                // off 85.4, leaving 768.6. Accessories worth 2000 add 4% (80), giving 848.6. A 20%
                // bonus then removes 169.72, leaving a net own-damage premium of 678.88.
                disc_od_act = basic_of_v * (disc_od / 100);
                // Continuing that example, zero depreciation at 0.2 adds 0.2% of idv2 (100), so
                // own damage is 778.88. Liability of 3285 with no extras brings the package to
                // 4063.88. Tax at 18% adds 731.4984, and the final figure is 4795.3784.
                basic_od_pre = basic_of_v - disc_od_act;/*==================BASIC OD PREMIUM ENDS HERE================*/

                /*======================ACCESSORIES VALUE STARTS HERE=================*/
                acc_cal = acc_v * 0.04;/*=========================ACCESSORIES VALUE ENDS HERE=====================*/
                /*======================TOTAL BASIC PREMIUM STARTS HERE================*/
                total_basic_pre = acc_cal + basic_od_pre;/*==========================TOTAL BASIC PREMIUM ENDS HERE===================*/

                /*======================NO CLAIM BONUS PREMIUM STARTS HERE============*/
                no_claim_bonus_after = total_basic_pre * (no_claim_bonus / 100);/*=========================NO CLAIM BONUS PREMIUM ENDS HERE==============*/
                /*======================NET OWN DAMAGE PREMIUM STARTS HERE============*/
                net_own_dmg_pre = total_basic_pre - no_claim_bonus_after;/*=========================NET OWN DAMAGE PREMIUM ENDS HERE==============*/
                /*======================ZERO DEPRECATION PREMIUM STARTS HERE===========*/
                zero_act = zero_dep_pre / 100 * idv2;/*=========================ZERO DEPRECIATION PREMIUM ENDS HERE===========*/
                //ENDS PART-A OD.....

                /*=========================TOTAL OWN DAMAGE PREMIUM STARTS HERE===========*/
                total_odp = net_own_dmg_pre + zero_act;/*=========================TOTAL OWN DAMAGE PREMIUM ENDS HERE===========*/

                /*===========LIABILITY PREMILIM ======*/
                total_lib_pre = lib_pre + pa_ownr_dvr + ll_topaid_dvr + pa_to_undmg_pass;
                /*===========LIABILITY PREMIUM ENDS===*/

                /*===================TOTAL PACKAGE PREMIUM STARTS HERE===============*/
                total_package_pre_before_tax = total_lib_pre + total_odp;
                /*====================TOTAL PACKAGE PREMIUM ENDS HERE================*/

                /*===================SERVICE TAX STARTS HERE==========================*/
                service_tax = total_package_pre_before_tax * (0.18);
                /*=======================SERVICE TAX ENDS HERE=======================*/
                /*==============TOTAL PREMIUM AFTER TAX STARTS HERE==============*/
                final_pre = total_package_pre_before_tax + service_tax;


                //CALCULATION ENDS HERE | NEXT ACTIVITY STARTS
                //rounding off 2 decimal places
                DecimalFormat df = new DecimalFormat("0.00");
                // Each amount is formatted to two decimals for display. The rate in bvr uses
                // Double.toString instead, so 1.708 stays "1.708".
                idv3 = df.format(idv2);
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
                // Math.round returns a long, which is widened to double for Double.toString, so
                // the example total 4795.3784 is sent as "4795.0".
                total_pre = Double.toString(Math.round(final_pre));
                // Every extra is a String, and the next screen must read each one with the same
                // key. YOM, ZONE and CC carry the raw field and spinner text, including any
                // defaults written in above.
                Intent next = new Intent(v.getContext(), TwoWheelerFive_Next.class);
                next.putExtra("IDV", idv3);
                next.putExtra("YOM", yom.getText().toString());
                next.putExtra("ZONE", zone.getSelectedItem().toString());
                next.putExtra("CC", cc.getText().toString());
                next.putExtra("BVR", bvr);
                next.putExtra("BOV", bov);
                next.putExtra("DOODP", disc_od_pre);
                next.putExtra("BODP", bsc_od_pre);
                next.putExtra("AV", acc_ve);
                next.putExtra("TBP", tot_bs_pre);
                next.putExtra("NCB", no_cl_bns);
                next.putExtra("NODP", net_dmg_pre);
                next.putExtra("ZDP", zr_od_pre);
                next.putExtra("TTA", TTA);
                next.putExtra("LP", lp);
                next.putExtra("PA", pa_ownr_drive);
                next.putExtra("LL", ll_dvr);
                next.putExtra("PA_UN", pa_un);
                next.putExtra("TT1", TT1);
                next.putExtra("a_and_b_total", a_and_b);
                next.putExtra("tax_14", tax);
                next.putExtra("total_pre", total_pre);
                // The result screen is started with request code 0, and this screen stays on the
                // back stack beneath it.
                startActivityForResult(next, 0);
            }
        });
    }
}
