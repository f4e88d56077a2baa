/*
 * Lets the signed-in user answer an asked quotation with an offer, a percentage and a mode of
 * payment. onCreate binds the fields, then builds a reference to the reply child of the ask record
 * whose key is read from the static ViewQuotations.KEY_FROM_VIEW_QUOTATION, so that key has to be
 * set before this screen opens. onSendClick writes the reply under the user's uid. Whether the
 * write succeeds or fails, it shows a toast and opens ReplyQuotations.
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

public class AfterReplyClick extends AppCompatActivity {


    //Variable
    MaterialEditText MyOffer, Percentage, ModeofPayment;
    private DatabaseReference dataBaseReference;
    private FirebaseUser user;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_reply_click);

        initilize();
        user = FirebaseAuth.getInstance().getCurrentUser();
        // The key is read only once, here, so every send from this screen targets the quotation
        // that was selected when it opened.
        dataBaseReference = FirebaseDatabase.getInstance().getReference().child("MotorInsurance").child("ask").child(ViewQuotations.KEY_FROM_VIEW_QUOTATION).child("reply");

    }



    //Initilize
    private void initilize() {

        MyOffer = (MaterialEditText) findViewById(R.id.etMyOffer);
        Percentage = (MaterialEditText) findViewById(R.id.etPercentage);
        ModeofPayment = (MaterialEditText) findViewById(R.id.etModeofPayment);

    }

    //On Send Click
    public void onSendClick(View v){

        String Myoffer = MyOffer.getText().toString().trim();
        String percentage = Percentage.getText().toString().trim();
        String modeofpayment = ModeofPayment.getText().toString().trim();
        // Uses the same format as the ask record: a non-padded month and a 12-hour clock with no
        // AM/PM marker.
        String time_stamp = new SimpleDateFormat("dd-M-yyyy hh:mm:ss").format(new Date());

        Map map = new HashMap();
        map.put("my_offer", Myoffer);
        map.put("percentage", percentage);
        map.put("mode_of_payment",modeofpayment);
        map.put("timestamp", time_stamp);
        Timestamp timestamp = new Timestamp(System.currentTimeMillis());
        map.put("date", new Date(timestamp.getTime()));
        // Requires a signed-in user. A user with no profile photo stores none.
        map.put("user_name", user.getDisplayName());
        map.put("user_photo", user.getPhotoUrl() == null ? null : user.getPhotoUrl().toString());
        map.put("user_email", user.getEmail());
        map.put("company_name", LandingPage.got_companyName);
        map.put("company_phone", LandingPage.got_companyPhoneNo);
        map.put("uid", user.getUid());

        // Replies are keyed by uid, not by a push key, so each user holds at most one reply per
        // quotation. For example, user U replying twice to ask K leaves a single node at
        // MotorInsurance/ask/K/reply/U, and the second send overwrites the first in full.
        dataBaseReference.child(user.getUid()).setValue(map).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                Toast.makeText(AfterReplyClick.this, "Send Successfully", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(AfterReplyClick.this, ReplyQuotations.class));
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Toast.makeText(AfterReplyClick.this, "Failed", Toast.LENGTH_SHORT).show();
                // Failure takes the same route as success, back to ReplyQuotations without
                // finishing this screen.
                startActivity(new Intent(AfterReplyClick.this, ReplyQuotations.class));
            }
        });



    }
}
