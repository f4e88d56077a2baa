/*
 * Shows a private goods-carrying vehicle premium quote whose values arrive as intent extras, and
 * lets the user pick a policy provider, store the quote, write it as an A4 PDF, and then open or
 * share that PDF. onCreate binds every view through initilizeViews, which copies each extra into
 * its TextView. Tapping the provider label opens a bottom sheet, and choosing an item runs
 * onSaveClicked and then CreatePdf_and_Store. CreatePdf_and_Store reads the highest gcvp_id into
 * auto_id, names the file after it and fills it through addTitlePage. The save and share buttons
 * rebuild the same file path from auto_id, so they rely on a provider having been chosen first.
 */
package com.welvatec.hiteshinsurance.Vehicles;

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

public class Truck_Private_Next extends AppCompatActivity {

    //Defining Static variables
    private static final String SELECT_SQL = "SELECT max(gcvp_id) as gcvp_id FROM goods_carrying_vehicle_private";
    /**
     * Returns every member row; only the first row is read, by showRecords_1 at the end of
     * addTitlePage.
     */
    private static final String SELECT_SQL_1 = "SELECT * FROM member";
    /**
     * declare quote TextViews
     */
    TextView idv;
    TextView yearOfManufacture;
    TextView zone;
    TextView grossVehicleWeight;
    TextView vehicleBasicRate;
    TextView basicVehiclePremium;
    TextView discountOnOdPremium;
    TextView totalBasicPremium;
    TextView geographicalExt;
    TextView imt23;
    TextView netOwnDamagePremium;
    TextView liabilityPremium;
    TextView paOwnerDriver;
    TextView llToPaidDriver;
    TextView llToEmployees;
    TextView totalLiabilityPremium;
    TextView totalPremiumBeforeTax;
    TextView gstAmount;
    TextView finalPremium;
    /**
     * Shown in the PDF's NCB row but not among the values onSaveClicked passes to the database.
     */
    TextView ncb;
    /**
     * Printed as the right-hand "Geographical Ext." value in the PDF and filled from the "GEO"
     * extra; onSaveClicked does not pass it to the database.
     */
    TextView geographicalExtIdv;
    Button save;
    Button share;
    /**
     * Highest gcvp_id as text, set by showRecords; the PDF name "Truck_Private_ID_" + auto_id +
     * ".pdf" is built from it in three places, so all three must stay in step.
     */
    String auto_id;
    /**
     * File name without the ".pdf" suffix, set in CreatePdf_and_Store.
     */
    String auto_id1;
    final Context context = this;
    /**
     * Built as a field initializer with the activity as its context; onSaveClicked uses it to add
     * the quote row.
     */
    DatabaseHandler db = new DatabaseHandler(this);
    /**
     * Filled by showRecords_1 from columns 1 and 3 of the first member row, after the PDF body has
     * been written.
     */
    String _name;
    String _phone_no;
    /**
     * Shared by openDatabase, showRecords and showRecords_1; each caller opens, queries, reads and
     * then closes both, so they are only usable inside that sequence.
     */
    private Cursor cursor;
    private SQLiteDatabase database;
    /**
     * A second display of the final premium, filled from the same "total_pre" extra as
     * finalPremium.
     */
    private TextView totalPremiumHit;
    /**
     * Non-null only while a sheet is open; the dismiss listener resets it, and the item-click
     * handler checks it before acting.
     */
    private BottomSheetDialog mBottomSheetDialog;
    BottomSheetBehavior behavior;
    /**
     * Holds the chosen provider's title; addTitlePage reads this text for the PDF heading and the
     * payee line.
     */
    private TextView btnDialog;
    private ImageView spinnerImage;
    Policy_Names policy_names;
    /**
     * Made visible once a provider item has been chosen.
     */
    LinearLayout linearLayoutBottom;

