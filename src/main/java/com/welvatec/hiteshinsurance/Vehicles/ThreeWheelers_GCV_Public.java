/*
 * Computes a premium quote for a three-wheeled goods vehicle and hands the formatted figures to a
 * results screen. onCreate sets up toolbar back navigation, binds the form views and attaches a
 * click listener that does the whole calculation in one pass. Blank text fields are filled with
 * defaults that are written back into the form before parsing. The IDV and a zone-and-age rate
 * give the basic own-damage premium, which then goes through a discount, an optional 15% IMT
 * loading and the no-claim bonus. A fixed liability amount plus the PA and spinner amounts is
 * added, 18% tax is applied, and every result travels as a string extra to
 * ThreeWheelers_GCV_Public_Next.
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

/**
 * Screen that holds the quote form; all calculation state lives in its fields between steps of one
 * click.
 */
public class ThreeWheelers_GCV_Public extends AppCompatActivity {

    /**
     * dodp supplies the own-damage discount percentage and paod an amount added to the liability
     * total.
     */
    EditText idv,per,yom,cc,dodp,paod;
    Spinner zone, nocb, imt, llpd;
    Button calculate;

    int idv1,yom1,yom2,yom3,cc1;
    /**
     * Intermediate results, overwritten on each click; vb_percent and act_imt keep their previous
     * values when the zone or IMT selection matches none of the branches below.
     */
    Double per1,idv2,disc_od=0.0,llpd1=0.0,no_claim_bonus=0.0,disc_od_act=0.0,
            paod1=0.0, service_tax=0.0,act_imt=0.0,basic_of_v =0.0, vb_percent=0.0,lp=0.0,total_basic_pre=0.0
            ,net_own_dmg_pre=0.0,no_claim_bonus_after=0.0,final_pre=0.0,total_lib_pre=0.0,
            tot_od_premium=0.0,total_package_pre_before_tax=0.0;
    /**
     * Two-decimal strings built from the doubles above and sent as Intent extras.
     */
    String
            zone1,imt1,disc_od_pre,llpd1_nxt,total_pre,idv3,bov,act_imt_pre,
            net_dmg_pre,total_lib_pre_next,lp_pre,paod1_nxt,no_claim_bonus_next,bvr,tot_od_premium_next,
            tot_bs_pre,tax,a_and_b;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_three_wheeler__gcv__public);

        // Get a support ActionBar corresponding to this toolbar and enable the Up button
        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        // Safe to dereference because setSupportActionBar has just installed the toolbar as the
        // action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        //****************  INITILIZATION ***************************//

        idv = (EditText) findViewById(R.id.editText145);
        per = (EditText) findViewById(R.id.editText146);
        yom = (EditText) findViewById(R.id.editText1);
        zone = (Spinner) findViewById(R.id.spinner1);
        cc = (EditText) findViewById(R.id.editText5);
        dodp = (EditText) findViewById(R.id.editText6);
        nocb = (Spinner) findViewById(R.id.spinner8);
        imt = (Spinner) findViewById(R.id.spinner6);
        paod = (EditText) findViewById(R.id.paod);
        llpd = (Spinner) findViewById(R.id.spinner7);

        calculate = (Button) findViewById(R.id.button);

        //****************  CALCULATION  ***************************//

        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty IDV becomes 100 and is shown in the field; non-integer text makes
                // parseInt throw.
                if (idv.getText().toString().equals("")){;
                    idv.setText("100");
                    idv1 = Integer.parseInt(idv.getText().toString());
                }
                else{
                    idv1=Integer.parseInt(idv.getText().toString());
                }

                if (per.getText().toString().equals("")){;
                    per.setText("0");
                    per1=Double.parseDouble(per.getText().toString());
                }
                else{
                    per1=Double.parseDouble(per.getText().toString());
                }

                // Zero or a negative percentage is added to the IDV and the field is reset to
                // 0.00, so IDV 100000 with -5 gives 99995. A positive value scales it instead: IDV
                // 100000 at 80 gives 80000.
                if (per1<=0){
                    per.setText("0.00");
                    idv2=idv1+per1;
                }
                else {
                    idv2=idv1*(per1/100);
                }

