/*
 * Reads a car's insurance inputs from a form, works out an own-damage and liability premium with
 * 18% tax, and hands every intermediate figure to Car_next as text. onCreate sets the layout,
 * wires the toolbar's back arrow, binds the views and attaches a click listener to the calculate
 * button. Each press fills empty fields with defaults, parses them into the activity's fields and
 * picks a rate from engine size, vehicle age and zone. It then chains sums from that rate to the
 * final premium, formats each figure and passes them as Intent extras. The fields are shared
 * across presses, and each press overwrites every one of them except where a branch does not
 * match.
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

import com.welvatec.hiteshinsurance.R;

import java.text.DecimalFormat;
import java.util.Calendar;

/**
 * Results live in instance fields rather than locals, so each press of calculate reuses and
 * overwrites them. The String fields hold the formatted figures that become extras. The int fields
 * hold parsed inputs and the year arithmetic.
 */
public class Car extends AppCompatActivity {
    private static final String CALCULATOR_PACKAGE_NAME = "com.android.calculator2";
    private static final String CALCULATOR_CLASS_NAME = "com.android.calculator2.Calculator";
    Button calculate;
    EditText idv,per,yom,cc,dodp,av,zd,paod,paup,cng,atd,amd;
    Spinner zone,nocb,llpd;
    ImageView calculator_toolbar;
    /**
     * Each of these strings is set from the matching double by the DecimalFormat in the click
     * handler, just before the Intent is built.
     */
    String bvr,bov,disc_od_pre,bsc_od_pre,acc_ve,cng_fe,tot_bs_pre,atd_fe,amd_fe,basic_odp_nxt,TT1,TTA,total_pre,lp,pa_ownr_drive,ll_dvr,pa_un,a_and_b,tax,cng_fuel_next;
    String idv3,zone1,net_dmg_pre,zr_od_pre,act_ncb;
    /**
     * yom2 is the current calendar year and yom3 is the vehicle's age in years; both are
     * recomputed on every click.
     */
    int idv1,yom1,yom2,yom3,cc1,acc_v,cng_f,atd_f,amd_f;
    /**
     * per1 is the entered percent and idv2 is the insured value derived from it; idv2 is the base
     * for both the rate and the zero-depreciation charge.
     */
    Double per1,idv2;
    // All remaining amounts start at zero so unmatched branches fall back to 0.0
    Double vb_percent = 0.0, basic_of_v = 0.0, disc_od = 0.0, disc_od_act = 0.0, basic_od_pre = 0.0, acc_cal = 0.0, cng_cal = 0.0, cng_fuel = 0.0, total_basic_pre = 0.0, atd_doub = 0.0, amd_doub = 0.0, basic_odp = 0.0, no_claim_bonus = 0.0, no_claim_bonus_after = 0.0, net_own_dmg_pre = 0.0, zero_dep_pre = 0.0, zero_act = 0.0, total_odp = 0.0, total_lib_pre = 0.0, lib_pre = 0.0, total_package_pre_before_tax = 0.0, service_tax = 0.0, final_pre = 0.0, pa_to_undmg_pass = 0.0, ll_topaid_dvr = 0.0, pa_ownr_dvr = 0.0, cng_fuel_lib = 0.0;

