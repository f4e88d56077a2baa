/*
 * Lists the latest quotation requests stored under MotorInsurance/ask, newest first, and hands a
 * chosen one to ReplyQuotations. On a row click, the row's values and database key are copied into
 * the public static fields, which ReplyQuotations reads in its onCreate, so they must be written
 * before that activity starts. onCreate sets up the toolbar, the list layout, the query, a loading
 * dialog and the add button, and asks for CALL_PHONE. onStart builds the live list adapter and
 * onStop releases it. Back and the toolbar's up arrow both lead to LandingPage.
 */
package com.welvatec.hiteshinsurance.AskQuotations;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.welvatec.hiteshinsurance.LandingPage;
import com.welvatec.hiteshinsurance.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ViewQuotations extends AppCompatActivity {
    /**
     * Shared with ReplyQuotations: these hold the last clicked quotation until another click
     * overwrites them, and KEY_FROM_VIEW_QUOTATION is the ask node key from which every
     * ReplyQuotations path is built.
     */
    public static String KEY_FROM_VIEW_QUOTATION = "";
    public static String MODEL = "";
    public static String YEAR_OF_MANUFACTURING = "";
    public static String RTO = "";
    public static String COMPANY_NAME = "";
    public static String DATE = "";
    public static String IDV = "";
    public static String USER_NAME = "";
    public static String PHOTO_URL = "";
    public static String LOCATION = "";
    public static String PHONE = "";
    public static String CC = "";
    Query latestAsksQuery;
    FirebaseRecyclerAdapter<ViewQuotations_GetterSetter, ViewHolder_Quotations> firebaseRecyclerAdapter;
    FirebaseDatabase database = FirebaseDatabase.getInstance();
    RecyclerView recyclerView;
    DatabaseReference dataBaseReference;
    FirebaseUser user;
    SimpleDateFormat s = new SimpleDateFormat("MM-dd");
    SimpleDateFormat fulldate = new SimpleDateFormat("yyyy-MM-dd");
    String current_Date = String.valueOf(new Date());
    /**
     * Tags the CALL_PHONE request so that onRequestPermissionsResult can recognise its answer.
     */
    private static final int PERMISSION_REQUEST_CODE = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_quotations);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The up arrow runs onBackPressed, so it also opens LandingPage instead of finishing this
        // screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        recyclerView = (RecyclerView) findViewById(R.id.rvViewQuotations);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);

        // Tells RecyclerView that adapter changes don't resize it, so it can skip a full relayout
        // when rows are added or removed.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);

        user = FirebaseAuth.getInstance().getCurrentUser();
        dataBaseReference = database.getReference().child("MotorInsurance").child("ask");

        // Only the last 50 quotations in key order, the newest, are listed. Because of the reverse
        // layout, the newest of them is shown at the top.
        latestAsksQuery = dataBaseReference.orderByKey().limitToLast(50);
        // Keeps the whole ask node cached locally even with no listener attached, not only the 50
        // items the list shows.
        dataBaseReference.keepSynced(true);

        final ProgressDialog pDialog = new ProgressDialog(ViewQuotations.this);
        pDialog.setTitle("Loading");
        pDialog.show();
        // This one-time read covers the whole ask node; only its arrival or failure is used, to
        // close the loading dialog.
        dataBaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                pDialog.dismiss();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                Toast.makeText(ViewQuotations.this, "Error", Toast.LENGTH_SHORT).show();
                pDialog.dismiss();
            }
        });

        // The button opens AddQuotations to post a new request.
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ViewQuotations.this, AddQuotations.class);
                startActivity(intent);
            }
        });

        // The board's call buttons need CALL_PHONE, so it is asked for here.
        if (!checkPermission()) {
            requestPermission();
        }
    }

    /**
     * True only when CALL_PHONE is already granted.
     */
    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The adapter is rebuilt on each onStart and listens live to the 50-item query until
        // onStop.
        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<ViewQuotations_GetterSetter, ViewHolder_Quotations>
                (ViewQuotations_GetterSetter.class, R.layout.view_quotation, ViewHolder_Quotations.class, latestAsksQuery) {

            @Override
            protected void populateViewHolder(ViewHolder_Quotations viewHolder, final ViewQuotations_GetterSetter model, final int position) {

                // The row shows a summary only; IDV, phone and CC are read from the model only
                // when the row is clicked.
                viewHolder.setUserPhoto(model.getUser_photo());
                viewHolder.setCompanyname(model.getCompany_name());
                viewHolder.setDate(model.getTimestamp());
                viewHolder.setModel(model.getModel());
                viewHolder.setRTO(model.getRto());
                viewHolder.setYearofManu(model.getYear_of_manufacturing());
                viewHolder.setLocation(model.getLocation());
                viewHolder.setUserName(model.getUser_name());
                // The key is taken with the model it is bound with, so a later change to the list
                // can't point the row at another quotation.
                final String key = getRef(position).getKey();

                // Pass the selected quotation to ReplyQuotations through the static fields
                viewHolder.mView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ViewQuotations.this, ReplyQuotations.class);
                        // Every field is written before startActivity, because ReplyQuotations
                        // reads them as soon as it is created.
                        IDV = model.getIdv();
                        USER_NAME = model.getUser_name();
                        COMPANY_NAME = model.getCompany_name();
                        DATE = model.getTimestamp();
                        MODEL = model.getModel();
                        RTO = model.getRto();
                        YEAR_OF_MANUFACTURING = model.getYear_of_manufacturing();
                        LOCATION = model.getLocation();
                        PHONE = model.getCompany_phone();
                        PHOTO_URL = model.getUser_photo();
                        CC = model.getCc();
                        KEY_FROM_VIEW_QUOTATION = key;

                        startActivity(intent);

                    }
                });
            }
        };
        recyclerView.setAdapter(firebaseRecyclerAdapter);


    }

    @Override
    public void onStop() {
        super.onStop();
        // The adapter made in onStart stops listening; the next onStart makes a new one.
        firebaseRecyclerAdapter.cleanup();
    }

    private void requestPermission() {

        // When Android advises showing a rationale, typically after an earlier denial, only the
        // toast is shown and no request is sent this time.
        if (ActivityCompat.shouldShowRequestPermissionRationale(ViewQuotations.this, Manifest.permission.CALL_PHONE)) {
            Toast.makeText(ViewQuotations.this, " Please allow this permission for calling functionality.", Toast.LENGTH_LONG).show();
        } else {

            // The answer arrives in onRequestPermissionsResult under PERMISSION_REQUEST_CODE.
            ActivityCompat.requestPermissions(ViewQuotations.this, new String[]{Manifest.permission.CALL_PHONE}, PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {

            case PERMISSION_REQUEST_CODE:
                // Only the first result is checked because a single permission was requested; an
                // empty array, as when the request is interrupted, counts as denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(ViewQuotations.this, "Permission Granted, Now u can call", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(ViewQuotations.this, "Permission Denied,You cant access", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed isn't called, so this activity isn't finished and LandingPage is
        // started on top of it.
        Intent intent = new Intent(this, LandingPage.class);
        startActivity(intent);
    }
}
