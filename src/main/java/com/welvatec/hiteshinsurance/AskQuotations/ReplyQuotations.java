/*
 * Shows one motor-insurance quotation chosen on ViewQuotations and the replies posted to it. The
 * quotation's details come from ViewQuotations' public static fields, so that screen must set them
 * before this activity starts, KEY_FROM_VIEW_QUOTATION above all, since every database path here
 * is built from that key. onCreate fills the header, builds references under
 * MotorInsurance/ask/<key> and registers two live listeners that may turn the reply button into a
 * delete action. onStart and onStop build and release the reply list adapter, and onDestroy
 * detaches the two listeners. A signed-in Firebase user is assumed throughout, because the current
 * user's uid is read without a check.
 */
package com.welvatec.hiteshinsurance.AskQuotations;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.welvatec.hiteshinsurance.R;
import com.welvatec.hiteshinsurance.databinding.ActivityReplyQuotationsBinding;
import com.squareup.picasso.Picasso;

public class ReplyQuotations extends AppCompatActivity {
    DatabaseReference asksReference;
    Query repliesByDateQuery;
    FirebaseDatabase database = FirebaseDatabase.getInstance();
    FirebaseRecyclerAdapter<ReplyQuotations_GetterSetter, ReplyHolder_Quotations> firebaseRecyclerAdapter;
    RecyclerView recyclerView;
    DatabaseReference dataBaseReference, replyReference;
    private FirebaseAuth mAuth;
    String key;
    ActivityReplyQuotationsBinding quotationsBinding;
    /**
     * Kept so onDestroy can detach these same listener objects: one watches the quotation node,
     * the other the current user's reply node.
     */
    ValueEventListener askListener, myReplyListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        quotationsBinding = ActivityReplyQuotationsBinding.inflate(getLayoutInflater());
        setContentView(quotationsBinding.getRoot());

        recyclerView = quotationsBinding.rvReplyQuotation;

        // The header is filled once from the static fields copied on the row click, so a change to
        // the quotation in the database while this screen is open doesn't update these texts.
        quotationsBinding.tvUserName.setText(ViewQuotations.USER_NAME);
        quotationsBinding.tvCC.setText(ViewQuotations.CC);
        quotationsBinding.tvCompanyName.setText(ViewQuotations.COMPANY_NAME);
        quotationsBinding.tvIDV.setText(ViewQuotations.IDV);
        quotationsBinding.tvLocation.setText(ViewQuotations.LOCATION);
        quotationsBinding.tvRto.setText(ViewQuotations.RTO);
        quotationsBinding.tvYearofManufacturing.setText(ViewQuotations.YEAR_OF_MANUFACTURING);
        quotationsBinding.tvModelName.setText(ViewQuotations.MODEL);

        // Picasso shows user_green while the photo loads and user_red if loading fails.
        Picasso.with(this).load(ViewQuotations.PHOTO_URL).
                placeholder(R.drawable.user_green).error(R.drawable.user_red
        ).into(quotationsBinding.imageViewUserPhoto);

