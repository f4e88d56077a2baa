/*
 * Shows a taxi insurance quotation whose figures arrive as Intent string extras from the previous
 * screen, and turns it into a saved record and an A4 PDF. onCreate wires the toolbar and buttons,
 * then initilizeViews copies each extra into its TextView. Picking a policy name in the bottom
 * sheet sets the header text, stores the figures through DatabaseHandler, and then runs
 * CreatePdf_and_Store. That method reads the largest taxi_id into auto_id and builds the quotation
 * with iText from the TextViews' current text. The save and share buttons rebuild the same file
 * path from auto_id, and no amount is calculated anywhere here: every figure is passed through as
 * received.
 */
package com.welvatec.hiteshinsurance.Vehicles;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.welvatec.hiteshinsurance.HelperClass.DatabaseHandler;
import com.welvatec.hiteshinsurance.HelperClass.Item;
import com.welvatec.hiteshinsurance.HelperClass.ItemAdapter;
import com.welvatec.hiteshinsurance.HelperClass.Pdf_Viewer;
import com.welvatec.hiteshinsurance.HelperClass.Policy_Names;
import com.welvatec.hiteshinsurance.LandingPage;
import com.welvatec.hiteshinsurance.R;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The activity is its own ItemAdapter.ItemListener, but the adapter built in showBottomSheetDialog
 * gets a separate anonymous listener, so item picks there never reach this class's onItemClick.
 */
public class Taxi_Next extends AppCompatActivity implements ItemAdapter.ItemListener {

    /**
     * Package and class of the stock calculator, used to build an explicit component Intent; if no
     * activity with exactly these names is installed, the launch fails and a Snackbar is shown
     * instead.
     */
    private static final String CALCULATOR_PACKAGE_NAME = "com.android.calculator2";
    private static final String CALCULATOR_CLASS_NAME = "com.android.calculator2.Calculator";
    /**
     * Each view holds one figure of the quotation as text, filled once from the Intent in
     * initilizeViews and later read back by onSaveClicked for storage and by addTitlePage for the
     * PDF.
     */
    TextView idv, yearOfManufacture, zone, cubicCapacity, netOwnDamagePremium, basicVehicleRate, basicOwnDamagePremium, discountOnOwnDamagePremium,
            totalBasicPremium, noClaimBonus, netOwnDamagePremiumA, liabilityPremiumTp, paOwnerDriverPremium, llPaidDriverPremium, seatingCapacity,
            totalLiabilityPremiumB, totalPremiumBeforeTax, gstAmount, finalPremium, totalPremiumHit;
    private TextView zeroDepPremium;
    /**
     * Built during field initialisation with the activity as its Context, before onCreate runs, so
     * its constructor must not need anything that onCreate sets up.
     */
    DatabaseHandler db = new DatabaseHandler(this);

    Button save, share;
    /**
     * auto_id is the taxi_id string read by showRecords and is the only varying part of the PDF
     * file name, so save and share point at the right file only after a policy has been picked;
     * before that, concatenation gives a name ending in "_null.pdf".
     */
    String auto_id, auto_id1;
    /**
     * Shared between CreatePdf_and_Store and showRecords: showRecords reads whatever cursor this
     * field holds, so it must be assigned and moved to its first row beforehand.
     */
    private Cursor cursor;

    Policy_Names policy_names;
    /**
     * An aggregate without GROUP BY always returns exactly one row, so moveToFirst succeeds even
     * on an empty table; the value is then SQL NULL and auto_id becomes null.
     */
    private static final String SELECT_SQL = "SELECT max(taxi_id) as taxi_id FROM taxi";
    private static final String SELECT_SQL_1 = "SELECT * FROM member";
    private ImageView spinnerImage;
    private TextView btnDialog;
    /**
     * Non-null only while a sheet is open; the dismiss listener clears it, and the item click
     * handler checks it so a late click on a closing sheet does nothing.
     */
    private BottomSheetDialog mBottomSheetDialog;
    private ImageView calculator_toolbar;
    /**
     * Opened by openDatabase and closed right after each query, so it is not meant to stay open
     * between calls.
     */
    private SQLiteDatabase vehicleDatabase;
    LinearLayout linearLayoutBottom;
    BottomSheetBehavior behavior;


