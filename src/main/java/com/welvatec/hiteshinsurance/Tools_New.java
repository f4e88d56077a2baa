/*
 * A settings screen that shows and edits the company name, email and phone, along with this
 * install's Firebase Messaging token and the app version. onCreate fills the fields from
 * LandingPage's static values and fetches the token asynchronously. onToolsSave stores the edits
 * in SignInPage's shared preferences and pushes them straight into LandingPage's static text
 * views, so those statics need to be set before this screen is used.
 */
package com.welvatec.hiteshinsurance;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;

public class Tools_New extends AppCompatActivity {


    //Variable
    EditText AppServiceId, CompanyName, CompanyEmail, CompanyPhoneNo;
    TextView APPVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tools__new);

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar's up arrow acts like the back button and returns to the previous activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        //Define Variable
        AppServiceId = (EditText) findViewById(R.id.etAppServiceID);
        CompanyName = (EditText) findViewById(R.id.etComapny_Name);
        CompanyEmail = (EditText) findViewById(R.id.etComapany_Email_ID);
        CompanyPhoneNo = (EditText) findViewById(R.id.etCompanyPhoneNumber);
        APPVersion = (TextView) findViewById(R.id.tvAppCode);

        CompanyName.setText(LandingPage.got_companyName);
        CompanyEmail.setText(LandingPage.got_companyEmail);
        CompanyPhoneNo.setText(LandingPage.got_companyPhoneNo);
        // The token arrives later through this callback. The field is filled only if the task
        // succeeds; otherwise it keeps its layout content.
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(new OnSuccessListener<String>() {
            @Override
            public void onSuccess(String AppServiceID) {
                AppServiceId.setText(AppServiceID);
            }
        });


        PackageInfo pInfo = null;
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        String CodeVersion = String.valueOf(pInfo.versionCode);
        String NameVersion = pInfo.versionName;
        // For example, version name "18.5" with code 22 is shown as "18.5   [22]".
        APPVersion.setText(NameVersion + "   [" + CodeVersion + "]");


    }

    //On Save Tools Details
    public void onToolsSave(View v) {

        SharedPreferences.Editor editor = SignInPage.sharedPreferences.edit();
        String CPhoneNo = CompanyPhoneNo.getText().toString().trim();
        String CName = CompanyName.getText().toString().trim();
        String CEmail = CompanyEmail.getText().toString().trim();

        editor.putString("Company_Name", CName);
        editor.putString("Company_Email", CEmail);
        editor.putString("Company_Phone", CPhoneNo);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // later reads see the new values immediately.
        editor.apply();

        // Only LandingPage's views are updated here. Its got_company fields, which the quotation
        // screens read, are left unchanged.
        LandingPage.CompanyNameMainHeading.setText(CName);
        LandingPage.comp_name.setText(CName);
        LandingPage.comp_email.setText(CEmail);
        LandingPage.comp_phone.setText(CPhoneNo);
        // Leaves the screen after saving, the same as pressing back.
        onBackPressed();
    }


}