        quotationsBinding.bUserCall.setText(ViewQuotations.PHONE);
        quotationsBinding.bUserCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_CALL dials at once instead of opening the dialer, which needs CALL_PHONE;
                // without it the click just returns and nothing happens, and the permission is
                // only requested on ViewQuotations.
                Intent call = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + ViewQuotations.PHONE));
                if (ActivityCompat.checkSelfPermission(ReplyQuotations.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {

                    return;
                }
                startActivity(call);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // With reverse layout and stack-from-end, the last item in date order is drawn at the top,
        // so the newest reply appears first.
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(layoutManager);

        // dataBaseReference and replyReference point at the same "reply" node of the selected
        // quotation. Replies are keyed by the replier's uid, which is what the delete-offer
        // listener looks up.
        dataBaseReference = database.getReference().child("MotorInsurance").child("ask").child(ViewQuotations.KEY_FROM_VIEW_QUOTATION).child("reply");
        asksReference = database.getReference().child("MotorInsurance").child("ask");
        replyReference = database.getReference().child("MotorInsurance").child("ask").child(ViewQuotations.KEY_FROM_VIEW_QUOTATION).child("reply");

        mAuth = FirebaseAuth.getInstance();

        // Keeps this reply node synced in the local cache even while no listener is attached, so
        // the replies can be shown from cache when the screen opens again.
        dataBaseReference.keepSynced(true);

        // Orders replies by the instant in each reply's "date" child; the "timestamp" text is
        // day first and doesn't sort by time. The adapter built in onStart reads from this query.
        repliesByDateQuery = dataBaseReference.orderByChild("date/time");

        // The dialog tracks the one-time read below and is closed on success or error; it reflects
        // that read, not the adapter's own load.
        final ProgressDialog pDialog = new ProgressDialog(ReplyQuotations.this);
        pDialog.setTitle("Loading");
        pDialog.show();

        dataBaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                pDialog.dismiss();
                // Shows the reply count: three replies give "NO of Child3", and an ask with no
                // reply node gives 0, since a missing node has no children.
                Toast.makeText(ReplyQuotations.this, "NO of Child" + dataSnapshot.getChildrenCount(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                Toast.makeText(ReplyQuotations.this, "Error", Toast.LENGTH_SHORT).show();
                pDialog.dismiss();
            }
        });

        // The owner of the quotation may delete it
        askListener = asksReference.child(ViewQuotations.KEY_FROM_VIEW_QUOTATION).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                // equals() is called on the signed-in uid, so a missing uid field (null) simply
                // fails the match and the button keeps the behaviour the layout gave it.
                String dbUid = (String) dataSnapshot.child("uid").getValue();
                if (mAuth.getCurrentUser().getUid().equals(dbUid)) {
                    quotationsBinding.bReply.setText("Delete");
                    quotationsBinding.bReply.setBackgroundColor(Color.RED);
                    quotationsBinding.bReply.setTextColor(Color.WHITE);
                    quotationsBinding.bReply.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            final ProgressDialog pd = new ProgressDialog(ReplyQuotations.this);
                            pd.setIndeterminate(true);
                            pd.setMessage("Removing");
                            pd.show();
                            // Removing the ask node also removes the replies stored under it; on
                            // success the user is sent back to the list.
                            asksReference.child(ViewQuotations.KEY_FROM_VIEW_QUOTATION).removeValue().addOnSuccessListener(new OnSuccessListener<Void>() {
                                @Override
                                public void onSuccess(Void aVoid) {
                                    pd.dismiss();
                                    Intent intent = new Intent(ReplyQuotations.this, ViewQuotations.class);
                                    startActivity(intent);
                                }
                            }).addOnFailureListener(new OnFailureListener() {
                                @Override
                                public void onFailure(@NonNull Exception e) {
                                    pd.dismiss();
                                    Toast.makeText(ReplyQuotations.this, "Error!!!", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    });
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });

        // A user who already replied may delete their own offer
        myReplyListener = replyReference.child(mAuth.getCurrentUser().getUid()).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // This listener watches only the current user's own reply node, so dbUid matches
                // only once that user has replied. Both this and the ask listener rewrite bReply,
                // so when both match, the callback that ran last sets the label and the action.
                String dbUid = (String) dataSnapshot.child("uid").getValue();
                if (mAuth.getCurrentUser().getUid().equals(dbUid)) {
                    quotationsBinding.bReply.setText("Delete My Offer");
                    quotationsBinding.bReply.setBackgroundColor(Color.RED);
                    quotationsBinding.bReply.setTextColor(Color.WHITE);
                    quotationsBinding.bReply.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            final ProgressDialog pd = new ProgressDialog(ReplyQuotations.this);
                            pd.setIndeterminate(true);
                            pd.setMessage("Removing");
                            pd.show();
                            // Deletes only this user's reply, keyed by uid, leaving the ask and
                            // the other replies in place.
                            replyReference.child(mAuth.getCurrentUser().getUid()).removeValue().addOnSuccessListener(new OnSuccessListener<Void>() {
                                @Override
                                public void onSuccess(Void aVoid) {
                                    pd.dismiss();
                                    Intent intent = new Intent(ReplyQuotations.this, ViewQuotations.class);
                                    startActivity(intent);

                                }
                            }).addOnFailureListener(new OnFailureListener() {
                                @Override
                                public void onFailure(@NonNull Exception e) {
                                    pd.dismiss();
                                    Toast.makeText(ReplyQuotations.this, "Error!!!", Toast.LENGTH_SHORT).show();
                                }
                            });

                        }
                    });
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    /**
     * Opens AfterReplyClick with no extras; the View parameter is the signature that a layout
     * onClick attribute requires.
     */
    public void onClickReply(View v) {
        Intent intent_Reply = new Intent(ReplyQuotations.this, AfterReplyClick.class);
        startActivity(intent_Reply);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new adapter is built on every onStart from the date query, replacing the previous one.
        // It listens for live changes to the replies until onStop.
        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<ReplyQuotations_GetterSetter, ReplyHolder_Quotations>
                (ReplyQuotations_GetterSetter.class, R.layout.reply_quotation, ReplyHolder_Quotations.class, repliesByDateQuery) {

            // The adapter inflates reply_quotation for each row, maps each reply snapshot to
            // ReplyQuotations_GetterSetter and creates ReplyHolder_Quotations from the class it
            // was given.
            @Override
            protected void populateViewHolder(ReplyHolder_Quotations viewHolder,
                                              final ReplyQuotations_GetterSetter model, int position) {

                final String quotation_key_to_reply = getRef(position).getKey();
                viewHolder.setCompanyname(model.getCompany_name());
                viewHolder.setUserPhoto(model.getUser_photo());
                viewHolder.setCompanyname(model.getCompany_name());

                // The text shown is the stored timestamp string, while the row order comes from
                // date/time, so the label and the order come from different fields.
                viewHolder.setDate(model.getTimestamp());
                viewHolder.setModeOfPayment(model.getMode_of_payment());
                viewHolder.setOffer(model.getMy_offer());

                viewHolder.setUserName(model.getUser_name());
                viewHolder.setPercentage(model.getPercentage());

                viewHolder.call_user.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each row calls the replier's company phone taken from its own model, and
                        // the same CALL_PHONE check as the header call button applies.
                        Intent call = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + model.getCompany_phone()));
                        if (ActivityCompat.checkSelfPermission(ReplyQuotations.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {

                            return;
                        }
                        startActivity(call);
                    }
                });

                // Tapping a row body only shows a toast.
                viewHolder.mView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(ReplyQuotations.this, "Clicked", Toast.LENGTH_SHORT).show();

                    }
                });

            }

        };
        firebaseRecyclerAdapter.notifyDataSetChanged();
        recyclerView.setAdapter(firebaseRecyclerAdapter);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The adapter made in onStart stops listening; the next onStart makes a new one.
        firebaseRecyclerAdapter.cleanup();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The ask is dataBaseReference's parent, the one this screen opened, which the static key
        // may no longer name.
        dataBaseReference.getParent().removeEventListener(askListener);
        // A listener can only be removed at the location it was added to, so the path is rebuilt
        // with the same uid used in onCreate.
        replyReference.child(mAuth.getCurrentUser().getUid()).removeEventListener(myReplyListener);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed isn't called, so this activity isn't finished here; ViewQuotations
        // is started on top instead.
        Intent intent = new Intent(this, ViewQuotations.class);
        startActivity(intent);

    }
}
