/*
 * Computes a miscellaneous-vehicle premium breakdown from one screen of inputs and hands it to
 * Miscellaneous_Next. onCreate binds the toolbar and input views. The calculate button's click
 * handler then reads every field and fills empty text fields with defaults. It derives the
 * own-damage side (age-and-zone rate, discount, geo amount, IMT loading, NCB) and the liability
 * side (vehicle-type amount plus add-ons), then adds 18% tax. Intermediate values live in activity
 * fields that each click overwrites, and each result is formatted to two decimals before going
 * into the Intent as a string extra.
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

public class Miscellaneous extends AppCompatActivity {
    String a_and_b;
    String act_imt_pre;
    String bov;
    Double act_imt = 0.0;
    String bvr;
    Double basic_of_v = 0.0;
    Button calculate;

    EditText dodp;
    Double disc_od = 0.0;
    Double disc_od_act = 0.0;
    String disc_od_pre;
    Double final_pre = 0.0;
    String final_pre_next;

    /**
     * yom1 is the entered year, yom2 the current calendar year and yom3 the age yom2 - yom1. idv1
     * is the IDV as typed, which must be a whole number.
     */
    int
            idv1,
            yom1,
            yom2,
            yom3;
    EditText idv,per;
    /**
     * Every figure passed on goes through this pattern, which always gives two decimals: 342.056
     * becomes 342.06.
     */
    DecimalFormat format = new DecimalFormat("0.00");
    Double  geo_ex = 0.0;
    String geo_ex_next;
    Spinner geo_ext;
    Double geo_lib = 0.0;
    String geo_lib_next;
    Spinner imt;
    String imt1;
    String lib_prem;
    Spinner llemp;
    Double llemp1 = 0.0;
    String llemp_next;
    Spinner llpd;
    Double llpd1 = 0.0;
    String llpd_next;
    Spinner ncb;
    Double net_own_dmg_pre = 0.0;
    String net_own_dmg_pre_next;
    Double no_claim_bonus = 0.0;
    Double no_claim_bonus_after = 0.0;
    String no_claim_bonus_after_next;
    EditText paod;
    Double paod1 = 0.0;
    String paod_next;
    Double service_tax = 0.0;
    String service_tax_next;
    Double tot_bs = 0.0;
    String tot_bs_pre;
    Double tot_od_prem = 0.0;
    String tot_od_prem_next;
    Double total_basic_pre = 0.0;
    Double total_lib_pre = 0.0;
    String total_lib_pre_next;
    Double total_package_pre_before_tax = 0.0;
    Spinner vt;
    String vt1;
    /**
     * The Double result fields start at 0.0 and keep their value between clicks. The branches that
     * set vb_percent, act_imt and vt_value cover only the listed spinner texts, so any other text
     * reuses the previous click's figure, or 0.0 on the first click.
     */
    Double vb_percent = 0.0;
    Double vt_value = 0.0;
    EditText yom;
    String zone1;
    Spinner zone;

    /**
     * Null until the first click, which always assigns it before it is read.
     */
    Double per1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_misc);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The up arrow is shown, and its click goes through onBackPressed, so it closes this
        // screen like the back key.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        idv = findViewById(R.id.editText145);
        per = findViewById(R.id.editText146);
        yom = findViewById(R.id.editText1);
        zone = findViewById(R.id.spinner1);
        vt = findViewById(R.id.spinner2);
        dodp = findViewById(R.id.editText2);
        geo_ext = findViewById(R.id.spinner3);
        imt = findViewById(R.id.spinner4);
        ncb = findViewById(R.id.spinner5);
        paod = findViewById(R.id.paod);
        llpd = findViewById(R.id.spinner7);
        llemp = findViewById(R.id.spinner8);
        calculate = findViewById(R.id.button);
        // The whole calculation runs on each press, in order, because each step reads fields set
        // by the steps before it.
        calculate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // An empty IDV field is filled with 100, so the parse succeeds and the user sees
                // the value used. Text that is not a whole number makes Integer.parseInt throw
                // NumberFormatException.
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
                // Zero or a negative percentage is added to the IDV, so 0 leaves it unchanged. A
                // positive one takes that share of it: 100000 at 10 gives 10000.00.
                if (per1 <= 0) {
                    per.setText("0.00");
                    idv2 = idv1 + per1;
                } else {

                    idv2 = (idv1 * (per1/100.00));

                }

                // An empty year defaults to 2000, which makes the vehicle old enough for the
                // highest rate band.
                if (yom.getText().toString().equals("")) {

                    yom.setText("2000");
                    yom1 = Integer.parseInt(yom.getText().toString());

                } else {
                    yom1 = Integer.parseInt(yom.getText().toString());
                }
                zone1 = zone.getSelectedItem().toString();
                vt1 = vt.getSelectedItem().toString();
                yom2 = Calendar.getInstance().get(Calendar.YEAR);
                // A year later than the current one gives a negative age, which falls into the
                // under-5 band.
                yom3 = yom2 - yom1;
                if (dodp.getText().toString().equals("")) {

                    dodp.setText("0");
                    disc_od = Double.parseDouble(dodp.getText().toString());

                } else {
                    disc_od = Double.parseDouble(dodp.getText().toString());
                }
                // The bands are under 5, 5 to 6, and 7 or more. The last test always holds when it
                // is reached, so every age gets a band, but a zone other than A, B or C leaves
                // vb_percent unchanged.
                if (yom3 < 5) {
                    if (zone1.equals("A")) {
                        vb_percent = 1.208;
                    } else if (zone1.equals("B")) {
                        vb_percent = 1.202;
                    } else if (zone1.equals("C")) {
                        vb_percent = 1.19;
                    }

                } else if (yom3 < 7) {
                    if (zone1.equals("A")) {
                        vb_percent = 1.238;
                    } else if (zone1.equals("B")) {
                        vb_percent = 1.232;
                    } else if (zone1.equals("C")) {
                        vb_percent = 1.22;
                    }
                } else if (yom3 >= 7) {
                    if (zone1.equals("A")) {
                        vb_percent = 1.268;
                    } else if (zone1.equals("B")) {
                        vb_percent = 1.262;
                    } else if (zone1.equals("C")) {
                        vb_percent = 1.25;
                    }
                }
                 idv3 = format.format(idv2);
                bvr = Double.toString(vb_percent);
                // The rate is a percentage of the insured IDV (idv2): 100000 in zone A under 5
                // years gives 1208.00.
                basic_of_v = (idv2 * vb_percent) / 100.00;
                bov = format.format(basic_of_v);
                // The discount is a percentage of the basic amount: 10 on 1208.00 takes off 120.80
                // and leaves 1087.20.
                disc_od_act = basic_of_v * (disc_od / 100.00);
                disc_od_pre = format.format(disc_od_act);
                total_basic_pre = basic_of_v - disc_od_act;
                tot_bs_pre = format.format(total_basic_pre);
                // The geo spinner items must be numeric text. The chosen amount is added as a flat
                // sum, not as a percentage.
                geo_ex = Double.parseDouble(geo_ext.getSelectedItem().toString());
                geo_ex_next = format.format(geo_ex);
                tot_bs = total_basic_pre + geo_ex;
                imt1 = imt.getSelectedItem().toString();
                // IMT adds 15% of the discounted basic plus geo: 1087.20 + 400 = 1487.20 gives
                // 223.08, so the own-damage total is 1710.28.
                if (imt1.equals("Y")) {
                    act_imt = tot_bs * 0.15;
                } else if (imt1.equals("N")) {
                    act_imt = 0.0;
                }
                act_imt_pre = format.format(act_imt);
                tot_od_prem = total_basic_pre + geo_ex + act_imt;
                tot_od_prem_next = format.format(tot_od_prem);
                // The NCB percentage applies to the own-damage total including IMT: 20 on 1710.28
                // gives 342.056, shown as 342.06, and leaves 1368.224.
                no_claim_bonus = Double.parseDouble(ncb.getSelectedItem().toString());
                no_claim_bonus_after = (tot_od_prem * no_claim_bonus) / 100.00;
                no_claim_bonus_after_next = format.format(no_claim_bonus_after);
                net_own_dmg_pre = tot_od_prem - no_claim_bonus_after;
                net_own_dmg_pre_next = format.format(net_own_dmg_pre);
                vt1 = vt.getSelectedItem().toString();
                // Only these two vehicle-type texts set a liability base amount.
                if(vt1.equals("Agriculture")){

                    vt_value = 1435.0;
                }else if(vt1.equals("Others")){

                    vt_value = 6115.0;
                }

                lib_prem = format.format(vt_value);

                // The extra 100 of liability follows only a geo amount of exactly 400. Any other
                // choice, including other nonzero amounts, adds nothing.
                if(geo_ex == 400.0){

                    geo_lib = 100.0;
                }else {

                    geo_lib = 0.0;
                }

                geo_lib_next = format.format(geo_lib);

                // An empty field becomes 0, so the parse below succeeds and adds nothing.
                if(paod.getText().toString().equals("")){
                    paod.setText("0");
                }
                paod1 = Double.parseDouble(paod.getText().toString());
                paod_next = format.format(paod1);

                llpd1 = Double.parseDouble(llpd.getSelectedItem().toString());
                llpd_next = format.format(llpd1);

                llemp1 = Double.parseDouble(llemp.getSelectedItem().toString());
                llemp_next = format.format(llemp1);
                // For Agriculture with geo 400 and no add-ons, this is 1435 + 100 + 0 + 0 + 0 =
                // 1535.
                total_lib_pre = vt_value + geo_lib + paod1 + llpd1 + llemp1;
                total_lib_pre_next = format.format(total_lib_pre);

                // Unrounded values are summed, so the shown parts can differ from the shown total
                // by a cent: 1535 + 1368.224 = 2903.224, shown as 2903.22.
                total_package_pre_before_tax = (total_lib_pre + net_own_dmg_pre);
                a_and_b = format.format(total_package_pre_before_tax);

                // Tax is a flat 18% of the pre-tax total: 2903.224 gives 522.58032, and the final
                // figure 3425.80432 is shown as 3425.80.
                service_tax = total_package_pre_before_tax * 0.18;
                service_tax_next = format.format(service_tax);

                final_pre = total_package_pre_before_tax + service_tax;
                final_pre_next = format.format(final_pre);


                // The extra keys are what Miscellaneous_Next reads. YOM, ZONE and VEHICLE carry
                // the raw input, and the rest carry the two-decimal strings computed above.
                Intent intent = new Intent(view.getContext(), Miscellaneous_Next.class);


                intent.putExtra("IDV",idv3);
                intent.putExtra("YOM",yom.getText().toString());
                intent.putExtra("ZONE",zone.getSelectedItem().toString());
                intent.putExtra("VEHICLE",vt.getSelectedItem().toString());
                intent.putExtra("BVR",bvr);
                intent.putExtra("BOV",bov);
                intent.putExtra("DODP",disc_od_pre);
                intent.putExtra("BP",tot_bs_pre);
                intent.putExtra("GEO",geo_ex_next);
                intent.putExtra("IMT",act_imt_pre);
                intent.putExtra("TOT_OD",tot_od_prem_next);
                intent.putExtra("NCB",no_claim_bonus_after_next);
                intent.putExtra("NODP",net_own_dmg_pre_next);
                intent.putExtra("LP",lib_prem);
                intent.putExtra("GEO_LIB",geo_lib_next);
                intent.putExtra("PAOD",paod_next);
                intent.putExtra("LLPD",llpd_next);
                intent.putExtra("LLEMP",llemp_next);
                intent.putExtra("TP",total_lib_pre_next);
                intent.putExtra("TOTAL",a_and_b);
                intent.putExtra("SER",service_tax_next);
                intent.putExtra("FINAL",final_pre_next);

                startActivityForResult(intent, 0);
            }
        });
    }
    /**
     * idv2 is the value after the percentage step and idv3 is its two-decimal text sent as the IDV
     * extra. Both are assigned on every click before they are read.
     */
    Double idv2;
    String idv3;
}