    /**
     * Views must be looked up after setContentView, because findViewById searches the layout that
     * call inflates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar's navigation arrow behaves like the system back button and leaves this
        // screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The variable names pair with layout ids that don't share their names. For example, idv
        // reads editText145 and paod reads its own id paod.
        idv = (EditText) findViewById(R.id.editText145);
        per = (EditText) findViewById(R.id.editText146);
        yom = (EditText) findViewById(R.id.editText1);
        zone = (Spinner) findViewById(R.id.spinner1);
        cc = (EditText) findViewById(R.id.editText4);
        dodp = (EditText) findViewById(R.id.editText5);
        av = (EditText) findViewById(R.id.editText12);
        nocb = (Spinner) findViewById(R.id.spinner2);
        zd = (EditText) findViewById(R.id.editText8);
        paod=(EditText)findViewById(R.id.paod);
        llpd = (Spinner)findViewById(R.id.spinner4);
        paup = (EditText)findViewById(R.id.editText11);
        cng = (EditText) findViewById(R.id.editText13);
        atd = (EditText) findViewById(R.id.editText14);
        amd = (EditText) findViewById(R.id.editText15);
        calculate = (Button) findViewById(R.id.button);

        // The whole calculation runs inside this listener, so nothing is computed until the button
        // is pressed.
        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty IDV field gets "100" written back into it. The user then sees the
                // default, and the parse reads the same text.
                if(idv.getText().toString().equals("")) {
                    idv.setText("100");
                    idv1 = Integer.parseInt(idv.getText().toString());

                } else {
                    idv1 = Integer.parseInt(idv.getText().toString());
                }

                // An empty percent field defaults to "0", which sends the calculation down the
                // zero-or-less branch below.
                if(per.getText().toString().equals("")) {
                    per.setText("0");
                    per1 = Double.parseDouble(per.getText().toString());

                } else{
                    per1 = Double.parseDouble(per.getText().toString());
                }

                // At zero or below, idv2 is idv1 plus per1, so the default 0 leaves IDV unchanged
                // (100 gives 100.0). Above zero, IDV is scaled by the percent, e.g. 500000 at 80
                // gives 400000.0.
                if(per1<=0)
                {
                    per.setText("0.00");
                    idv2 = (idv1+per1);

                } else
                {
                    idv2 = idv1 * (per1 / 100);
                }

                // An empty year of manufacture defaults to "2000". It feeds the age calculation
                // after the Calendar lookup.
                if(yom.getText().toString().equals("")) {
                    yom.setText("2000");
                    yom1 = Integer.parseInt(yom.getText().toString());

                } else
                {
                    yom1 = Integer.parseInt(yom.getText().toString());
                }



                // Only the exact texts "A" and "B" match in the rate table below. Any other zone
                // leaves vb_percent at its previous value, which is 0.0 on the first press.
                zone1 = zone.getSelectedItem().toString();

                if(cc.getText().toString().equals("")) {
                    cc.setText("0");
                    cc1 = Integer.parseInt(cc.getText().toString());

                } else
                {
                    cc1 = Integer.parseInt(cc.getText().toString());
                }

                if(dodp.getText().toString().equals("")) {
                    dodp.setText("0");
                    disc_od = Double.parseDouble(dodp.getText().toString());

                } else
                {
                    disc_od = Double.parseDouble(dodp.getText().toString());
                }

                if(av.getText().toString().equals("")) {
                    av.setText("0");
                    acc_v = Integer.parseInt(av.getText().toString());

                } else
                {
                    acc_v = Integer.parseInt(av.getText().toString());
                }


                // The NCB spinner's items must be numeric text, because the selection is parsed
                // directly as a percentage.
                no_claim_bonus = Double.parseDouble(nocb.getSelectedItem().toString());

                if(zd.getText().toString().equals("")) {
                    zd.setText("0");
                    zero_dep_pre = Double.parseDouble(zd.getText().toString());

                } else
                {
                    zero_dep_pre = Double.parseDouble(zd.getText().toString());
                }

                // The empty check and the parse are split here, unlike most fields, but the result
                // is the same: blank becomes 0.
                if(paod.getText().toString().equals("")) {
                    paod.setText("0");
                }
                pa_ownr_dvr = Double.parseDouble(paod.getText().toString());

                // The selected item is used as a flat rupee amount and is added straight into the
                // liability total.
                ll_topaid_dvr = Double.parseDouble(llpd.getSelectedItem().toString());

                if(paup.getText().toString().equals("")) {
                    paup.setText("0");
                    pa_to_undmg_pass = Double.parseDouble(paup.getText().toString());

                } else
                {
                    pa_to_undmg_pass = Double.parseDouble(paup.getText().toString());
                }

                if(cng.getText().toString().equals("")) {
                    cng.setText("0");
                    cng_fuel = Double.parseDouble(cng.getText().toString());

                } else
                {
                    cng_fuel = Double.parseDouble(cng.getText().toString());
                }

                if(atd.getText().toString().equals("")) {
                    atd.setText("0");
                }
                atd_doub = Double.parseDouble(atd.getText().toString());

                if(amd.getText().toString().equals("")) {
                    amd.setText("0");
                }
                amd_doub = Double.parseDouble(amd.getText().toString());


                // Age is the current year minus the entered year. For example, a car made three
                // years ago gives 3 and lands in the under-5 rows. A year in the future gives a
                // negative age, which also falls into the under-5 rows.
                Calendar c = Calendar.getInstance();
                yom2 = c.get(Calendar.YEAR);
                yom3 = (yom2-yom1);


                // Rate table: three engine bands (up to 1000, up to 1500, above 1500), three age
                // bands (<5, <10, >=10) and two zones. For example, 1200 cc, age 7, zone B picks
                // 3.351.
                if(cc1<=1000)
                {
                    if(yom3<5)
                    {
                        if(zone1.equals("A"))
                        {
                            vb_percent=3.127;
                        } else if(zone1.equals("B"))
                        {
                            vb_percent=3.039;
                        }
                    }  else if(yom3<10)
                    {
                        if(zone1.equals("A"))
                        {
                            vb_percent=3.283;
                        } else if(zone1.equals("B"))
                        {
                            vb_percent=3.191;
                        }
                    }   else if(yom3>=10)
                    {
                        if(zone1.equals("A"))
                        {
                            vb_percent=3.362;
                        } else if(zone1.equals("B"))
                        {
                            vb_percent=3.267;
                        }
                    }
                } else if(cc1<=1500)
                {
                    if(yom3<5)
                    {
                        if(zone1.equals("A"))
                        {
                            vb_percent=3.283;
                        } else if(zone1.equals("B"))
                        {
                            vb_percent=3.191;
                        }
                    }  else if(yom3<10)
                    {
                        if(zone1.equals("A"))
                        {
                            vb_percent=3.447;
                        } else if(zone1.equals("B"))
                        {
                            vb_percent=3.351;
                        }
                    }   else if(yom3>=10)
                    {
                        if(zone1.equals("A"))
                        {
                            vb_percent=3.529;
                        } else if(zone1.equals("B"))
                        {
                            vb_percent=3.430;
                        }
                    }
                } else if(cc1>1500)
                {
                    if(yom3<5)
                    {
                        if(zone1.equals("A"))
                        {
                            vb_percent=3.44;
                        } else if(zone1.equals("B"))
                        {
                            vb_percent=3.343;
                        }
                    }  else if(yom3<10)
                    {
                        if(zone1.equals("A"))
                        {
                            vb_percent=3.612;
                        } else if(zone1.equals("B"))
                        {
                            vb_percent=3.51;
                        }
                    }   else if(yom3>=10)
                    {
                        if(zone1.equals("A"))
                        {
                            vb_percent=3.698;
                        } else if(zone1.equals("B"))
                        {
                            vb_percent=3.594;
                        }
                    }
                }

                // The base liability premium is a flat amount by engine band alone; age and zone
                // don't affect it.
                if(cc1<=1000)
                {
                    lib_pre=1850.0;
                } else if(cc1<=1500)
                {
                    lib_pre=2863.0;
                }  else if(cc1>1500)
                {
                    lib_pre=7890.0;
                } else {
                    Toast.makeText(getApplicationContext(),"Value Not in a range",Toast.LENGTH_SHORT).show();
                }

                // The basic own-damage figure is a percent of idv2, and the discount is then a
                // percent of that. For example, 400000 at 3.351 gives 13404.00, and a 10% discount
                // removes 1340.40, leaving 12063.60.
                basic_of_v= idv2*(vb_percent/100);
                disc_od_act= basic_of_v*(disc_od/100);
                basic_od_pre= basic_of_v-disc_od_act;

                // Accessories and the CNG kit are each charged at 4% of their entered value. For
                // example, 20000 of accessories adds 800.00.
                acc_cal=0.04*acc_v;

                cng_cal=0.04*cng_fuel;
                // This is the own-damage subtotal before the ATD and AMD deductions on the next
                // step.
                total_basic_pre=acc_cal+basic_od_pre+cng_cal;

                // The ATD and AMD deductions give this figure, which is sent as BOD and T_BOD.
                // The NCB and everything after it are computed from it.
                basic_odp= total_basic_pre-(atd_doub+amd_doub);


                // NCB is a percent of basic_odp. For example, 20 of 8000 removes 1600.
                no_claim_bonus_after=basic_odp*(no_claim_bonus/100);


                // Net own damage is the deducted figure less the NCB amount, e.g. 8000 - 1600 =
                // 6400.
                net_own_dmg_pre = basic_odp-no_claim_bonus_after;

                // Zero depreciation is a percent of the insured value, not of the premium. For
                // example, 0.5 on 400000 adds 2000.00.
                zero_act=(zero_dep_pre/100)*idv2;

                // Own-damage total = net own damage + zero depreciation; this is sent as TTA.
                total_odp = net_own_dmg_pre+zero_act;

                // A flat 60 is added to liability only when the CNG charge is positive, i.e. a kit
                // value above zero was entered. Otherwise cng_fuel_lib is reset so a previous
                // press's 60 is not sent.
                if(cng_cal>0) {
                    cng_fuel_lib=60.0;
                    total_lib_pre = lib_pre + pa_ownr_dvr + ll_topaid_dvr + pa_to_undmg_pass+cng_fuel_lib;
                } else
                {
                    cng_fuel_lib=0.0;
                    total_lib_pre = lib_pre + pa_ownr_dvr + ll_topaid_dvr + pa_to_undmg_pass;
                }

                // Package total = liability side + own-damage side; this is the amount tax is
                // applied to.
                total_package_pre_before_tax = total_lib_pre + total_odp;

                // The rate is held first in service_tax and then replaced by the tax amount. For
                // example, 10000 gives 1800.00 of tax and 11800.00 in total. The amount is sent
                // under the key "tax_14".
                service_tax=18.00/100.00;
                service_tax = total_package_pre_before_tax * service_tax;


                final_pre = total_package_pre_before_tax + service_tax;

                // The "0.00" pattern always shows two decimals, with symbols from the default
                // locale.
                DecimalFormat df = new DecimalFormat("0.00");

                idv3 = df.format(idv2);
                // The rate is not run through the formatter, so 3.430 is sent as "3.43".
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
                zr_od_pre = df.format(zero_act);
                TTA = df.format(total_odp);
                lp = df.format(lib_pre);
                pa_ownr_drive = df.format(pa_ownr_dvr);
                ll_dvr = df.format(ll_topaid_dvr);
                pa_un = df.format(pa_to_undmg_pass);
                TT1 = df.format(total_lib_pre);
                a_and_b = df.format(total_package_pre_before_tax);
                tax = df.format(service_tax);
                cng_fuel_next = df.format(cng_fuel_lib);
                // Math.round returns a long, which is widened back to double for Double.toString.
                // For example, 11800.4 becomes "11800.0".
                total_pre = Double.toString(Math.round(final_pre));


                // YOM, ZONE and CC are sent as the raw field text, which already holds any
                // defaults written back above. The computed figures go out as the formatted
                // strings.
                Intent intent = new Intent(v.getContext(), Car_next.class);
                intent.putExtra("IDV", idv3);
                intent.putExtra("YOM",  yom.getText().toString());
                intent.putExtra("ZONE",  zone.getSelectedItem().toString());
                intent.putExtra("CC", cc.getText().toString());
                intent.putExtra("BVR", bvr);
                intent.putExtra("BOV", bov);
                intent.putExtra("DOODP", disc_od_pre);
                intent.putExtra("BODP", bsc_od_pre);
                intent.putExtra("AV",acc_ve);
                intent.putExtra("CF", cng_fe);
                intent.putExtra("TBP",tot_bs_pre);
                intent.putExtra("ATD", atd_fe);
                intent.putExtra("AMD", amd_fe);
                intent.putExtra("BOD", basic_odp_nxt);
                intent.putExtra("T_BOD", basic_odp_nxt);
                intent.putExtra("A_NCB", act_ncb);
                intent.putExtra("NODP",net_dmg_pre);
                intent.putExtra("ZDP", zr_od_pre);
                intent.putExtra("TTA", TTA);
                intent.putExtra("LP", lp);
                intent.putExtra("PA", pa_ownr_drive);
                intent.putExtra("LL", ll_dvr);
                intent.putExtra("PA_UN",pa_un);
                intent.putExtra("TT1", TT1);
                intent.putExtra("a_and_b_total", a_and_b);
                intent.putExtra("tax_14", tax);
                intent.putExtra("total_pre", total_pre);
                intent.putExtra("CNG", cng_fuel_next);

                // Opens the results screen with request code 0.
                startActivityForResult(intent, 0);
            }
        });
    }
}
