/*
 * Decides on launch whether the user still needs to sign in: it opens the preferences the other
 * screens read, checks the member table, and either forwards at once or shows the form. The form's
 * button calls onSignIn, which stores one member and forwards. Forwarding always finishes this
 * screen, so Back from LandingPage never comes back to it.
 */
package com.welvatec.hiteshinsurance;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.welvatec.hiteshinsurance.HelperClass.DatabaseHandler;

/**
 * The launcher. It opens the app's preferences, then asks for the user's details once: while the
 * member table is empty it shows the form, afterwards it goes straight to LandingPage.
 */
public class SignInPage extends AppCompatActivity {

    /**
     * Static so other screens reach the same preferences; it stays null until this screen's
     * onCreate has run in the process.
     */
    public static SharedPreferences sharedPreferences;

    EditText Name, Email, PhoneNo, State;
    DatabaseHandler db = new DatabaseHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opened before the member check so the forwarding path also leaves the preferences ready
        // for LandingPage.
        sharedPreferences = getSharedPreferences("MotorInsurance", Context.MODE_PRIVATE);

        // Returning here skips setContentView, so on this path the form fields are never looked
        // up.
        if (db.getMembersCount() > 0) {
            openLandingPage();
            return;
        }
        setContentView(R.layout.activity_sign_in_page);
        Name = (EditText) findViewById(R.id.etName);
        Email = (EditText) findViewById(R.id.etEmail);
        PhoneNo = (EditText) findViewById(R.id.etPhoneNo);
        State = (EditText) findViewById(R.id.etState);
    }

    //On Sign In
    public void onSignIn(View v) {
        // Values are trimmed but not checked, so an empty field is stored as an empty string;
        // after this first row, the count check forwards on every later launch.
        db.addMember(Name.getText().toString().trim(), Email.getText().toString().trim(),
                PhoneNo.getText().toString().trim(), State.getText().toString().trim());
        openLandingPage();
    }

    private void openLandingPage() {
        startActivity(new Intent(this, LandingPage.class));
        finish();
    }
}