    /**
     * Default method called by Android OS
     *
     * @param savedInstanceState Stores current instance values before Activity destroy
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_truck__private_next);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because the toolbar was just installed as the
        // action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar's up arrow behaves like the system back button.
                onBackPressed();
            }
        });

        // Must run before the listeners below, because save and share are only looked up inside
        // initilizeViews.
        initilizeViews();

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same name CreatePdf_and_Store writes; with auto_id "7" this is
                // "Truck_Private_ID_7.pdf".
                String auto = "Truck_Private_ID_" + auto_id + "" + ".pdf";
                // Must match the folder used in CreatePdf_and_Store and sendEmail, or the viewer
                // is handed a path with no file.
                String path1 = Environment.getExternalStorageDirectory() + "/Motor_Insurance_PDF/Goods_Carrying_Vehicle_Private/" + auto;

                Intent intent = new Intent(Truck_Private_Next.this, Pdf_Viewer.class);
                // Pdf_Viewer receives only the path under the "path" key; the file exists once a
                // provider has been chosen for this auto_id.
                intent.putExtra("path", path1);
                startActivity(intent);
            }
        });

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shares the PDF named from the current auto_id.
                sendEmail();
            }
        });

    }

    /**
     * Builds a new sheet on every call, listing the items from policy_names.createItems() in a
     * vertical RecyclerView.
     */
    private void showBottomSheetDialog() {
        mBottomSheetDialog = new BottomSheetDialog(this);
        // Inflated with no parent because setContentView below attaches it to the dialog.
        View sheetView = getLayoutInflater().inflate(R.layout.sheet, null);

        RecyclerView recyclerView = sheetView.findViewById(R.id.recyclerView);
        // The list's size does not change while shown, so RecyclerView can skip re-measuring
        // itself on item updates.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new ItemAdapter(policy_names.createItems(), new ItemAdapter.ItemListener() {
            @Override
            public void onItemClick(Item item) {
                // Ignores a click once the sheet is already dismissed and the field is reset to
                // null.
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                    // The title is set before the PDF is built, since addTitlePage reads
                    // btnDialog's text for the heading and payee.
                    btnDialog.setText(item.getTitle());
                    spinnerImage.setImageResource(item.getDrawableResource());
                    linearLayoutBottom.setVisibility(View.VISIBLE);

                    // The row is added first because CreatePdf_and_Store takes the highest gcvp_id
                    // as the file number, so the PDF is named after the row just stored.
                    onSaveClicked();
                    CreatePdf_and_Store();
                }
            }
        }));

        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.show();
        // Clearing the field on dismissal, whether from an item click or the user closing the
        // sheet, lets the next open start fresh.
        mBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

                mBottomSheetDialog = null;
            }
        });
    }

    /**
     * Reads the newest quote id, builds the file path from it, creates the folder and writes the
     * quote through addTitlePage.
     */
    private void CreatePdf_and_Store() {
        openDatabase();
        // The max() aggregate always yields exactly one row; on an empty table its value is NULL,
        // so auto_id becomes null.
        cursor = database.rawQuery(SELECT_SQL, null);
        // Needed before any getString, since a fresh cursor sits before the first row.
        cursor.moveToFirst();
        showRecords();
        cursor.close();
        database.close();

        String auto = "Truck_Private_ID_" + auto_id + "" + ".pdf";
        String path = Environment.getExternalStorageDirectory().toString() + "/Motor_Insurance_PDF/Goods_Carrying_Vehicle_Private/" + auto;

        // Holds the same name as the PDF file, without the extension.
        auto_id1 = "Truck_Private_ID_" + auto_id;

        // A4 page size; the document is bound to a file by PdfWriter below.
        Document document = new Document(PageSize.A4);
        File docsFolder = new File(Environment.getExternalStorageDirectory().toString() + "/Motor_Insurance_PDF/Goods_Carrying_Vehicle_Private");
        // The result is ignored; it is false when the folder already exists, and the folder must
        // exist before FileOutputStream can create the file.
        docsFolder.mkdirs();
        /**
         * Creating Document
         */
        try {
            // Binds the document to the file; this has to happen before the document is opened, or
            // its content is not written to this file.
            PdfWriter.getInstance(document, new FileOutputStream(path));

            //Open the document
            document.open();
            // Any exception from addTitlePage, including its member-table read, lands in the catch
            // below.
            addTitlePage(document);

        } catch (Exception e) {
            // Errors only raise a toast; execution carries on and the document is still closed
            // afterwards.
            Toast.makeText(getApplicationContext(), "Error" + e.getMessage(), Toast.LENGTH_SHORT).show();

        }

        //Close the document
        document.close();

    }

    /**
     * Passes the constant "1" followed by the text of each quote field in display order; idv and
     * year of manufacture get a trailing space, and the other + "" parts leave the text unchanged.
     */
    private void onSaveClicked() {

        db.addGCVPrivate(
                "1",
                (idv.getText().toString() + " "),
                yearOfManufacture.getText().toString() + " ",
                zone.getText().toString() + "",
                grossVehicleWeight.getText().toString() + "",
                vehicleBasicRate.getText().toString() + "",
                basicVehiclePremium.getText().toString() + "",
                discountOnOdPremium.getText().toString() + "",
                totalBasicPremium.getText().toString() + "",
                geographicalExt.getText().toString() + "",
                imt23.getText().toString() + "",
                netOwnDamagePremium.getText().toString() + "",
                liabilityPremium.getText().toString() + "",
                paOwnerDriver.getText().toString() + "",
                llToPaidDriver.getText().toString() + "",
                llToEmployees.getText().toString() + "",
                totalLiabilityPremium.getText().toString() + "",
                totalPremiumBeforeTax.getText().toString() + "",
                gstAmount.getText().toString() + "",
                finalPremium.getText().toString() + "");
    }

    /**
     * Opens the database, and creates one if it does not exist.
     */
    protected void openDatabase() {
        // Opens the app-private "vehicle" SQLite database, creating it when absent, and replaces
        // the shared database field each time.
        database = openOrCreateDatabase("vehicle", Context.MODE_PRIVATE, null);
    }

    /**
     * Reads the latest quote id from the cursor.
     */
    protected void showRecords() {

        // Column 0 is the gcvp_id alias from SELECT_SQL.
        auto_id = cursor.getString(0);
    }

    /**
     * Reads the current cursor row; if the member table is empty, moveToFirst leaves no row and
     * getString throws.
     */
    protected void showRecords_1() {
        // Column 1 goes to _name and column 3 to _phone_no; this depends on the member table's
        // column order.
        _name = cursor.getString(1);
        _phone_no = cursor.getString(3);
    }

    /**
     * Binds the views and fills the quote fields from the intent extras.
     */
    private void initilizeViews() {
        save = (Button) findViewById(R.id.button);
        share = (Button) findViewById(R.id.button1);

        spinnerImage = (ImageView) findViewById(R.id.imageviewSpinner);
        btnDialog = (TextView) findViewById(R.id.btnDialog);
        // The provider label doubles as the button that opens the provider sheet.
        btnDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomSheetDialog();
            }
        });
        policy_names = new Policy_Names();
        linearLayoutBottom = (LinearLayout) findViewById(R.id.llBottom);

        Intent intent = getIntent();
        // getStringExtra returns null for a missing key, and TextView shows null text as empty.
        String idvPre = intent.getStringExtra("IDV");
        idv = (TextView) findViewById(R.id.editText100);
        // This same pattern repeats for every field: a view that is empty after inflation gets the
        // extra, and one with layout text is cleared instead; with empty layout text and IDV
        // "500000" the view shows 500000, while with layout text "0" it shows nothing.
        if (idv.getText().toString().equals("")) {
            idv.setText(idvPre);
        } else {
            idv.setText("");
        }

        String yomPre = intent.getStringExtra("YOM");
        yearOfManufacture = (TextView) findViewById(R.id.editText101);
        if (yearOfManufacture.getText().toString().equals("")) {
            yearOfManufacture.setText(yomPre);
        } else {
            yearOfManufacture.setText("");
        }
        String zonePre = intent.getStringExtra("ZONE");
        zone = (TextView) findViewById(R.id.editText102);
        if (zone.getText().toString().equals("")) {
            zone.setText(zonePre);
        } else {
            zone.setText("");
        }

        String gvwPre = intent.getStringExtra("GVW");
        grossVehicleWeight = (TextView) findViewById(R.id.editText103);
        if (grossVehicleWeight.getText().toString().equals("")) {
            grossVehicleWeight.setText(gvwPre);
        } else {
            grossVehicleWeight.setText("");
        }

        String bvrPre = intent.getStringExtra("BVR");
        vehicleBasicRate = (TextView) findViewById(R.id.editText104);
        if (vehicleBasicRate.getText().toString().equals("")) {
            vehicleBasicRate.setText(bvrPre);
        } else {
            vehicleBasicRate.setText("");
        }
        String bovPre = intent.getStringExtra("BOV");
        basicVehiclePremium = (TextView) findViewById(R.id.editText105);
        if (basicVehiclePremium.getText().toString().equals("")) {
            basicVehiclePremium.setText(bovPre);
        } else {
            basicVehiclePremium.setText("");
        }

        // NCB is only shown and printed; it is not among the values sent to onSaveClicked.
        String ncbPre= intent.getStringExtra("NCB");
        ncb = (TextView) findViewById(R.id.editText130);
        if (ncb.getText().toString().equals("")) {
            ncb.setText(ncbPre);
        } else {
            ncb.setText("");
        }

        String doodpPre = intent.getStringExtra("DOODP");
        discountOnOdPremium = (TextView) findViewById(R.id.editText106);
        if (discountOnOdPremium.getText().toString().equals("")) {
            discountOnOdPremium.setText(doodpPre);
        } else {
            discountOnOdPremium.setText("");
        }
        String tbpPre = intent.getStringExtra("TBP");
        totalBasicPremium = (TextView) findViewById(R.id.editText109);
        if (totalBasicPremium.getText().toString().equals("")) {
            totalBasicPremium.setText(tbpPre);
        } else {
            totalBasicPremium.setText("");
        }
        String gePre = intent.getStringExtra("GE");
        geographicalExt = (TextView) findViewById(R.id.editText125);
        if (geographicalExt.getText().toString().equals("")) {
            geographicalExt.setText(gePre);
        } else {
            geographicalExt.setText("");
        }
        String imtPre = intent.getStringExtra("IMT");
        imt23 = (TextView) findViewById(R.id.editText126);
        if (imt23.getText().toString().equals("")) {
            imt23.setText(imtPre);
        } else {
            imt23.setText("");
        }
        String nodpPre = intent.getStringExtra("NODP");
        netOwnDamagePremium = (TextView) findViewById(R.id.editText127);
        if (netOwnDamagePremium.getText().toString().equals("")) {
            netOwnDamagePremium.setText(nodpPre);
        } else {
            netOwnDamagePremium.setText("");
        }
        String lpPre = intent.getStringExtra("LP");
        liabilityPremium = (TextView) findViewById(R.id.editText114);
        if (liabilityPremium.getText().toString().equals("")) {
            liabilityPremium.setText(lpPre);
        } else {
            liabilityPremium.setText("");
        }
        String paPre = intent.getStringExtra("PA");
        paOwnerDriver = (TextView) findViewById(R.id.editText115);
        if (paOwnerDriver.getText().toString().equals("")) {
            paOwnerDriver.setText(paPre);
        } else {
            paOwnerDriver.setText("");
        }
        String llPre = intent.getStringExtra("LL");
        llToPaidDriver = (TextView) findViewById(R.id.editText116);
        if (llToPaidDriver.getText().toString().equals("")) {
            llToPaidDriver.setText(llPre);
        } else {
            llToPaidDriver.setText("");
        }
        String llePre = intent.getStringExtra("LLE");
        llToEmployees = (TextView) findViewById(R.id.editText117);
        if (llToEmployees.getText().toString().equals("")) {
            llToEmployees.setText(llePre);
        } else {
            llToEmployees.setText("");
        }
        String tt1Pre = intent.getStringExtra("TT1");
        totalLiabilityPremium = (TextView) findViewById(R.id.editText118);
        if (totalLiabilityPremium.getText().toString().equals("")) {
            totalLiabilityPremium.setText(tt1Pre);
        } else {
            totalLiabilityPremium.setText("");
        }
        // Fills geographicalExtIdv, which the PDF prints as the right-hand "Geographical Ext."
        // value.
        String geoPre = intent.getStringExtra("GEO");
        geographicalExtIdv = (TextView) findViewById(R.id.editText1114);
        if (geographicalExtIdv.getText().toString().equals("")) {
            geographicalExtIdv.setText(geoPre);
        } else {
            geographicalExtIdv.setText("");
        }
        // These extra keys are lower-case and underscored, unlike the short upper-case keys above,
        // so the sending screen must use exactly these names.
        String ABTotalPre = intent.getStringExtra("a_and_b_total");
        totalPremiumBeforeTax = (TextView) findViewById(R.id.editText120);
        if (totalPremiumBeforeTax.getText().toString().equals("")) {
            totalPremiumBeforeTax.setText(ABTotalPre);
        } else {
            totalPremiumBeforeTax.setText("");
        }
        // The GST value is taken as passed under "tax_14"; nothing here computes it.
        String tax14Pre = intent.getStringExtra("tax_14");
        gstAmount = (TextView) findViewById(R.id.editText121);
        if (gstAmount.getText().toString().equals("")) {
            gstAmount.setText(tax14Pre);
        } else {
            gstAmount.setText("");
        }
        String TotalPrePre = intent.getStringExtra("total_pre");
        finalPremium = (TextView) findViewById(R.id.editText122);
        if (finalPremium.getText().toString().equals("")) {
            finalPremium.setText(TotalPrePre);
        } else {
            finalPremium.setText("");
        }

        // Reads the same "total_pre" extra as finalPremium, so both views show the same figure.
        String TotalPreHit = intent.getStringExtra("total_pre");
        totalPremiumHit = (TextView) findViewById(R.id.editText122_hit);
        if (totalPremiumHit.getText().toString().equals("")) {
            totalPremiumHit.setText(TotalPreHit);
        } else {
            totalPremiumHit.setText("");
        }


    }

    /**
     * Shares the current quote PDF through any app that accepts "application/pdf".
     */
    private void sendEmail() {
        String auto = "Truck_Private_ID_" + auto_id + "" + ".pdf";

        // Same folder and name as CreatePdf_and_Store, so it points at the file written for the
        // current auto_id.
        File pdfFile = new File(Environment.getExternalStorageDirectory() + "/Motor_Insurance_PDF/Goods_Carrying_Vehicle_Private/" + auto);
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The authority getPackageName() + ".fileprovider" must match the FileProvider declared in
        // the manifest, and the folder must be within its configured paths.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", pdfFile);
        intent.setType("application/pdf");
        // Converting the content Uri to a string and parsing it back gives an equivalent Uri.
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(String.valueOf(uri)));
        // Lets the receiving app read the content Uri without storage permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_SUBJECT, "Quotation");
        // The message body comes from Policy_Names.emailMessage.
        intent.putExtra(Intent.EXTRA_TEXT, Policy_Names.emailMessage());

        startActivity(Intent.createChooser(intent, "Share File"));
    }

    /**
     * Writes the whole quote into an already opened document, top to bottom, and finally reads the
     * first member row into _name and _phone_no.
     */
    public void addTitlePage(Document document)
            throws DocumentException {

        Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 18,
                Font.BOLD);
        // Gray, underlined 22-point font used only for the provider title at the top.
        Font catContact = new Font(Font.FontFamily.TIMES_ROMAN, 22,
                Font.BOLD | Font.UNDERLINE, BaseColor.GRAY);
        Font contactInfo = new Font(Font.FontFamily.TIMES_ROMAN, 12,
                Font.BOLD);
        Font bfBold12 = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL);
        Paragraph company = new Paragraph();
        // A Paragraph applies its current font to text added afterwards, so the title uses
        // catContact and "QUOTATION" uses catFont after the switch below.
        company.setFont(catContact);
        company.add(btnDialog.getText() + "\n");

        // One-column table with a single empty cell, added three times below as vertical spacing.
        PdfPTable contactTable = new PdfPTable(1);
        contactTable.addCell(new PdfPCell(new Paragraph("")));

        company.setFont(catFont);
        company.add("\n QUOTATION \n \n");
        // Centers both the provider title and the "QUOTATION" line, since they sit in one
        // paragraph.
        company.setAlignment(Element.ALIGN_CENTER);
        document.add(company);

        document.add(contactTable);
        document.add(contactTable);
        document.add(contactTable);

        // Template paragraph in the 12-point normal font; each label below is a clone of it, so
        // all labels share that font.
        Paragraph paragraphCompany = new Paragraph();
        paragraphCompany.setFont(bfBold12);
        paragraphCompany.setFont(bfBold12);
        paragraphCompany.setFont(bfBold12);

        PdfPTable headerTable = new PdfPTable(3);
        PdfPCell headerCell = new PdfPCell(
                new Phrase(
                        "Motor Premium Computation Table_PCV. - (more than 6 pass.)"));
        headerCell.setColspan(4);

        //create a new instance of pdf table with 4 columns
        PdfPTable pdfPTable = new PdfPTable(4);

        //set the with of the pdf table
        pdfPTable.setWidthPercentage(100.0f);

        //add all the cell to the table
        Paragraph temp = (Paragraph) paragraphCompany.clone();
        // The first two four-column tables, full page width, use label, value, label, value cells
        // with relative widths 30, 20, 30, 20; setWidths needs exactly one entry per column or it
        // throws DocumentException.
        Paragraph temp1 = (Paragraph) paragraphCompany.clone();
        // Row one pairs IDV with Zone; row two of the next table pairs year of manufacture with
        // gross vehicle weight.
        temp1.add("IDV of the Vehicle");
        pdfPTable.addCell(temp1);
        pdfPTable.addCell(idv.getText().toString());
        temp.add("Zone");
        pdfPTable.addCell(temp);
        pdfPTable.addCell(zone.getText().toString());

        // These Line To Fix Page2 Columns Width
        pdfPTable.setWidths(new float[]{30, 20, 30, 20});

        //add the pdf table to the document
        document.add(pdfPTable);

        //create a new instance of pdf table with 4 columns
        PdfPTable pdfPTable1 = new PdfPTable(4);

        //set the with of the pdf table
        pdfPTable1.setWidthPercentage(100.0f);

        //add all the cell to the table
        Paragraph temp2 = (Paragraph) paragraphCompany.clone();
        temp2.add("Year of Manufacture");
        pdfPTable1.addCell(temp2);
        pdfPTable1.addCell(yearOfManufacture.getText().toString());
        Paragraph temp3 = (Paragraph) paragraphCompany.clone();
        temp3.add("Gross Vehicle Weight");
        pdfPTable1.addCell(temp3);
        pdfPTable1.addCell(grossVehicleWeight.getText().toString());

        // These Line To Fix Page2 Columns Width
        pdfPTable1.setWidths(new float[]{30, 20, 30, 20});

        //add the pdf table to the document
        document.add(pdfPTable1);

        //set the with of the pdf table
        PdfPTable pdfPTable2 = new PdfPTable(1);
        // One-column table holding a single newline cell, used as a blank spacer row.
        pdfPTable2.setWidthPercentage(100.0f);

        pdfPTable2.addCell("\n");
        //add the pdf table to the document
        document.add(pdfPTable2);

        //set the with of the pdf table
        PdfPTable pdfPTable3 = new PdfPTable(4);
        // Heading row naming the two halves: own damage items on the left, liability items on the
        // right, each with a rupee amount column, in widths 35, 15, 35, 15.
        pdfPTable3.setWidthPercentage(100.0f);
        Paragraph temp6 = (Paragraph) paragraphCompany.clone();
        temp6.add("Own Damage Premium(A)");
        pdfPTable3.addCell(temp6);
        Paragraph temp7 = (Paragraph) paragraphCompany.clone();
        temp7.add("Rupees");
        pdfPTable3.addCell(temp7);
        Paragraph temp8 = (Paragraph) paragraphCompany.clone();
        temp8.add("Liability Premium(B)");
        pdfPTable3.addCell(temp8);
        Paragraph temp9 = (Paragraph) paragraphCompany.clone();
        temp9.add("Rupees");
        pdfPTable3.addCell(temp9);

        // These Line To Fix Page2 Columns Width
        pdfPTable3.setWidths(new float[]{35, 15, 35, 15});
        //add the pdf table to the document
        document.add(pdfPTable3);


        //set the with of the pdf table
        PdfPTable pdfPTable4 = new PdfPTable(4);
        // Takes the same 35, 15, 35, 15 widths as the heading row, so the columns line up under
        // it.
        pdfPTable4.setWidthPercentage(100.0f);

        //add all the cell to the table
        //create a new cell
        for (int i = 0; i < 32; i++) {
            // For example, i = 9 is row three, column two, the discount value, and i = 31 is the
            // last value cell, total liability premium (B).
            if (i == 0) {
                pdfPTable4.addCell("Vehicle Basic Rate");
            } else if (i == 1) {
                PdfPCell c1 = new PdfPCell(new Phrase(vehicleBasicRate.getText().toString()));
                c1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                pdfPTable4.addCell(c1);
            } else if (i == 2) {
                pdfPTable4.addCell("Liability Premium (TP)");
            } else if (i == 3) {
                PdfPCell c1 = new PdfPCell(new Phrase(liabilityPremium.getText().toString()));
                c1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                pdfPTable4.addCell(c1);
            } else if (i == 4) {
                pdfPTable4.addCell("Basic for vehicle Premium");
            } else if (i == 5) {
                PdfPCell c1 = new PdfPCell(new Phrase(basicVehiclePremium.getText().toString()));
                c1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                pdfPTable4.addCell(c1);
            } else if (i == 6) {
                pdfPTable4.addCell("PA owner driver");
            } else if (i == 7) {
                PdfPCell c1 = new PdfPCell(new Phrase(paOwnerDriver.getText().toString()));
                c1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                pdfPTable4.addCell(c1);
            } else if (i == 8) {
                pdfPTable4.addCell("Discount on OD premium");
            } else if (i == 9) {
                PdfPCell c1 = new PdfPCell(new Phrase(discountOnOdPremium.getText().toString()));
                c1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                pdfPTable4.addCell(c1);
            } else if (i == 10) {
                pdfPTable4.addCell("LL To Paid Driver");
            } else if (i == 11) {
                PdfPCell c1 = new PdfPCell(new Phrase(llToPaidDriver.getText().toString()));
                c1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                pdfPTable4.addCell(c1);
            } else if (i == 12) {
                pdfPTable4.addCell("Total Basic Premium ");
            } else if (i == 13) {
                PdfPCell c1 = new PdfPCell(new Phrase(totalBasicPremium.getText().toString()));
                c1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                pdfPTable4.addCell(c1);
            } else if (i == 14) {
                pdfPTable4.addCell("LL to Employees Other Than Paid Driver");
            } else if (i == 15) {
                PdfPCell c1 = new PdfPCell(new Phrase(llToEmployees.getText().toString()));
                c1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                pdfPTable4.addCell(c1);
            } else if (i == 16) {
                pdfPTable4.addCell("Geographical Ext.");
            } else if (i == 17) {
                PdfPCell c1 = new PdfPCell(new Phrase(geographicalExt.getText().toString()));
                c1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                pdfPTable4.addCell(c1);
            } else if (i == 18) {
                pdfPTable4.addCell("Geographical Ext.");
            } else if (i == 19) {
                PdfPCell c1 = new PdfPCell(new Phrase(geographicalExtIdv.getText().toString()));
                c1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                pdfPTable4.addCell(c1);
            } else if (i == 20) {
                pdfPTable4.addCell("IMT 23");
            } else if (i == 21) {
                PdfPCell c1 = new PdfPCell(new Phrase(imt23.getText().toString()));
                c1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                pdfPTable4.addCell(c1);
            } else if (i == 22) {
                // Indices 22–23 and 26–27 leave the liability side blank in the IMT 23 and NCB
                // rows.
                pdfPTable4.addCell("");
            } else if (i == 23) {
                pdfPTable4.addCell("");
            } else if (i == 24) {
                pdfPTable4.addCell("No Claim Bonus (NCB)");
            } else if (i == 25) {
                PdfPCell c1 = new PdfPCell(new Phrase(ncb.getText().toString()));
                c1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                pdfPTable4.addCell(c1);
            } else if (i == 26) {
                pdfPTable4.addCell("");
            } else if (i == 27) {
                pdfPTable4.addCell("");
            } else if (i == 28) {
                pdfPTable4.addCell("Net Own Damage Premium (A)");
            } else if (i == 29) {
                PdfPCell c1 = new PdfPCell(new Phrase(netOwnDamagePremium.getText().toString()));
                c1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                pdfPTable4.addCell(c1);
            } else if (i == 30) {
                pdfPTable4.addCell("Total Liability Premium (B)");
            } else if (i == 31) {
                PdfPCell c1 = new PdfPCell(new Phrase(totalLiabilityPremium.getText().toString()));
                c1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                pdfPTable4.addCell(c1);
            }
        }

        // These Line To Fix Page2 Columns Width
        pdfPTable4.setWidths(new float[]{35, 15, 35, 15});
        //add the pdf table to the document
        document.add(pdfPTable4);


        //set the with of the pdf table
        PdfPTable pdfPTable5 = new PdfPTable(1);
        // Another blank spacer row between the premium grid and the totals.
        pdfPTable5.setWidthPercentage(100.0f);

        pdfPTable5.addCell("\n");
        //add the pdf table to the document
        document.add(pdfPTable5);


        //set the with of the pdf table
        PdfPTable pdfPTable6 = new PdfPTable(2);
        // The totals use two-column tables with default equal widths, one label and one value per
        // table.
        pdfPTable6.setWidthPercentage(100.0f);
        Paragraph temp14 = (Paragraph) paragraphCompany.clone();
        temp14.add("Total Premium Before Service Tax (A+B)");
        pdfPTable6.addCell(temp14);
        pdfPTable6.addCell(totalPremiumBeforeTax.getText().toString());
        //add the pdf table to the document
        document.add(pdfPTable6);


        //set the with of the pdf table
        PdfPTable pdfPTable7 = new PdfPTable(2);
        pdfPTable7.setWidthPercentage(100.0f);
        Paragraph temp15 = (Paragraph) paragraphCompany.clone();
        // The "@18%" label is fixed text; the amount beside it is whatever arrived in the "tax_14"
        // extra.
        temp15.add("GST @18%");
        pdfPTable7.addCell(temp15);
        pdfPTable7.addCell(gstAmount.getText().toString());
        //add the pdf table to the document
        document.add(pdfPTable7);


        //set the with of the pdf table
        PdfPTable pdfPTable8 = new PdfPTable(2);
        pdfPTable8.setWidthPercentage(100.0f);
        Paragraph temp16 = (Paragraph) paragraphCompany.clone();
        temp16.add("Final Premium");
        pdfPTable8.addCell(temp16);
        pdfPTable8.addCell(finalPremium.getText().toString());
        //add the pdf table to the document
        document.add(pdfPTable8);

        Paragraph temp17 = (Paragraph) paragraphCompany.clone();
        // The payee is the chosen provider title shown on this screen.
        temp17.add("\nKindly pay cheque/DD in favor of " + btnDialog.getText() + ". \n");
        document.add(temp17);


        Paragraph temp18 = (Paragraph) paragraphCompany.clone();
        temp18.add("\n Documents Required:-\n\n");
        document.add(temp18);

        // Each required document is its own one-column, full-width table, so each appears as a
        // boxed row.
        PdfPTable pdfPTable9 = new PdfPTable(1);
        pdfPTable9.addCell("1. Previous Policy Copy\n");
        pdfPTable9.setWidthPercentage(100.0f);
        //add the pdf table to the document
        document.add(pdfPTable9);

        PdfPTable pdfPTable10 = new PdfPTable(1);
        pdfPTable10.addCell("2. RC copy\n");
        pdfPTable10.setWidthPercentage(100.0f);
        //add the pdf table to the document
        document.add(pdfPTable10);

        Paragraph temp19 = (Paragraph) paragraphCompany.clone();
        temp19.add("Note : In case of any claim, NCB will be revised and hence Quotation is Subject to Change.\n\n");
        document.add(temp19);

        Paragraph temp21 = (Paragraph) paragraphCompany.clone();
        temp21.add("Quote Validity: This Quote is valid for 7 days from date of generation.\n\n");
        document.add(temp21);

        Paragraph temp22 = (Paragraph) paragraphCompany.clone();
        // Company name, email, phone and quote date come from LandingPage's static fields as they
        // stand when the PDF is written.
        temp22.add("Company Name : '" + LandingPage.got_companyName + "'        Email ID : " + LandingPage.got_companyEmail + "\n");
        temp22.add("Contact No : " + LandingPage.got_companyPhoneNo + "         Quote Date : " + LandingPage.DateToday + "\n\n");
        document.add(temp22);

        Paragraph temp23 = (Paragraph) paragraphCompany.clone();
        temp23.add("Made By : Motor Insurance Calculator App [MIC]\n");
        temp23.add("Download Free At : https://play.google.com/store/apps/details?id=com.example.motorinsurance");
        document.add(temp23);


        // Nothing more is written to the document after this call.
        document.newPage();

        //Select data from database
        openDatabase();
        // This member read happens inside CreatePdf_and_Store's try block, so if it throws, the
        // toast appears and the already written content is still closed into the file.
        cursor = database.rawQuery(SELECT_SQL_1, null);  // Cursor retrieves data from database
        cursor.moveToFirst(); // Take cursor to first record
        showRecords_1();
        // Both the cursor and the database are closed here, matching the open-query-close sequence
        // used in CreatePdf_and_Store.
        cursor.close();
        database.close();
    }

}