    /**
     * Sets up the toolbar so its up arrow behaves like the back button, fills the views, then
     * attaches the button handlers; initilizeViews must run first because it is what assigns save
     * and share.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taxi__next);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }

        });

        // Must come before the setOnClickListener calls below; until it runs, save and share are
        // still null.
        initilizeViews();

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only rebuilds the path and hands it to Pdf_Viewer in the "path" extra; it does
                // not create the file, so it shows the PDF written by the last policy pick,
                // identified by auto_id.
                String path = Environment.getExternalStorageDirectory() + "/Motor_Insurance_PDF/Taxi/Taxi_Vehicle_ID_" + auto_id + ".pdf";
                Intent intent = new Intent(getApplicationContext(), Pdf_Viewer.class);
                intent.putExtra("path", path);
                startActivity(intent);
            }
        });
        // Sharing also depends on a file already written by CreatePdf_and_Store for the current
        // auto_id.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendEmail();
            }
        });
    }

    private void sendEmail() {
        // Same path as the save button and CreatePdf_and_Store. The PDF is attached as a content Uri
        // that the app's FileProvider makes for that path.
        File pdfFile = new File(Environment.getExternalStorageDirectory() + "/Motor_Insurance_PDF/Taxi/Taxi_Vehicle_ID_" + auto_id + ".pdf");
        // Turns the file into a content Uri through the FileProvider whose authority is the
        // package name plus ".fileprovider", so other apps can read the PDF without a raw file
        // path.
        Uri path = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", pdfFile);
        Intent objEmail = new Intent(Intent.ACTION_SEND);
        objEmail.setType("application/pdf");
        // The Uri is turned into a string and parsed back, which yields an equal content Uri for
        // the EXTRA_STREAM attachment.
        objEmail.putExtra(Intent.EXTRA_STREAM, Uri.parse(String.valueOf(path)));
        // Without this read grant, the app that receives the share could not open the content Uri.
        objEmail.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        objEmail.putExtra(Intent.EXTRA_SUBJECT, "Quotation");
        objEmail.putExtra(Intent.EXTRA_TEXT, Policy_Names.emailMessage());
        // Wrapping in a chooser lets the user pick any app that accepts an application/pdf
        // ACTION_SEND, not only email.
        startActivity(Intent.createChooser(objEmail, "Share File"));
    }

    /**
     * Builds a new sheet each time the header is tapped, listing the items from
     * Policy_Names.createItems; choosing one drives the whole save-and-export step.
     */
    private void showBottomSheetDialog() {
        mBottomSheetDialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.sheet, null);


        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each tap creates a new adapter and item list, so the list always reflects what
        // createItems returns at that moment.
        recyclerView.setAdapter(new ItemAdapter(policy_names.createItems(), new ItemAdapter.ItemListener() {
            @Override
            public void onItemClick(Item item) {
                // Guards against a click arriving after the sheet was dismissed, when the listener
                // below has already set the field to null.
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                    // Must happen before CreatePdf_and_Store, because addTitlePage reads
                    // btnDialog's text for the PDF header and the "pay cheque/DD in favor of"
                    // line.
                    btnDialog.setText(item.getTitle());
                    spinnerImage.setImageResource(item.getDrawableResource());
                    linearLayoutBottom.setVisibility(View.VISIBLE);
                    // Storing runs before the PDF step, whose max(taxi_id) query chooses the file
                    // name; each pick calls addTaxi again and writes the PDF again.
                    onSaveClicked();
                    CreatePdf_and_Store();
                }
            }


        }));

        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.show();


// Remove the reference on dismiss
        mBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clearing the reference makes the null check in the item handler skip clicks that
                // arrive after dismissal.
                mBottomSheetDialog = null;
            }
        });
    }

    @Override
    public void onItemClick(Item item) {
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Finds the buttons and header views, attaches the calculator and policy-picker handlers, then
     * copies every Intent extra into its view; all later reads of the figures depend on this
     * running once in onCreate.
     */
    private void initilizeViews() {
        save = (Button) findViewById(R.id.button);
        share = (Button) findViewById(R.id.button1);
        calculator_toolbar = (ImageView) findViewById(R.id.calculator_toolbar);
        calculator_toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                // ACTION_MAIN with CATEGORY_LAUNCHER and an explicit component starts the
                // calculator as if launched from the home screen.
                intent.setComponent(new ComponentName(CALCULATOR_PACKAGE_NAME, CALCULATOR_CLASS_NAME));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException exception) {
                    Snackbar.make(v, "Not Able to Open Calculator", Snackbar.LENGTH_LONG)
                            .setAction("OK", null).show();
                }
            }
        });

        spinnerImage = (ImageView) findViewById(R.id.imageviewSpinner);
        btnDialog = (TextView) findViewById(R.id.btnDialog);
        btnDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomSheetDialog();
            }
        });
        // policy_names is created here, before any tap on btnDialog can reach
        // showBottomSheetDialog, which calls createItems on it.
        policy_names = new Policy_Names();
        linearLayoutBottom = (LinearLayout) findViewById(R.id.llBottom);

