/*
 * Collects a motor insurance quotation request from six text fields and writes it as a new child
 * under MotorInsurance/ask in the Firebase Realtime Database. onCreate loads the layout, captures
 * the current Firebase user and the ask reference, then binds the fields. The layout's button
 * calls askQuotations, which runs saveData. The record combines the typed values with the user's
 * profile and the company name and phone held in LandingPage's static fields. Whether the write
 * succeeds or fails, a toast is shown and ViewQuotations is opened.
 */
package com.welvatec.hiteshinsurance.AskQuotations;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.welvatec.hiteshinsurance.LandingPage;
import com.welvatec.hiteshinsurance.R;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class AddQuotations extends AppCompatActivity {

    //Variable
    MaterialEditText IDV, ModelNo_Name, YearofManufacturing, RTO, CC, Location;
    /**
     * Points at MotorInsurance/ask; each request becomes one child of it under a fresh push key.
     */
    DatabaseReference dataBaseReference;
    FirebaseUser user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_quotations);

        //Initilize
        user = FirebaseAuth.getInstance().getCurrentUser();
        dataBaseReference = FirebaseDatabase.getInstance().getReference().child("MotorInsurance").child("ask");

        // Must come after setContentView, because findViewById only searches the inflated layout.
        initilize();
    }


    //Save Data
    private void saveData() {
        String idv = IDV.getText().toString().trim();
        String modelNo = ModelNo_Name.getText().toString().trim();
        String yearofManufacturing = YearofManufacturing.getText().toString().trim();
        String cc = CC.getText().toString().trim();
        String rto = RTO.getText().toString().trim();
        String location = Location.getText().toString().trim();
        // The month is not zero-padded, and hours use a 12-hour clock with no AM/PM marker.
        String time_stamp = new SimpleDateFormat("dd-M-yyyy hh:mm:ss").format(new Date());
        // push() only creates a new unique key on the client; nothing is written until setValue
        // below.
        String key_from_firebase = dataBaseReference.push().getKey();

        // Each map key becomes a child name of the stored record. AfterReplyClick writes replies
        // using the same names for the date, user and company fields.
        Map map = new HashMap();
        map.put("type", "quotation");
        map.put("idv", idv);
        map.put("model", modelNo);
        map.put("year_of_manufacturing", yearofManufacturing);
        map.put("cc", cc);
        map.put("rto", rto);
        map.put("timestamp", time_stamp);
        Timestamp timestamp = new Timestamp(System.currentTimeMillis());
        map.put("date", new Date(timestamp.getTime()));
        // Requires a signed-in user; their details are copied into the record when the ask is made.
        // A user with no profile photo stores none.
        map.put("user_name", user.getDisplayName());
        map.put("user_photo", user.getPhotoUrl() == null ? null : user.getPhotoUrl().toString());
        map.put("user_email", user.getEmail());
        map.put("location", location);
        // These fields come from LandingPage's static state, so they hold whatever was last
        // assigned there.
        map.put("company_name", LandingPage.got_companyName);
        map.put("company_phone", LandingPage.got_companyPhoneNo);
        map.put("uid", user.getUid());

        // setValue replaces anything already at this child. The listeners run asynchronously after
        // the database accepts or rejects the write.
        dataBaseReference.child(key_from_firebase).setValue(map).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                Toast.makeText(AddQuotations.this, "Asked Successfully", Toast.LENGTH_SHORT).show();
                // The activity is not finished before ViewQuotations opens, so it stays on the
                // back stack.
                startActivity(new Intent(AddQuotations.this, ViewQuotations.class));
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Toast.makeText(AddQuotations.this, "Failed", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(AddQuotations.this, ViewQuotations.class));
            }
        });

    }

    //Initilize
    private void initilize() {
        IDV = (MaterialEditText) findViewById(R.id.etIDV_value);
        YearofManufacturing = (MaterialEditText) findViewById(R.id.etYearofManufacturing);
        CC = (MaterialEditText) findViewById(R.id.etcc);
        RTO = (MaterialEditText) findViewById(R.id.etRTO);
        ModelNo_Name = (MaterialEditText) findViewById(R.id.etModel);
        Location = (MaterialEditText) findViewById(R.id.etLocation);
    }

    /**
     * Public and taking a View so the layout can name it as an onClick handler; the view argument
     * is not used.
     */
    public void askQuotations(View v) {
        saveData();
    }
}
