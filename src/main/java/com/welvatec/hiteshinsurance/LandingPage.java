/*
 * Shows the saved company details and starts the app's other screens. onCreate only looks up the
 * four text views and wires each button to its target screen; onResume then fills the public
 * statics from the shared preferences and today's date and copies them into the views. Because the
 * statics are refreshed on every resume, screens reading them after returning here see the latest
 * saved values.
 */
package com.welvatec.hiteshinsurance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.welvatec.hiteshinsurance.AskQuotations.ViewQuotations;
import com.welvatec.hiteshinsurance.Vehicles.Bus;
import com.welvatec.hiteshinsurance.Vehicles.Car;
import com.welvatec.hiteshinsurance.Vehicles.CarThree;
import com.welvatec.hiteshinsurance.Vehicles.Miscellaneous;
import com.welvatec.hiteshinsurance.Vehicles.Taxi;
import com.welvatec.hiteshinsurance.Vehicles.ThreeWheelers_GCV_Private;
import com.welvatec.hiteshinsurance.Vehicles.ThreeWheelers_GCV_Public;
import com.welvatec.hiteshinsurance.Vehicles.ThreeWheelers_PCV;
import com.welvatec.hiteshinsurance.Vehicles.Truck_Private;
import com.welvatec.hiteshinsurance.Vehicles.Truck_Public;
import com.welvatec.hiteshinsurance.Vehicles.TwoWheelerFive;
import com.welvatec.hiteshinsurance.Vehicles.Twowheeler;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The main screen: the company details saved in Tools_New, and one entry per screen of the app.
 * The other screens read the company details and today's date from the statics below.
 */
public class LandingPage extends AppCompatActivity {

    /**
     * Written only in onResume, so they are null until this screen has first resumed; other
     * screens read them rather than the preferences.
     */
    public static String got_companyName, got_companyEmail, got_companyPhoneNo, DateToday;
    /**
     * Static references to the views of the most recent LandingPage, reassigned on every onCreate.
     */
    public static TextView CompanyNameMainHeading, comp_name, comp_email, comp_phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landing_page);

        // The views are found in onCreate, which always runs before onResume, so they are set
        // before onResume writes text into them.
        CompanyNameMainHeading = (TextView) findViewById(R.id.tvCompanyNameMainHeading);
        comp_name = (TextView) findViewById(R.id.tvComp_name);
        comp_email = (TextView) findViewById(R.id.tvComp_email);
        comp_phone = (TextView) findViewById(R.id.tvComp_phone);

        // Each button opens one screen; adding a screen here needs both its view id in the layout
        // and its class.
        entry(R.id.bTwoWheeler, Twowheeler.class);
        entry(R.id.bTwoWheelerFive, TwoWheelerFive.class);
        entry(R.id.bCar, Car.class);
        entry(R.id.bCarThree, CarThree.class);
        entry(R.id.bTaxi, Taxi.class);
        entry(R.id.bTruckPublic, Truck_Public.class);
        entry(R.id.bTruckPrivate, Truck_Private.class);
        entry(R.id.bThreeWheelerGcvPublic, ThreeWheelers_GCV_Public.class);
        entry(R.id.bThreeWheelerGcvPrivate, ThreeWheelers_GCV_Private.class);
        entry(R.id.bBus, Bus.class);
        entry(R.id.bThreeWheelerPcv, ThreeWheelers_PCV.class);
        entry(R.id.bMisc, Miscellaneous.class);
        entry(R.id.bTools, Tools_New.class);
        entry(R.id.bQuotations, ViewQuotations.class);
    }

    @Override
    protected void onResume() {
        // The preferences come from the static that SignInPage opens in its onCreate, so this
        // screen must be reached after SignInPage has run in the same process; a missing key reads
        // as an empty string and shows as blank text.
        super.onResume();
        // Reloaded each time the screen comes to the front, so a save in Tools_New shows here.
        got_companyName = SignInPage.sharedPreferences.getString("Company_Name", "");
        got_companyEmail = SignInPage.sharedPreferences.getString("Company_Email", "");
        got_companyPhoneNo = SignInPage.sharedPreferences.getString("Company_Phone", "");
        // Two-digit day and month then a four-digit year, separated by hyphens; since it is
        // computed on each resume, the date moves on only when the screen comes to the front
        // again.
        DateToday = new SimpleDateFormat("dd-MM-yyyy").format(new Date());

        CompanyNameMainHeading.setText(got_companyName);
        comp_name.setText(got_companyName);
        comp_email.setText(got_companyEmail);
        comp_phone.setText(got_companyPhoneNo);
    }

    // One entry: a view of this screen that opens the given screen
    private void entry(int viewId, final Class<?> screen) {
        // screen is final so the anonymous listener can capture it; a tap starts the target
        // without finishing this screen, so Back returns here and triggers onResume again.
        findViewById(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LandingPage.this, screen));
            }
        });
    }
}