//--------------------------------------------------------------Getting Details From Front------------------------------------------
        String got_IDV, got_YOM, got_Zone, got_Cubic_Capacity, got_Basic_Vehicle_Rate, got_Basic_Own_Damage_Premium,
                got_Discount_ON_Own_Damage_Premium, got_Total_Basic_Premium, got_No_Claim_Bonus, got_Net_Own_Damage_Premium, got_Liability_Premium,
                got_PA_Owner_Driver_Premium, got_LL_to_paid_driver_Premium, got_Seating_Capacity, got_ZDP, got_Total_Premium_B, got_a_and_b_total_premium,
                got_Final_Tax_14, got_Final_Premium;
        // Each block below reads one string extra by key; getStringExtra returns null for a
        // missing key, and TextView.setText(null) shows an empty text.
        Intent frontPack = getIntent();
        got_IDV = frontPack.getStringExtra("IDV");
        idv = (TextView) findViewById(R.id.editText100);
        // The view's text is used only if it is currently empty; otherwise the view is blanked, so
        // the extra is copied in only when the layout starts with no text in that view.
        if (idv.getText().toString().equals("")) {
            idv.setText(got_IDV);
        } else {
            idv.setText("");
        }
        got_YOM = frontPack.getStringExtra("YOM");
        yearOfManufacture = (TextView) findViewById(R.id.editText101);
        if (yearOfManufacture.getText().toString().equals("")) {
            yearOfManufacture.setText(got_YOM);
        } else {
            yearOfManufacture.setText("");
        }
        got_Zone = frontPack.getStringExtra("ZONE");
        zone = (TextView) findViewById(R.id.editText102);
        if (zone.getText().toString().equals("")) {
            zone.setText(got_Zone);
        } else {
            zone.setText("");
        }
        got_Seating_Capacity = frontPack.getStringExtra("SC");
        seatingCapacity = (TextView) findViewById(R.id.editText131);
        if (seatingCapacity.getText().toString().equals("")) {
            seatingCapacity.setText(got_Seating_Capacity);
        } else {
            seatingCapacity.setText("");
        }
        got_Cubic_Capacity = frontPack.getStringExtra("CC");
        cubicCapacity = (TextView) findViewById(R.id.editText103);
        if (cubicCapacity.getText().toString().equals("")) {
            cubicCapacity.setText(got_Cubic_Capacity);
        } else {
            cubicCapacity.setText("");
        }
        got_Basic_Vehicle_Rate = frontPack.getStringExtra("BVR");
        basicVehicleRate = (TextView) findViewById(R.id.editText104);
        if (basicVehicleRate.getText().toString().equals("")) {
            basicVehicleRate.setText(got_Basic_Vehicle_Rate);
        } else {
            basicVehicleRate.setText("");
        }
        got_Basic_Own_Damage_Premium = frontPack.getStringExtra("BOV");
        basicOwnDamagePremium = (TextView) findViewById(R.id.editText105);
        if (basicOwnDamagePremium.getText().toString().equals("")) {
            basicOwnDamagePremium.setText(got_Basic_Own_Damage_Premium);
        } else {
            basicOwnDamagePremium.setText("");
        }
        got_Discount_ON_Own_Damage_Premium = frontPack.getStringExtra("DOODP");
        discountOnOwnDamagePremium = (TextView) findViewById(R.id.editText106);
        if (discountOnOwnDamagePremium.getText().toString().equals("")) {
            discountOnOwnDamagePremium.setText(got_Discount_ON_Own_Damage_Premium);
        } else {
            discountOnOwnDamagePremium.setText("");
        }
        got_Total_Basic_Premium = frontPack.getStringExtra("TBP");
        totalBasicPremium = (TextView) findViewById(R.id.editText109);
        if (totalBasicPremium.getText().toString().equals("")) {
            totalBasicPremium.setText(got_Total_Basic_Premium);
        } else {
            totalBasicPremium.setText("");
        }
        got_No_Claim_Bonus = frontPack.getStringExtra("A_NCB");
        noClaimBonus = (TextView) findViewById(R.id.editText110);
        if (noClaimBonus.getText().toString().equals("")) {
            noClaimBonus.setText(got_No_Claim_Bonus);
        } else {
            noClaimBonus.setText("");
        }
        got_Net_Own_Damage_Premium = frontPack.getStringExtra("NODP");
        netOwnDamagePremium = (TextView) findViewById(R.id.editText111);
        if (netOwnDamagePremium.getText().toString().equals("")) {
            netOwnDamagePremium.setText(got_Net_Own_Damage_Premium);
        } else {
            netOwnDamagePremium.setText("");
        }

        // The "TTA" extra reuses the local used for "NODP" and fills netOwnDamagePremiumA, which
        // the PDF prints as "Net Own Damage Premium (A)".
        got_Net_Own_Damage_Premium = frontPack.getStringExtra("TTA");
        netOwnDamagePremiumA = (TextView) findViewById(R.id.editText113);
        if (netOwnDamagePremiumA.getText().toString().equals("")) {
            netOwnDamagePremiumA.setText(got_Net_Own_Damage_Premium);
        } else {
            netOwnDamagePremiumA.setText("");
        }

        got_Liability_Premium = frontPack.getStringExtra("LP");
        liabilityPremiumTp = (TextView) findViewById(R.id.editText114);
        if (liabilityPremiumTp.getText().toString().equals("")) {
            liabilityPremiumTp.setText(got_Liability_Premium);
        } else {
            liabilityPremiumTp.setText("");
        }
        got_PA_Owner_Driver_Premium = frontPack.getStringExtra("PA");
        paOwnerDriverPremium = (TextView) findViewById(R.id.editText115);
        if (paOwnerDriverPremium.getText().toString().equals("")) {
            paOwnerDriverPremium.setText(got_PA_Owner_Driver_Premium);
        } else {
            paOwnerDriverPremium.setText("");
        }
        got_LL_to_paid_driver_Premium = frontPack.getStringExtra("LL");
        llPaidDriverPremium = (TextView) findViewById(R.id.editText116);
        if (llPaidDriverPremium.getText().toString().equals("")) {
            llPaidDriverPremium.setText(got_LL_to_paid_driver_Premium);
        } else {
            llPaidDriverPremium.setText("");
        }
        got_Total_Premium_B = frontPack.getStringExtra("TT1");
        totalLiabilityPremiumB = (TextView) findViewById(R.id.editText118);
        if (totalLiabilityPremiumB.getText().toString().equals("")) {
            totalLiabilityPremiumB.setText(got_Total_Premium_B);
        } else {
            totalLiabilityPremiumB.setText("");
        }
        got_a_and_b_total_premium = frontPack.getStringExtra("a_and_b_total");
        totalPremiumBeforeTax = (TextView) findViewById(R.id.editText120);
        if (totalPremiumBeforeTax.getText().toString().equals("")) {
            totalPremiumBeforeTax.setText(got_a_and_b_total_premium);
        } else {
            totalPremiumBeforeTax.setText("");
        }
        got_Final_Tax_14 = frontPack.getStringExtra("tax_14");
        gstAmount = (TextView) findViewById(R.id.editText121);
        if (gstAmount.getText().toString().equals("")) {
            gstAmount.setText(got_Final_Tax_14);
        } else {
            gstAmount.setText("");
        }
        // The "total_pre" extra is read twice: here for finalPremium and again below for
        // totalPremiumHit, so both views start with the same value.
        got_Final_Premium = frontPack.getStringExtra("total_pre");
        finalPremium = (TextView) findViewById(R.id.editText122);
        if (finalPremium.getText().toString().equals("")) {
            finalPremium.setText(got_Final_Premium);
        } else {
            finalPremium.setText("");
        }


        got_ZDP = frontPack.getStringExtra("ZDP");
        zeroDepPremium = (TextView) findViewById(R.id.editText112);
        if (zeroDepPremium.getText().toString().equals("")) {
            zeroDepPremium.setText(got_ZDP);
        } else {
            zeroDepPremium.setText("");
        }

        got_Final_Premium = frontPack.getStringExtra("total_pre");
        totalPremiumHit = (TextView) findViewById(R.id.editText122_hit);
        if (totalPremiumHit.getText().toString().equals("")) {
            totalPremiumHit.setText(got_Final_Premium);
        } else {
            totalPremiumHit.setText("");
        }

    }

    /**
     * Finds the current largest taxi_id, uses it as the file id, creates the Taxi folder and
     * writes the quotation PDF through addTitlePage; document errors become a toast.
     */
    private void CreatePdf_and_Store() {
        openDatabase();
        // This query, the cursor move and showRecords run outside the try block, so a failure here
        // is not turned into a toast like the PDF errors below.
        cursor = vehicleDatabase.rawQuery(SELECT_SQL, null);
        cursor.moveToFirst();
        showRecords();
        cursor.close();
        vehicleDatabase.close();
        // The path matches the one built by the save button and sendEmail, for example
        // "/Motor_Insurance_PDF/Taxi/Taxi_Vehicle_ID_7.pdf" when the largest taxi_id is 7.
        File pdfFile = new File(Environment.getExternalStorageDirectory().toString() + "/Motor_Insurance_PDF/Taxi/Taxi_Vehicle_ID_" + auto_id + ".pdf");
        auto_id1 = "Taxi_Vehicle_ID_" + auto_id;
        Document document = new Document(PageSize.A4);
        File folder = new File(Environment.getExternalStorageDirectory().toString() + "/Motor_Insurance_PDF/Taxi");
        // The folder is created before the FileOutputStream opens, since opening a stream in a
        // directory that does not exist fails; mkdirs does nothing if it already exists.
        folder.mkdirs();
        try {
            // The writer is bound before document.open, so the content added in addTitlePage
            // streams into pdfFile.
            PdfWriter.getInstance(document, new FileOutputStream(pdfFile));
            document.open();
            addMetaData(document);
            addTitlePage(document);

        } catch (Exception e) {
            // Any exception from opening the file or building the content is shown as a short
            // toast with its message.
            Toast.makeText(getApplicationContext(), "Error" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }


        document.close();

    }


    /**
     * Sends the current text of every figure view to DatabaseHandler.addTaxi as strings; nothing
     * is parsed or checked for being numeric.
     */
    private void onSaveClicked() {
        // Arguments are positional, so reordering the views here changes which parameter of
        // addTaxi receives each value; the first argument is the constant "1", and idv and
        // yearOfManufacture get a trailing space appended.
        db.addTaxi(
                "1",
                idv.getText().toString() + " ",
                yearOfManufacture.getText().toString() + " ",
                "" + zone.getText().toString(),
                "" + seatingCapacity.getText().toString(),
                "" + cubicCapacity.getText().toString(),
                "" + basicVehicleRate.getText().toString(),
                "" + basicOwnDamagePremium.getText().toString(),
                "" + discountOnOwnDamagePremium.getText().toString(),
                "" + totalBasicPremium.getText().toString(),
                "" + totalBasicPremium.getText().toString(),
                "" + noClaimBonus.getText().toString(),
                "" + netOwnDamagePremium.getText().toString(),
                "" + liabilityPremiumTp.getText().toString(),
                "" + paOwnerDriverPremium.getText().toString(),
                "" + llPaidDriverPremium.getText().toString(),
                "" + totalLiabilityPremiumB.getText().toString(),
                "" + totalPremiumBeforeTax.getText().toString(),
                "" + gstAmount.getText().toString(),
                "" + finalPremium.getText().toString(),
                "" + zeroDepPremium.getText().toString()
        );

    }


    /**
     * A null text throws a NullPointerException at trim, since the text is trimmed both for the
     * Phrase and for the emptiness check.
     */
    private void insertCell(PdfPTable table, String text, int align, int colspan, Font font) {

        //create a new cell with the specified Text and Font
        PdfPCell cell = new PdfPCell(new Phrase(text.trim(), font));
        //set the cell alignment
        cell.setHorizontalAlignment(align);
        //set the cell column span in case you want to merge two or more cells
        cell.setColspan(colspan);
        //in case there is no text and you wan to create an empty row
        if (text.trim().equalsIgnoreCase("")) {
            // A cell with blank text would collapse to almost no height, so a 10pt minimum keeps
            // an intentionally empty row visible.
            cell.setMinimumHeight(10f);
        }
        //add the call to the table
        table.addCell(cell);

    }

    // iText allows to add metadata to the PDF which can be viewed in your Adobe
    // Reader
    // under File -> Properties
    public void addMetaData(Document document) {

    }

    /**
     * Lays out the whole quotation in order: header, spacer tables, two detail tables, the
     * own-damage and liability grid, totals, payment line, required documents, notes, company
     * details and app credit; each figure is read straight from its TextView's current text.
     */
    public void addTitlePage(Document document) throws DocumentException {
        Font titleFONT = new Font(Font.FontFamily.TIMES_ROMAN, 18,
                Font.BOLD);

        Font titleFONTAdvt = new Font(Font.FontFamily.TIMES_ROMAN, 22,
                Font.BOLD | Font.UNDERLINE, BaseColor.GRAY);

        Font boldFONT = new Font(Font.FontFamily.TIMES_ROMAN, 12,
                Font.BOLD);
        Font smallFONT = new Font(Font.FontFamily.TIMES_ROMAN, 12,
                Font.NORMAL);

        //adding the selected policy name
        Paragraph paragraphCompanyNameBold = new Paragraph();
        // Phrase.add(String) uses the paragraph's current font, so the policy name gets the 22pt
        // grey bold underlined font and the later setFont(titleFONT) applies only to the
        // "QUOTATION" text.
        paragraphCompanyNameBold.setFont(titleFONTAdvt);
        paragraphCompanyNameBold.add(btnDialog.getText() + "\n");

//creating an empty spacer table--------------

        PdfPTable footerTable = new PdfPTable(1);
        PdfPCell footCell = null;
        footCell = new PdfPCell(new Paragraph(""));
        footerTable.addCell(footCell);


//-----------------------------------------------------------------------------------------------------------

        //Adding Title in document, in the same paragraph as the policy name
        paragraphCompanyNameBold.setFont(titleFONT);
        // Added to the same paragraph, so the title and the policy name are centred together by
        // the setAlignment call below.
        paragraphCompanyNameBold.add("\n QUOTATION \n \n");
        paragraphCompanyNameBold.setAlignment(Element.ALIGN_CENTER);
        document.add(paragraphCompanyNameBold);

        document.add(footerTable);


        document.add(footerTable);
        document.add(footerTable);

        // Template for every label: clones of it keep the 12pt normal font, so text added to a
        // clone is set in that font.
        Paragraph preface = new Paragraph();
        preface.setFont(smallFONT);
        preface.setFont(smallFONT);
        preface.setFont(smallFONT);

        PdfPTable table = new PdfPTable(3);
        PdfPCell cell = null;
        cell = new PdfPCell(new Phrase("Motor Premium Computation Table"));
        cell.setColspan(4);
//-----------------------------Creating TABLE-1----------------------------------------------------------------------------------------------------------

        PdfPTable table1 = new PdfPTable(4);
        table1.setWidthPercentage(100);
        // Clones are used so each label gets its own paragraph; adding text to the shared preface
        // itself would make it appear in every later clone.
        Paragraph paragraphBold1 = (Paragraph) preface.clone();
        Paragraph paragraphBold2 = (Paragraph) preface.clone();
        paragraphBold2.add("IDV of the Vehicle[A]");
        table1.addCell(paragraphBold2);
        table1.addCell(idv.getText().toString());
        paragraphBold1.add("Vehicle's Cubic Capacity");
        table1.addCell(paragraphBold1);
        table1.addCell(cubicCapacity.getText().toString());
        // Widths are relative, so 30/20/30/20 across a table at 100% width gives label columns 30%
        // and value columns 20% of the usable page width.
        float[] columnWidths = new float[]{30f, 20f, 30f, 20f};
        table1.setWidths(columnWidths);
        document.add(table1);
        //---------------------------Creating TABLE-2----------------------------------------------------------------------------------------------------------
        PdfPTable table2 = new PdfPTable(4);
        table2.setWidthPercentage(100);
        Paragraph paragraphBold3 = (Paragraph) preface.clone();
        paragraphBold3.add("Year of Manufacture");
        table2.addCell(paragraphBold3);
        table2.addCell(yearOfManufacture.getText().toString());
        Paragraph paragraphBold4 = (Paragraph) preface.clone();
        paragraphBold4.add("Zone");
        table2.addCell(paragraphBold4);
        table2.addCell(zone.getText().toString());
        columnWidths = new float[]{30f, 20f, 30f, 20f};
        table2.setWidths(columnWidths);
        document.add(table2);
        //---------------------------Spacer row----------------------------------------------------------------------------------------------------------

        PdfPTable table22 = new PdfPTable(1);
        table22.setWidthPercentage(100);
        table22.addCell("\n");
        document.add(table22);

//---------------------------Creating TABLE-3 with 4 Columns-----------------------------------------------------------------------------------------------------------
        PdfPTable table3 = new PdfPTable(4);
        table3.setWidthPercentage(100);
        Paragraph paragraphBold5 = (Paragraph) preface.clone();
        paragraphBold5.add("Own Damage Premium(A)");
        table3.addCell(paragraphBold5);
        Paragraph paragraphBold6 = (Paragraph) preface.clone();
        paragraphBold6.add("Rupees");
        table3.addCell(paragraphBold6);
        Paragraph paragraphBold7 = (Paragraph) preface.clone();
        paragraphBold7.add("Liability Premium(B)");
        table3.addCell(paragraphBold7);
        Paragraph paragraphBold8 = (Paragraph) preface.clone();
        paragraphBold8.add("Rupees");
        table3.addCell(paragraphBold8);
        columnWidths = new float[]{35f, 15f, 35f, 15f};
        table3.setWidths(columnWidths);
        document.add(table3);

//---------------------------Creating TABLE-4 with 4 Columns-----------------------------------------------------------------------------------------------------------
        PdfPTable table4 = new PdfPTable(4);
        table4.setWidthPercentage(100);
        // 36 cells fill a 4-column table in 9 rows; i/4 is the row and i%4 the column, so columns
        // 0-1 hold own-damage pairs and columns 2-3 liability pairs. For example, i=21 lands in
        // row 5, column 1, the No Claim Bonus value.
        for (int i = 0; i < 36; i++) {
            if (i == 0) {
                table4.addCell("Vehicle Basic Rate");
            } else if (i == 1) {
                PdfPCell cell3 = new PdfPCell(new Phrase(basicVehicleRate.getText().toString()));
                cell3.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table4.addCell(cell3);
            } else if (i == 2) {
                table4.addCell("Liability Premium (TP)");
            } else if (i == 3) {
                PdfPCell cell3 = new PdfPCell(new Phrase(liabilityPremiumTp.getText().toString()));
                cell3.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table4.addCell(cell3);
            } else if (i == 4) {
                table4.addCell("Basic for Vehicle");
            } else if (i == 5) {
                PdfPCell cell3 = new PdfPCell(new Phrase(basicOwnDamagePremium.getText().toString()));
                cell3.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table4.addCell(cell3);
            } else if (i == 6) {
                table4.addCell("PA Owner Driver");
            } else if (i == 7) {
                PdfPCell cell3 = new PdfPCell(new Phrase(paOwnerDriverPremium.getText().toString()));
                cell3.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table4.addCell(cell3);
            } else if (i == 8) {
                table4.addCell("Discount on OD Premium");
            } else if (i == 9) {
                PdfPCell cell3 = new PdfPCell(new Phrase(discountOnOwnDamagePremium.getText().toString()));
                cell3.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table4.addCell(cell3);
            } else if (i == 10) {
                table4.addCell("LL to paid driver");
            } else if (i == 11) {
                PdfPCell cell3 = new PdfPCell(new Phrase(llPaidDriverPremium.getText().toString()));
                cell3.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table4.addCell(cell3);
            } else if (i == 12) {
                table4.addCell("Total Basic Premium");
            } else if (i == 13) {
                PdfPCell cell3 = new PdfPCell(new Phrase(totalBasicPremium.getText().toString()));
                cell3.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table4.addCell(cell3);
            } else if (i == 14) {
                // From row 3 on, the liability side gets two empty cells, since only the
                // own-damage column continues until the final row of totals.
                table4.addCell("");
            } else if (i == 15) {
                table4.addCell("");
            } else if (i == 16) {
                // This row prints totalBasicPremium again, the same value shown in the "Total
                // Basic Premium" row above.
                table4.addCell("Total Own Damage Premium");
            } else if (i == 17) {
                PdfPCell cell3 = new PdfPCell(new Phrase(totalBasicPremium.getText().toString()));
                cell3.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table4.addCell(cell3);
            } else if (i == 18) {
                table4.addCell("");
            } else if (i == 19) {
                table4.addCell("");
            } else if (i == 20) {
                table4.addCell("No Claim Bonus");
            } else if (i == 21) {
                PdfPCell cell3 = new PdfPCell(new Phrase(noClaimBonus.getText().toString()));
                cell3.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table4.addCell(cell3);
            } else if (i == 22) {
                table4.addCell("");
            } else if (i == 23) {
                table4.addCell("");
            } else if (i == 24) {
                table4.addCell("Net Own Damage Premium");
            } else if (i == 25) {
                PdfPCell cell3 = new PdfPCell(new Phrase(netOwnDamagePremium.getText().toString()));
                cell3.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table4.addCell(cell3);
            } else if (i == 26) {
                table4.addCell("");
            } else if (i == 27) {
                table4.addCell("");
            } else if (i == 28) {
                table4.addCell("Zero Dep. Premium");
            } else if (i == 29) {
                PdfPCell cell3 = new PdfPCell(new Phrase(zeroDepPremium.getText().toString()));
                cell3.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table4.addCell(cell3);
            } else if (i == 30) {
                table4.addCell("");
            } else if (i == 31) {
                table4.addCell("");
            } else if (i == 32) {
                table4.addCell("Net Own Damage Premium (A)");
            } else if (i == 33) {
                PdfPCell cell3 = new PdfPCell(new Phrase(netOwnDamagePremiumA.getText().toString()));
                cell3.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table4.addCell(cell3);
            } else if (i == 34) {
                table4.addCell("Total Liability Premium (B)");
            } else if (i == 35) {
                PdfPCell cell3 = new PdfPCell(new Phrase(totalLiabilityPremiumB.getText().toString()));
                cell3.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table4.addCell(cell3);
            }
        }
        // Own-damage and liability labels get 35% each and their values 15%, matching table3's
        // headers so the columns line up.
        columnWidths = new float[]{35f, 15f, 35f, 15f};
        table4.setWidths(columnWidths);
        document.add(table4);


        //---------------------------Creating TABLE-5 with 2 Columns-----------------------------------------------------------------------------------------------------------
        table22 = new PdfPTable(1);
        table22.setWidthPercentage(100);
        table22.addCell("\n");
        document.add(table22);
        // Four cells in two columns make two rows; the two empty cells form a blank second row
        // under the pre-tax total.
        PdfPTable table5 = new PdfPTable(2);
        table5.setWidthPercentage(100);
        Paragraph paragraphBold9 = (Paragraph) preface.clone();
        paragraphBold9.add("Total Premium before Service Tax (A+B)");
        table5.addCell(paragraphBold9);
        table5.addCell(totalPremiumBeforeTax.getText().toString());
        table5.addCell("");
        table5.addCell("");
        document.add(table5);

        PdfPTable table6 = new PdfPTable(2);
        table6.setWidthPercentage(100);
        Paragraph paragraphBold10 = (Paragraph) preface.clone();
        // The 18% in the label is fixed text; the amount printed next to it is gstAmount as
        // received, with no calculation here.
        paragraphBold10.add("GST @18%");
        table6.addCell(paragraphBold10);
        table6.addCell(gstAmount.getText().toString());
        document.add(table6);


        PdfPTable table7 = new PdfPTable(2);
        table7.setWidthPercentage(100);
        Paragraph paragraphBold11 = (Paragraph) preface.clone();
        paragraphBold11.add("Final Premium");
        table7.addCell(paragraphBold11);
        table7.addCell(finalPremium.getText().toString());
        document.add(table7);


        Paragraph paragraph8 = (Paragraph) preface.clone();
        // Uses the same selected policy name as the header, so it must be set before this method
        // runs.
        paragraph8.add("\nKindly pay cheque/DD in favor of" + " " + btnDialog.getText() + ". \n");
        document.add(paragraph8);

        //---------------------------DOCUMENTS REQUIRED--------------------------------------------------------------------------------------------------------
        Paragraph paragraph9 = (Paragraph) preface.clone();
        paragraph9.add("\n Documents Required:-\n\n");
        document.add(paragraph9);


        // Each required document is its own one-column, full-width table, so each line is drawn as
        // a separate bordered row.
        table22 = new PdfPTable(1);
        table22.addCell("1. Previous Policy Copy\n");
        table22.setWidthPercentage(100);
        document.add(table22);
        table22 = new PdfPTable(1);
        table22.addCell("2. RC copy\n");
        table22.setWidthPercentage(100);
        document.add(table22);


        //---------------------------DISCLAIMER--------------------------------------------------------------------------------------------------------
        Paragraph paragraphDISCL = (Paragraph) preface.clone();
        paragraphDISCL.add("Note : In case of any claim, NCB will be revised and hence Quotation is Subject to Change.\n\n");
        document.add(paragraphDISCL);
        Paragraph paragraphVALID = (Paragraph) preface.clone();
        paragraphVALID.add("Quote Validity: This Quote is valid for 7 days from date of generation.\n\n");
        document.add(paragraphVALID);

        Paragraph paragraphAdvisor = (Paragraph) preface.clone();
        // Company name, email, phone and date come from static fields on LandingPage; if any is
        // still null, concatenation prints the word "null" in the PDF.
        paragraphAdvisor.add("Company Name : '" + LandingPage.got_companyName + "'" + "        Email ID : " + LandingPage.got_companyEmail + "\n");
        paragraphAdvisor.add("Contact No : " + LandingPage.got_companyPhoneNo + "         Quote Date : " + LandingPage.DateToday + "\n\n");
        document.add(paragraphAdvisor);

        Paragraph paragraphBy = (Paragraph) preface.clone();
        paragraphBy.add("Made By : Motor Insurance Calculator App [MIC]\n");
        paragraphBy.add("Download Free At : https://play.google.com/store/apps/details?id=com.example.motorinsurance");
        document.add(paragraphBy);

        document.newPage();
        openDatabase();
        cursor = vehicleDatabase.rawQuery(SELECT_SQL_1, null);
        cursor.moveToFirst();
        cursor.close();
        vehicleDatabase.close();

    }


    /**
     * Opens the app-private "vehicle" database file, creating it if it does not exist; callers
     * close vehicleDatabase themselves after their query.
     */
    protected void openDatabase() {
        vehicleDatabase = openOrCreateDatabase("vehicle",
                Context.MODE_PRIVATE, null);
    }

    /**
     * Reads column 0 of the current row as text into auto_id; the cursor must already be on a row,
     * which CreatePdf_and_Store ensures by calling moveToFirst first.
     */
    protected void showRecords() {

        auto_id = cursor.getString(0);
    }
}
