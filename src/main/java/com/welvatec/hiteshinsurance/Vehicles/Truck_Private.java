/*
 * Calculates a private-truck insurance premium from the form on this screen and hands every
 * intermediate figure to Truck_Private_Next for display. Tapping the button reads the text fields
 * and spinners, putting default values into empty fields. It then picks a rate from vehicle age
 * and zone and a base amount from gvw, and applies the discount, IMT loading, no-claim bonus,
 * add-ons and an 18% tax in sequence. Results are stored in activity fields, formatted as strings
 * and sent as Intent extras. The fields are not reset between taps, so a branch that assigns
 * nothing leaves the previous tap's value in place.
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
 * Single-screen activity whose whole calculation runs inside the button's click listener set up in
 * onCreate.
 */
public class Truck_Private extends AppCompatActivity {
    /**
     * Input widgets, bound in onCreate after setContentView; the click handler reads all of them
     * on every tap.
     */
    EditText idv, yom, gvw, dodp, paod;
    EditText per;
    Spinner zone, nocb, imt, geo, llpd, llemp;
    Button calculate;
    int idv1,yom1, gvw1;
    /**
     * Numeric working values start at 0.0 and keep the last tap's results, because the handler
     * only overwrites them along the branches it takes.
     */
    Double per1, disc_od = 0.0, paod1 = 0.0,act_imt = 0.0,basic_of_v = 0.0,disc_od_act = 0.0,final_pre = 0.0;
    Double geo1 = 0.0,lib_pre=0.0,llemp1=0.0,llpd1=0.0,net_own_dmg_pre=0.0,no_claim_bonus=0.0,no_claim_bonus_after=0.0,
          service_tax=0.0,total_basic_pre=0.0,total_lib_pre=0.0,total_package_pre_before_tax = 0.0,
          vb_percent = 0.0;
    Double idv2;
    String zone1, imt1,idv3,lib_geo_f;
    Double lib_geo;
    /**
     * Two-decimal strings built from the numeric fields just before they are placed in the Intent.
     */
    String geo1_nxt,tot_bs_pre,bov,bvr,disc_od_pre,act_imt_pre,act_ncb,net_dmg_pre,lp,paod1_nxt,llpd1_nxt,llemp1_nxt,TT1,a_and_b,tax,total_pre;
    int yom2, yom3;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_truck__private);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // getSupportActionBar() is non-null here only because setSupportActionBar ran on the line
        // above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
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
        gvw = (EditText) findViewById(R.id.editText4);
        dodp = (EditText) findViewById(R.id.editText5);
        nocb = (Spinner) findViewById(R.id.spinner2);
        imt = (Spinner) findViewById(R.id.spinner3);
        geo = (Spinner) findViewById(R.id.spinner4);
        paod = (EditText) findViewById(R.id.paod);
        llpd = (Spinner) findViewById(R.id.spinner7);
        llemp = (Spinner) findViewById(R.id.spinner6);

        calculate = (Button) findViewById(R.id.button);
        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toast appears before any parsing, so it shows even if a later parse throws.
                Toast.makeText(getApplicationContext(),"Data Saved",Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(view.getContext(), Truck_Private_Next.class);


                // An empty field gets a default written back into the EditText, so the user sees
                // the value used; non-integer text makes Integer.parseInt throw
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
                // A zero percentage uses idv unchanged (empty idv and per give idv2 = 100 + 0 =
                // 100); a positive one scales it, e.g. 500000 at 80 gives 400000.
                if (per1 <= 0) {
                    per.setText("0.00");
                    idv2 = (idv1 + per1);
                } else {

                    idv2 = (idv1*(per1/100));

                }

                if (yom.getText().toString().equals("")) {
                    yom.setText("2000");
                    yom1 = Integer.parseInt(yom.getText().toString());
                } else {
                    yom1 = Integer.parseInt(yom.getText().toString());
                }
                zone1 = zone.getSelectedItem().toString();
                if (gvw.getText().toString().equals("")) {
                    gvw.setText("0");
                    gvw1 = Integer.parseInt(gvw.getText().toString());
                } else {
                    gvw1 = Integer.parseInt(gvw.getText().toString());
                }
                if (dodp.getText().toString().equals("")) {
                    dodp.setText("0");
                    disc_od = Double.parseDouble(dodp.getText().toString());
                } else {
                    disc_od = Double.parseDouble(dodp.getText().toString());
                }
                // Spinner entries for no-claim bonus, geo, llpd and llemp are parsed directly as
                // numbers, so every item in those spinners must be numeric text.
                no_claim_bonus = Double.parseDouble(nocb.getSelectedItem().toString());
                geo1 = Double.parseDouble(geo.getSelectedItem().toString());
                imt1 = imt.getSelectedItem().toString();
                if (paod.getText().toString().equals("")) {
                    paod.setText("0");
                }
                paod1 = Double.parseDouble(paod.getText().toString());
                llpd1 =  Double.parseDouble(llpd.getSelectedItem().toString());
                llemp1 =  Double.parseDouble(llemp.getSelectedItem().toString());
                Calendar now = Calendar.getInstance();
                yom2 = now.get(Calendar.YEAR);

                // Vehicle age is the current calendar year minus the entered year; an empty year
                // defaults to 2000.
                yom3 = yom2-yom1;

                // Age bands are under 5, 5–6 and 7 or more years, and each band has a rate for
                // zones A, B and C; any other zone label keeps the previous vb_percent.
                if(yom3 < 5){

                    if(zone1.equals("A")){
                        vb_percent = 1.226;
                    }else if(zone1.equals("B")){
                        vb_percent = 1.220;
                    }else if(zone1.equals("C")){
                        vb_percent = 1.208;
                    }
                }else if(yom3 < 7){

                    if(zone1.equals("A")){
                        vb_percent = 1.257;
                    }else if(zone1.equals("B")){
                        vb_percent = 1.251;
                    }else if(zone1.equals("C")){
                        vb_percent = 1.239;
                    }
                }else if(yom3 >= 7){

                    if(zone1.equals("A")){
                        vb_percent = 1.287;
                    }else if(zone1.equals("B")){
                        vb_percent = 1.281;
                    }else if(zone1.equals("C")){
                        vb_percent = 1.268;
                    }
                }

                // Base amount is chosen by the first gvw bracket that matches, checked in
                // ascending order.
                if(gvw1 <= 7500){
                    lib_pre = 7144.00;
                }else if(gvw1 <= 12000){
                    lib_pre = 15620.00;
                }else if(gvw1 <= 20000){
                    lib_pre = 9871.00;
                }else if(gvw1 <= 40000){
                    lib_pre = 15397.00;
                }else if ( gvw1 > 40000){
                    lib_pre = 21318.00;
                } else {
                    Toast.makeText(getApplicationContext(),"Value Not in a range",Toast.LENGTH_SHORT).show();
                }

                // Up to 12000 gvw the basic value is only the rate applied to idv2. Above that,
                // 0.27 is added per unit over 12000: idv2 500000 at 1.226 with gvw 15000 gives
                // 6130 + 810 = 6940.
                if(gvw1 < 12001){

                    basic_of_v = idv2 * (vb_percent/100);

                }else{

                     basic_of_v = (idv2 * (vb_percent/100)) + (gvw1 - 12000)*0.27 ;
                }

                // A zero idv2 forces the basic value to zero, which also removes the gvw
                // surcharge.
                if(idv2 == 0){
                    basic_of_v = 0.00;
                }

                // The discount is a percentage of the basic value; 10% of 6940 is 694, leaving
                // 6246.
                disc_od_act = (basic_of_v) * (disc_od/100);
                total_basic_pre = basic_of_v - disc_od_act;

                // The IMT loading is 15% of the discounted basic plus geo. A label other than Y or
                // N leaves act_imt from the previous tap.
                if(imt1.equals("Y")) {
                     act_imt = (total_basic_pre + geo1) * 0.15;
                }else if(imt1.equals("N")){
                    act_imt = 0.00;
                }
                // The no-claim bonus is taken from basic plus geo plus IMT. With 6246, geo 0, IMT
                // N and a 20% bonus, it is 1249.2, so the net is 4996.8.
                no_claim_bonus_after = (total_basic_pre + geo1 + act_imt) * (no_claim_bonus/100);
                net_own_dmg_pre = (total_basic_pre + geo1 + act_imt) - (no_claim_bonus_after);

                // Only a geo value of exactly 400 adds 100 to the liability total; that 100 is
                // also what the GEO extra carries.
                if (geo1 == 400){
                    lib_geo = 100.00;

                    total_lib_pre = lib_pre + paod1 + llpd1 + llemp1 + lib_geo;
                }else{
                    lib_geo = 0.00;

                    total_lib_pre = lib_pre + paod1 + llpd1 + llemp1;
                }

                // The package total adds the liability and own-damage parts, and tax is 18% of
                // that sum.
                total_package_pre_before_tax = total_lib_pre + net_own_dmg_pre;
                service_tax = total_package_pre_before_tax * 0.18;

               final_pre = total_package_pre_before_tax + service_tax;

                // Shared formatter giving two decimals, e.g. 1249.2 becomes "1249.20".
                DecimalFormat df = new DecimalFormat("0.00");

                lib_geo_f = df.format(lib_geo);
                idv3 = df.format(idv2);
                // The rate is sent unformatted, so it keeps its full decimal text such as "1.226".
                bvr = Double.toString(vb_percent);
                bov = df.format(basic_of_v);
                disc_od_pre = df.format(disc_od_act);
                tot_bs_pre = df.format(total_basic_pre);
                act_imt_pre = df.format(act_imt);
                act_ncb = df.format(no_claim_bonus_after);
                net_dmg_pre = df.format(net_own_dmg_pre);
                geo1_nxt = df.format(geo1);
                lp = df.format(lib_pre);
                paod1_nxt = df.format(paod1);
                llpd1_nxt = df.format(llpd1);
                llemp1_nxt = df.format(llemp1);
                TT1 = df.format(total_lib_pre);
                a_and_b = df.format(total_package_pre_before_tax);
                tax = df.format(service_tax);
                // Math.round returns a long, which widens to double here, so the total is a whole
                // number written with ".0".
                total_pre = Double.toString(Math.round(final_pre));

                // Extra keys must match those read by Truck_Private_Next. YOM, ZONE and GVW send
                // the raw field text, including any default just written into it.
                intent.putExtra("IDV", (idv3));
                intent.putExtra("GEO",(lib_geo_f));
                intent.putExtra("YOM", (yom.getText().toString()));
                intent.putExtra("ZONE", (zone.getSelectedItem().toString()));
                intent.putExtra("GVW", (gvw.getText().toString()));
                intent.putExtra("BVR", (bvr));
                intent.putExtra("BOV", (bov));
                intent.putExtra("DOODP", (disc_od_pre));
                intent.putExtra("TBP", (tot_bs_pre));
                intent.putExtra("IMT", (act_imt_pre));
                intent.putExtra("NCB", (act_ncb));
                intent.putExtra("GE", (geo1_nxt));
                intent.putExtra("NODP", (net_dmg_pre));
                intent.putExtra("LP", (lp));
                intent.putExtra("PA", (paod1_nxt));
                intent.putExtra("LL", (llpd1_nxt));
                intent.putExtra("LLE", (llemp1_nxt));
                intent.putExtra("TT1", (TT1));
                intent.putExtra("a_and_b_total", (a_and_b));
                intent.putExtra("tax_14", (tax));
                intent.putExtra("total_pre", (total_pre));


                // Opens the result screen with request code 0.
                startActivityForResult(intent, 0);
            }
        });
    }
}