//                IDV :idv2

                if (yom.getText().toString().equals("")){;
                    yom.setText("2000");
                    yom1=Integer.parseInt(yom.getText().toString());
                }
                else{
                    yom1=Integer.parseInt(yom.getText().toString());
                }
                if (cc.getText().toString().equals("")){;
                    cc.setText("0");
                    cc1=Integer.parseInt(cc.getText().toString());
                }
                else{
                    cc1=Integer.parseInt(cc.getText().toString());
                }
                if (dodp.getText().toString().equals("")){;
                    dodp.setText("0");
                    disc_od=Double.parseDouble(dodp.getText().toString());
                }
                else{
                    disc_od=Double.parseDouble(dodp.getText().toString());
                }

                // Both spinners must hold numeric strings, because their selected text is parsed
                // directly as a percentage and an amount.
                no_claim_bonus=Double.parseDouble(nocb.getSelectedItem().toString());
                llpd1=Double.parseDouble(llpd.getSelectedItem().toString());

                zone1=zone.getSelectedItem().toString();
                imt1=imt.getSelectedItem().toString();

                Calendar cal = Calendar.getInstance();
                // Vehicle age is the current calendar year minus the entered year, so the default
                // 2000 yields a large age and takes the 7-plus rate band.
                yom2=cal.get(Calendar.YEAR);
                yom3 = yom2-yom1;

                // Rate bands are under 5 years, 5 to 6 years, and 7 or more, each split by zone A,
                // B or C; a zone B vehicle aged 6 gets 1.697%.
                if (yom3<5){
                    if (zone1.equals("A"))
                        vb_percent=1.664;
                    else if (zone1.equals("B"))
                        vb_percent=1.656;
                    else if (zone1.equals("C"))
                        vb_percent=1.640;
                }
                else if (yom3<7){
                    if (zone1.equals("A"))
                        vb_percent=1.706;
                    else if (zone1.equals("B"))
                        vb_percent=1.697;
                    else if (zone1.equals("C"))
                        vb_percent=1.681;
                }
                else if (yom3>=7){
                    if (zone1.equals("A"))
                        vb_percent=1.747;
                    else if (zone1.equals("B"))
                        vb_percent=1.739;
                    else if (zone1.equals("C"))
                        vb_percent=1.722;
                }

//                BASIC OD PREMIUM / DISCOUNT ON OD PREMIUM / TOTAL BASIC
                basic_of_v=idv2*(vb_percent/100);
                // Example: IDV 80000 at 1.697% gives 1357.60 basic, a 10% discount of 135.76, and
                // a total basic of 1221.84.
                disc_od_act=basic_of_v*(disc_od/100);
                total_basic_pre=basic_of_v-disc_od_act;


//                INSTALLATION OF AUTOMOBILE ANTI-THEFT DEVICE (IMT)
                if (imt1.equals("Y")){
                    // The IMT loading is 15% of the discounted basic: 1221.84 gives 183.276,
                    // making total OD 1405.116. An NCB of 20% then removes 281.0232, leaving a net
                    // OD of 1124.0928.
                    act_imt=total_basic_pre*0.15;

                }
                else if (imt1.equals("N")){
                    act_imt=0.0;
                }

//                TOTAL OWN DAMAGE PREMIUM
                tot_od_premium=total_basic_pre+act_imt;

//                NCB
                no_claim_bonus_after=tot_od_premium*(no_claim_bonus/100);

//                NET OWN DAMAGE PREMIUM
                net_own_dmg_pre=tot_od_premium-no_claim_bonus_after;

                // The basic liability premium is fixed here and does not depend on any input.
                lp=4544.0;

//                PA COVER FOR OWNER DRIVER
                if (paod.getText().toString().equals("")){
                    // A blank PA field is set to 0 before the shared parse below.
                    paod.setText("0");
                }
                paod1=Double.parseDouble(paod.getText().toString());

//                TOTAL LIABILITIES PREMIUM (30)
                total_lib_pre=lp+paod1+llpd1;

//                TOTAL (OD+LIABILITIES)
                total_package_pre_before_tax=total_lib_pre+net_own_dmg_pre;

//                SERVICE TAX @ 18%
                service_tax=total_package_pre_before_tax*0.18;

//                TOTAL PACKAGE TAXABLE
                final_pre=total_package_pre_before_tax+service_tax;

                // Every displayed amount is rounded to two decimals, except the rate and the final
                // total.
                DecimalFormat df = new DecimalFormat("0.00");
                idv3 = df.format(idv2);
                // The rate is passed unformatted, for example "1.697".
                bvr =Double.toString(vb_percent);
                bov=df.format(basic_of_v);
                disc_od_pre=df.format(disc_od_act);
                tot_bs_pre=df.format(total_basic_pre);
                act_imt_pre=df.format(act_imt);
                lp_pre=df.format(lp);
                paod1_nxt=df.format(paod1);
                llpd1_nxt=df.format(llpd1);
                total_lib_pre_next=df.format(total_lib_pre);
                tot_od_premium_next=df.format(tot_od_premium);
                no_claim_bonus_next=df.format(no_claim_bonus_after);
                net_dmg_pre=df.format(net_own_dmg_pre);
                a_and_b=df.format(total_package_pre_before_tax);
                tax=df.format(service_tax);
                // Math.round returns a long, which Double.toString widens back to a double, so a
                // premium of 2000.6 is sent as "2001.0".
                total_pre=Double.toString(Math.round(final_pre));

                Intent i = new Intent(v.getContext(), ThreeWheelers_GCV_Public_Next.class);
                i.putExtra("IDV", idv3);
                // Year, zone and cc are sent as raw form text, including any defaults written in
                // above.
                i.putExtra("YOM", yom.getText().toString());
                i.putExtra("ZONE", zone.getSelectedItem().toString());
                i.putExtra("CC", cc.getText().toString());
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
                // The PAPD key carries the amount chosen in the llpd spinner.
                i.putExtra("PAPD", llpd1_nxt);
                i.putExtra("TLP", total_lib_pre_next);
                i.putExtra("TP", a_and_b);
                i.putExtra("TAX", tax);
                i.putExtra("FINAL", total_pre);
                // The results screen is opened with request code 0.
                startActivityForResult(i, 0);
            }
        });
    }
}
