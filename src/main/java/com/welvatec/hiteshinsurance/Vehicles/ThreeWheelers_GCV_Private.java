/*
 * Computes a premium quote for a private goods-carrying three-wheeler from the form and passes
 * each intermediate figure, as text, to ThreeWheelers_GCV_Private_Next. onCreate binds the toolbar
 * and the input views; the calculate button's listener does all the work. It reads the inputs,
 * writing defaults back into blank fields, and picks a rate from vehicle age and zone. It then
 * builds the own-damage premium, subtracts the no-claim bonus, adds the liability parts and 18%
 * tax, and starts the next screen. The class fields only carry values between steps of one click.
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

public class ThreeWheelers_GCV_Private extends AppCompatActivity {
    EditText idv;
    EditText per;
    EditText yom;
    EditText cc;
    EditText dodp;
    EditText paod;
    Spinner llpd;
    Spinner zone;
    Spinner nocb;
    Spinner imt;

    Button calculate;

    /**
     * yom1 is the parsed entry from the yom field, yom2 the current calendar year and yom3 their
     * difference, used as the vehicle's age in years.
     */
    int yom1,yom2,yom3;
    int idv1;
    int cc1;
    Double per1;
    Double idv2;
    /**
     * These start at 0.0. vb_percent and act_imt are assigned only when the zone or imt spinner
     * text matches an expected value, so otherwise they keep the value from an earlier click.
     */
    Double disc_od=0.0;
    Double act_imt=0.0;
    Double disc_od_act=0.0;
    Double basic_of_v=0.0;
    Double total_basic_pre = 0.0;
    Double net_own_dmg_pre=0.0;
    Double no_claim_bonus=0.0;
    Double no_claim_bonus_after=0.0;
    Double lp=0.0;
    Double paod1=0.0;
    Double llpd1=0.0;
    Double total_lib_pre=0.0;
    Double total_package_pre_before_tax=0.0;
    Double final_pre=0.0;
    Double service_tax=0.0;
    Double vb_percent=0.0;
    Double tot_od_premium=0.0;

    String tot_bs_pre;
    String tot_od_premium_next;
    String no_claim_bonus_next;
    String net_dmg_pre;
    String lp_pre;
    String paod1_nxt;
    String llpd1_nxt;
    String total_lib_pre_next;
    String a_and_b;
    String tax;
    String total_pre;
    String disc_od_pre;
    String act_imt_pre;
    String idv3;
    String bvr;
    String bov;

    String imt1;
    String zone1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto__carring__private);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar's up arrow behaves like the system back button and leaves this screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        idv = (EditText)findViewById(R.id.editText145);
        per = (EditText)findViewById(R.id.editText146);
        yom=(EditText)findViewById(R.id.editText1);
        zone=(Spinner)findViewById(R.id.spinner1);
        cc=(EditText)findViewById(R.id.editText5);
        dodp=(EditText)findViewById(R.id.editText6);
        nocb=(Spinner)findViewById(R.id.spinner8);
        imt=(Spinner)findViewById(R.id.spinner6);
        paod=(EditText)findViewById(R.id.paod);
        llpd=(Spinner)findViewById(R.id.spinner7);

        calculate=(Button)findViewById(R.id.button);

        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A blank IDV becomes "100" and is written back so the form shows the value used;
                // text that is not a whole number makes Integer.parseInt throw
                // NumberFormatException.
                if(idv.getText().toString().equals("")){
                    idv.setText("100");
                    idv1 = Integer.parseInt(idv.getText().toString());
                }else{
                    idv1 = Integer.parseInt(idv.getText().toString());
                }

                if(per.getText().toString().equals("")){
                    per.setText("0");
                    per1 = Double.parseDouble(per.getText().toString());
                }else {
                    per1 = Double.parseDouble(per.getText().toString());
                }

                // A positive entry is taken as a percentage of the IDV, e.g. 200000 at 90 gives
                // 180000. Zero or a negative entry is added instead, so 0 leaves the IDV
                // unchanged, and the field is reset to "0.00".
                if(per1>0){
                    idv2 = idv1*(per1/100);
                }
                else {
                    per.setText("0.00");
                    idv2 = idv1+per1;
                }

                if(yom.getText().toString().equals("")){
                    yom.setText("2000");
                    yom1 = Integer.parseInt(yom.getText().toString());
                }
                else {
                    yom1 = Integer.parseInt(yom.getText().toString());
                }

                if(cc.getText().toString().equals("")){
                    cc.setText("0");
                    cc1 = Integer.parseInt(cc.getText().toString());
                }
                else
                {
                    cc1 = Integer.parseInt(cc.getText().toString());
                }

                if(dodp.getText().toString().equals("")){
                    dodp.setText("0");
                    disc_od = Double.parseDouble(dodp.getText().toString());
                }else {
                    disc_od = Double.parseDouble(dodp.getText().toString());
                }

                no_claim_bonus = Double.parseDouble(nocb.getSelectedItem().toString());
                llpd1 = Double.parseDouble(llpd.getSelectedItem().toString());
                zone1 = zone.getSelectedItem().toString();
                imt1 = imt.getSelectedItem().toString();

                Calendar calendar = Calendar.getInstance();
                yom2= calendar.get(Calendar.YEAR);
                // With a blank field the year defaults to 2000, so the age is the current year
                // minus 2000.
                yom3 = yom2-yom1;


                // The rate, in percent, rises with age (under 5, 5 to 6, 7 and over) and is
                // highest in zone A. Example: age 3 in zone B gives 1.159.
                if(yom3<5){
                    if(zone1.equals("A")){
                        vb_percent = 1.165;
                    }
                    else if(zone1.equals("B")){
                        vb_percent = 1.159;
                    }
                    else if(zone1.equals("C")){
                        vb_percent = 1.148;
                    }
                }
                else if(yom3<7){
                    if(zone1.equals("A")){
                        vb_percent = 1.194;
                    }
                    else if(zone1.equals("B")){
                        vb_percent = 1.188;
                    }
                    else if(zone1.equals("C")){
                        vb_percent = 1.177;
                    }
                }
                else if(yom3>=7){
                    if(zone1.equals("A")){
                        vb_percent = 1.223;
                    }
                    else if(zone1.equals("B")){
                        vb_percent = 1.217;
                    }
                    else if(zone1.equals("C")){
                        vb_percent = 1.205;
                    }
                }

                // Example: IDV 180000 at 1.159 gives 2086.20; a 10% own-damage discount removes
                // 208.62, leaving 1877.58.
                basic_of_v = idv2*(vb_percent/100);
                disc_od_act = basic_of_v*(disc_od/100);
                total_basic_pre = basic_of_v-disc_od_act;
                //IMT PREMIUM (15%)
                if (imt1.equals("Y")){
                    // With "Y", 15% of 1877.58 adds 281.64, giving an own-damage total of 2159.22.
                    act_imt = total_basic_pre*0.15;
                }
                else if (imt1.equals("N")){
                    act_imt = 0.0;
                }
                tot_od_premium = total_basic_pre + act_imt;
                // The selected spinner text is a bonus percentage; at 20 the bonus is 431.84 and
                // the net own-damage premium is 1727.37.
                no_claim_bonus_after = tot_od_premium*(no_claim_bonus/100);
                net_own_dmg_pre = tot_od_premium - no_claim_bonus_after;

                // The liability part is a fixed 3150 plus the paod amount, which defaults to 0
                // when blank, plus the llpd spinner value. Both spinners must hold numeric text or
                // parseDouble throws.
                lp = 3150.0;
                if(paod.getText().toString().equals("")){
                    paod.setText("0");
                }
                paod1 = Double.parseDouble(paod.getText().toString());
                total_lib_pre = lp+paod1+llpd1;


                //A+B
                total_package_pre_before_tax = total_lib_pre + net_own_dmg_pre;

                //SERVICE TAX
                service_tax = total_package_pre_before_tax*0.18;

                // The final premium is the pre-tax total times 1.18.
                final_pre = total_package_pre_before_tax + service_tax;

                //NEXT STEP
                DecimalFormat df = new DecimalFormat("0.00");

                idv3 = df.format(idv2);
                // The rate is passed unformatted, e.g. "1.159", unlike the money values, which
                // DecimalFormat renders with two decimals.
                bvr = Double.toString(vb_percent);
                bov = df.format(basic_of_v);
                disc_od_pre = df.format(disc_od_act);

                tot_bs_pre = df.format(total_basic_pre);
                act_imt_pre = df.format(act_imt);

                lp_pre = df.format(lp);
                paod1_nxt = df.format(paod1);
                llpd1_nxt = df.format(llpd1);
                total_lib_pre_next = df.format(total_lib_pre);

                tot_od_premium_next = df.format(tot_od_premium);
                no_claim_bonus_next = df.format(no_claim_bonus_after);
                net_dmg_pre = df.format(net_own_dmg_pre);

                a_and_b = df.format(total_package_pre_before_tax);
                tax = df.format(service_tax);
                // Math.round returns a long, which is widened to double here, so the text ends in
                // ".0", e.g. "5800.0".
                total_pre = Double.toString(Math.round(final_pre));

                Intent intent = new Intent(view.getContext(), ThreeWheelers_GCV_Private_Next.class);
                intent.putExtra("IDV",idv3);
                // YOM and CC are sent as the raw field text, which may be a default written in
                // above.
                intent.putExtra("YOM",yom.getText().toString());
                intent.putExtra("ZONE",zone.getSelectedItem().toString());
                intent.putExtra("CC",cc.getText().toString());
                intent.putExtra("BVR",bvr);
                intent.putExtra("BOV",bov);
                intent.putExtra("DOODP",disc_od_pre);
                intent.putExtra("BODD", tot_bs_pre);
                intent.putExtra("IMT",act_imt_pre);
                intent.putExtra("TODP",tot_od_premium_next);
                intent.putExtra("NCB",no_claim_bonus_next);
                intent.putExtra("NODP",net_dmg_pre);
                intent.putExtra("LP",lp_pre);
                intent.putExtra("PAOD",paod1_nxt);
                intent.putExtra("PAPD",llpd1_nxt);
                intent.putExtra("TLP",total_lib_pre_next);
                intent.putExtra("TP",a_and_b);
                intent.putExtra("TAX",tax);
                intent.putExtra("FINAL",total_pre);

                // Request code 0 starts the result screen; every extra above is a String keyed by
                // the short names the next activity reads.
                startActivityForResult(intent,0);
            }
        });
    }
}
