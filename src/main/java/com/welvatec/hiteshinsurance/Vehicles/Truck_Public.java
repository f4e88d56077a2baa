/*
 * Builds an itemised vehicle premium quote from form inputs and passes it to Truck_Public_Next for
 * display. onCreate sets up the toolbar and then calls initilizeViews, which binds the widgets and
 * attaches the calculate listener. On each tap the listener reads and defaults the inputs, derives
 * the own-damage and liability parts, and adds 18% on their sum. It then formats every figure and
 * starts the next activity with them as string extras. The intermediate results are instance
 * fields that each tap overwrites.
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

public class Truck_Public extends AppCompatActivity {
    //Buttons
    Button calculate;

    /**
     * Bound in initilizeViews, so they are null until onCreate has run.
     */
    EditText idv,per,yom,gvw,dodp,zd,paod;
    Spinner zone,nocb,imt,geo,llpd,llemp;

    int idv1,gvw1,yom1,yom2,yom3;
    /**
     * Boxed Doubles reassigned on every calculation; idv2 and lib_geo stay null until the first
     * tap.
     */
    Double per1,disc_od=0.0,no_claim_bonus=0.0,geo1=0.0,no_claim_bonus_after=0.0,lib_pre=0.0,paod1=0.0,llpd1=0.0,service_tax=0.0,final_pre=0.0,net_own_dmg_pre=0.0,llemp1=0.0,total_lib_pre=0.0,idv2,act_imt=0.0,basic_of_v=0.0,disc_od_act=0.0,total_basic_pre=0.0,total_package_pre_before_tax=0.0,vb_percent=0.0,zero_dep_pre=0.0,lib_geo,zero_act=0.0,total_odp=0.0;

    String zone1,lib_geo_f,imt1;

    //Next Page Fetch code

    String idv3,bvr,bov,disc_od_pre,tot_bs_pre,geo1_nxt,act_imt_pre,act_ncb,net_dmg_pre,lp,paod1_nxt,llpd1_nxt,llemp1_nxt,tax,total_pre,TT1,a_and_b;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods__carrying__vehicle__public);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so getSupportActionBar returns it
        // here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Must run after setContentView, or findViewById finds none of the layout's views.
        initilizeViews();
    }

    private void initilizeViews() {

        idv = findViewById(R.id.editText145);
        per= findViewById(R.id.editText146);
        yom = findViewById(R.id.editText1);
        zone = findViewById(R.id.spinner1);
        gvw=findViewById(R.id.editText4);
        dodp=findViewById(R.id.editText5);
        zd=findViewById(R.id.etZeroDept);
        nocb=findViewById(R.id.spinner2);
        imt=findViewById(R.id.spinner3);
        geo=findViewById(R.id.spinner4);
        paod=findViewById(R.id.paod);
        llpd=findViewById(R.id.spinner7);
        llemp=findViewById(R.id.spinner6);

        calculate=findViewById(R.id.button); //Main button

        calculate.setOnClickListener(new View.OnClickListener() { //Main button listener
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), Truck_Public_Next.class);

                // A blank field is filled with its default and parsed back, so the screen shows
                // the value used. Any other text must be a plain integer, or parseInt throws.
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

                // A zero or negative entry makes idv2 idv1 plus that entry and resets the field to
                // 0.00. A positive entry takes that percentage of idv1, so 500000 at 90 gives
                // 450000.
                if (per1<=0) {
                    per.setText("0.00");
                    idv2=idv1+per1;

                } else {

                    idv2=idv1*(per1/100);
                }

                if (yom.getText().toString().equals("")) {

                    yom.setText("2000");
                    yom1 = Integer.parseInt(yom.getText().toString());

                } else {
                    yom1 = Integer.parseInt(yom.getText().toString());

                }

                zone1= zone.getSelectedItem().toString();

                if (gvw.getText().toString().equals("")) {

                    gvw.setText("0");
                    gvw1= Integer.parseInt(gvw.getText().toString());

                } else {
                    gvw1= Integer.parseInt(gvw.getText().toString());

                }


                if (dodp.getText().toString().equals("")) {//If blank, set it to 0

                    dodp.setText("0");
                    disc_od=  Double.parseDouble(dodp.getText().toString()); // Convert String into Double
                } else {
                    disc_od=  Double.parseDouble(dodp.getText().toString()); // Convert String into Double

                }

                if (zd.getText().toString().equals("")) {

                    zd.setText("0");
                    zero_dep_pre = Double.parseDouble(zd.getText().toString());
                } else {
                    zero_dep_pre = Double.parseDouble(zd.getText().toString());

                }

                // Each spinner's selected item must be numeric text for parseDouble to succeed.
                no_claim_bonus= Double.parseDouble(nocb.getSelectedItem().toString());

                geo1= Double.parseDouble(geo.getSelectedItem().toString());

                imt1= imt.getSelectedItem().toString();

                if (paod.getText().toString().equals("")) {
                    paod.setText("0");
                }
                paod1= Double.parseDouble(paod.getText().toString());

                llpd1= Double.parseDouble(llpd.getSelectedItem().toString());

                llemp1= Double.parseDouble(llemp.getSelectedItem().toString());




                // Vehicle age in whole years is the current calendar year minus the entered year.
                Calendar c = Calendar.getInstance(); //year
                yom2 = c.get(Calendar.YEAR);
                yom3=yom2-yom1;

                // Age picks one of three bands (under 5, 5 to 6, 7 and over) and the zone picks a
                // rate within it. A zone other than A, B or C leaves vb_percent at its previous
                // value, which is 0.0 before the first tap.
                if (yom3<5) {  //vehicle age

                    if (zone1.equals("A")) {
                        vb_percent = 1.751;
                    } else if (zone1.equals("B")) {
                        vb_percent = 1.743;

                    } else if (zone1.equals("C")) {

                        vb_percent = 1.726;
                    }


                } else if (yom3<7) {

                    if (zone1.equals("A")) {
                        vb_percent = 1.795;
                    } else if (zone1.equals("B")) {
                        vb_percent = 1.787;

                    } else if (zone1.equals("C")) {

                        vb_percent = 1.770;
                    }

                }



                else if (yom3>=7) {

                    if (zone1.equals("A")) {
                        vb_percent = 1.839;
                    } else if (zone1.equals("B")) {
                        vb_percent = 1.830;

                    } else if (zone1.equals("C")) {

                        vb_percent = 1.812;
                    }

                }

                // Weight brackets with inclusive upper limits set a fixed base amount for the
                // liability total.
                if (gvw1<=7500){

                    lib_pre=14390.00;
                }else if (gvw1<=12000){

                    lib_pre=24190.00;

                }else if (gvw1<=20000){

                    lib_pre=32367.00;

                }else if (gvw1<=40000){

                    lib_pre=39849.00;

                }else if (gvw1>40000){

                    lib_pre=38308.00;

                }

                else{

                    Toast.makeText(getApplicationContext(),"Value Not in a range",Toast.LENGTH_SHORT).show();
                }

                // Above 12000 the rate part gains 0.27 per unit of weight over 12000. With idv2
                // 450000, rate 1.751 and weight 15000: 7879.5 plus 810 gives 8689.5.
                if (gvw1<12001) {

                    basic_of_v=idv2*(vb_percent/100);

                }

                else {
                    basic_of_v=(idv2*(vb_percent/100))+(0.27*(gvw1-12000));

                }


                // A zero value drops the weight surcharge as well.
                if (idv2==0){

                    basic_of_v=0.0;
                }

                // The discount field is a percentage of the basic figure.
                disc_od_act=basic_of_v*(disc_od/100);

                total_basic_pre=basic_of_v-disc_od_act;

                // Y adds 15% of the discounted basic plus geo1. Any other value leaves act_imt
                // from the previous tap.
                if (imt1.equals("Y")){

                    act_imt=(total_basic_pre+geo1)*(0.15);

                }
                else if (imt1.equals("N")){

                    act_imt=0.00;
                }

                // The bonus percentage applies to basic plus geo1 plus IMT. With 8689.5, no
                // discount, geo1 0, IMT N and 20%, it is 1737.9, leaving 6951.6 net.
                no_claim_bonus_after=(total_basic_pre+geo1+act_imt)*(no_claim_bonus/100);

                net_own_dmg_pre=((total_basic_pre+geo1+act_imt)-no_claim_bonus_after);//Net od premium

                // Zero depreciation is a percentage of idv2, added after the bonus.
                zero_act=(zero_dep_pre/100)*idv2;

                total_odp=net_own_dmg_pre+zero_act;

                // Only a geo selection of exactly 400 adds 100 on the liability side.
                if (geo1==400){

                    lib_geo=100.00;

                    total_lib_pre=lib_pre+paod1+llpd1+llemp1+lib_geo;

                }else {

                    lib_geo=0.00;

                    total_lib_pre=lib_pre+paod1+llpd1+llemp1;
                }

                total_package_pre_before_tax=total_lib_pre+total_odp;

                // The 18% is charged on own-damage plus liability together.
                service_tax=total_package_pre_before_tax*0.18;

                final_pre=total_package_pre_before_tax+service_tax;


//Next Activity fetch Code


                DecimalFormat df = new DecimalFormat("0.00");  // Formatting the results to 0.00


                // Two-decimal pattern; bvr below skips it, so the rate shows as entered, e.g.
                // 1.751.
                lib_geo_f=df.format(lib_geo);
                idv3 = df.format(idv2);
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
                // Math.round gives a long that widens to double, so the total reads like 12345.0.
                total_pre = Double.toString(Math.round(final_pre));

                //EXTRAS


                intent.putExtra("IDV", idv3);

                intent.putExtra("GEO", lib_geo_f);

                // Raw field text is read after defaulting, so a blank year arrives as 2000.
                intent.putExtra("YOM", yom.getText().toString());

                intent.putExtra("ZONE", zone.getSelectedItem().toString());

                intent.putExtra("GVW", gvw.getText().toString());

                intent.putExtra("BVR", bvr);

                intent.putExtra("BOV", bov);

                intent.putExtra("NCB", act_ncb);

                intent.putExtra("DOODP", disc_od_pre);

                intent.putExtra("TBP", tot_bs_pre);

                intent.putExtra("GE", geo1_nxt);

                intent.putExtra("IMT", act_imt_pre);

                intent.putExtra("NODP", net_dmg_pre);

                // Zero-depreciation and total own-damage figures are formatted inline and have no
                // string fields.
                intent.putExtra("ZDP", df.format(zero_act));

                intent.putExtra("TTA", df.format(total_odp));

                intent.putExtra("LP", lp);

                intent.putExtra("PA", paod1_nxt);

                intent.putExtra("LL", llpd1_nxt);

                intent.putExtra("LLE", llemp1_nxt);

                intent.putExtra("TT1", TT1);

                intent.putExtra("a_and_b_total", a_and_b);
                intent.putExtra("tax_14", tax);
                intent.putExtra("total_pre", total_pre);

                // Starts the detail screen with request code 0, sending a fresh set of extras on
                // each tap.
                startActivityForResult(intent, 0);
            }
        });
    }



}
