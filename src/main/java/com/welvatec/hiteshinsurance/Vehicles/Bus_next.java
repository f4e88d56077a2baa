/*
 * Shows a bus motor-insurance premium quotation whose figures all arrive as string extras of the
 * launching Intent. It lets the user pick a policy entry from a bottom sheet, then stores the
 * figures and writes a quotation PDF. initilizeViews copies each extra into its view. A pick in
 * the sheet sets the heading text, calls onSaveClicked to store the figures through
 * DatabaseHandler, and then calls CreatePdf_and_Store, which reads the largest bus_id from the
 * local "vehicle" SQLite database to name the file and has addTitlePage lay out the tables. The
 * save and share buttons only open or send the file at the path built from auto_id, so they refer
 * to the PDF of the most recent pick.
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

import cn.pedant.SweetAlert.SweetAlertDialog;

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

/**
 * Implements ItemAdapter.ItemListener for the onItemClick below; the adapter built in
 * showBottomSheetDialog is given its own anonymous listener instead of this activity.
 */
public class Bus_next extends AppCompatActivity implements ItemAdapter.ItemListener {
    final Context context = this;
    /**
     * Created during field initialisation with the activity as its context, before onCreate runs;
     * onSaveClicked writes through it.
     */
    DatabaseHandler db = new DatabaseHandler(this);
    BottomSheetBehavior behavior;
    LinearLayout linearLayoutBottom;
    /**
     * vehicleDb and cursor are shared state: openDatabase assigns the handle, each caller runs a
     * query into cursor, moves it to the first row, calls a showRecords method, then closes both
     * before the next use.
     */
    private SQLiteDatabase vehicleDb;
    private Cursor cursor;
    /**
     * Run at the end of addTitlePage; showRecords_1 reads only the first member row.
     */
    private final static String SELECT_SQL_1 = "SELECT * FROM member";
    /**
     * An aggregate without GROUP BY always yields exactly one row, so moveToFirst succeeds even on
     * an empty bus table, where the value is null.
     */
    private final static String SELECT_SQL = "SELECT max(bus_id) as bus_id FROM bus";
    private BottomSheetDialog mBottomSheetDialog;
    private TextView btnDialog;
    /**
     * Supplies the sheet items through createItems; the share body comes from its static
     * emailMessage.
     */
    Policy_Names policy_names;
    private ImageView spinnerImage;
    /**
     * File name without the extension, set next to the PDF path in CreatePdf_and_Store.
     */
    String auto_id1;
    /**
     * Largest bus_id as text, set only by showRecords; every path built here uses it, so it stays
     * null until a sheet item has been picked.
     */
    String auto_id;
    Button save, share, more;
    /**
     * Figure views filled from Intent extras in initilizeViews; their text is later copied as is
     * into the bus row and the PDF tables.
     */
    TextView idv, yearOfManufacture, basicOwnDamagePremium, netOwnDamagePremium, liabilityPremium, paOwnerDriver, llPaidDriver, llEmployees, totalLiabilityPremium,
            totalPremiumBeforeTax, gstAmount, finalPremium, zone, noClaimBonus, seatingCapacity, cubicCapacity, totalPremiumHit, basicVehicleRate, basicVehiclePremium, discountOnOdPremium, totalBasicPremium, imt23;
    /**
     * Filled from the member table by showRecords_1 at the end of addTitlePage.
     */
    String _name;
    String _phone_no;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_next);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just run, so the action bar is present here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Must run before the two listeners below, since it assigns save and share.
        initilizeViews();

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only opens an existing file, because the PDF is written when a sheet item is
                // picked. The path is built the same way as in CreatePdf_and_Store: with auto_id
                // "7" it ends in Bus/Bus_Vehicle_ID_7.pdf.
                String path = Environment.getExternalStorageDirectory() + "/Motor_Insurance_PDF/Bus/" + "Bus_Vehicle_ID_" + auto_id + ".pdf";
                Intent intent = new Intent(Bus_next.this, Pdf_Viewer.class);
                intent.putExtra("path", path);
                startActivity(intent);
            }

        });

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the same file that the save button opens.
                sendEmail();
            }
        });
    }

    /**
     * Builds a fresh sheet on each tap of btnDialog, listing the Policy_Names items, and shows a
     * loading dialog behind it. A pick leads to the save, the PDF write and the dismissal of the
     * loading dialog, all on the main thread.
     */
    private void showBottomSheetDialog() {
        mBottomSheetDialog = new BottomSheetDialog(this);
        View view1 = getLayoutInflater().inflate(R.layout.sheet, null);
        RecyclerView recyclerView = view1.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        final SweetAlertDialog pDialog = new SweetAlertDialog(this);
        pDialog.setTitleText("Loading");
        // Because back can't close this dialog, each way out of the sheet must dismiss it: either
        // the pick handler or the cancel listener below.
        pDialog.setCancelable(false);
        pDialog.show();

        recyclerView.setAdapter(new ItemAdapter(policy_names.createItems(), new ItemAdapter.ItemListener() {
            @Override
            public void onItemClick(Item item) {
                // The dismiss listener sets the field to null, so a click that arrives after the
                // sheet has gone is ignored.
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                    // The title must be set before CreatePdf_and_Store, because addTitlePage reads
                    // btnDialog for both the heading and the payee line.
                    btnDialog.setText(item.getTitle());
                    spinnerImage.setImageResource(item.getDrawableResource());
                    linearLayoutBottom.setVisibility(View.VISIBLE);
                    // Saving first matters, because CreatePdf_and_Store names the file from the
                    // largest bus_id. If addBus adds a row with bus_id 8, the PDF becomes
                    // Bus_Vehicle_ID_8.pdf.
                    onSaveClicked();
                    CreatePdf_and_Store();
                    pDialog.dismissWithAnimation();
                }
            }
        }));
        mBottomSheetDialog.setContentView(view1);
        mBottomSheetDialog.show();
        mBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Clearing the reference marks the sheet as gone for the null check in the click
                // handler above.
                mBottomSheetDialog = null;
            }
        });
        // A sheet closed without a pick, by a swipe, back or a tap outside, also ends the loading
        // dialog, which can't be cancelled itself.
        mBottomSheetDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                pDialog.dismissWithAnimation();
            }
        });
    }

    /**
     * Reads the id, builds the path, then writes the PDF synchronously. Any exception from folder
     * creation, opening the stream or laying out content is shown as a long Toast with its
     * message, and the method still returns normally.
     */
    private void CreatePdf_and_Store() {
        openDatabase();
        cursor = vehicleDb.rawQuery(SELECT_SQL, null);
        // The cursor must be on its first row before showRecords reads column 0.
        cursor.moveToFirst();
        showRecords();
        // Both are closed at once so that addTitlePage can reopen the handle for the member query.
        cursor.close();
        vehicleDb.close();
        // Same path shape as in the save and share handlers, e.g. storage root +
        // "/Motor_Insurance_PDF/Bus/Bus_Vehicle_ID_8.pdf" when auto_id is "8".
        String pathn = Environment.getExternalStorageDirectory().toString() + "/Motor_Insurance_PDF/Bus/" + "Bus_Vehicle_ID_" + auto_id + ".pdf";
        auto_id1 = "Bus_Vehicle_ID_" + auto_id;

        Document doc = new Document(PageSize.A4);
        try {

            File folder = new File(Environment.getExternalStorageDirectory(), "Motor_Insurance_PDF/Bus");
            // mkdirs creates both levels, Motor_Insurance_PDF and Bus, if they are missing. Its
            // result isn't checked, so a failure shows up as the exception from FileOutputStream
            // below.
            if (!folder.exists())
                folder.mkdirs();
            // The writer must be attached before doc.open so that the content added afterwards
            // goes to the file. FileOutputStream overwrites any earlier file of the same name.
            PdfWriter.getInstance(doc, new FileOutputStream(pathn));
            doc.open();
            addMetaData(doc);
            addTitlePage(doc);

        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Error" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
        // Closing the document flushes the writer and finishes the file. It sits outside the try,
        // so the document is also closed after a failure.
        doc.close();
    }

    /**
     * Copies every figure view except totalPremiumHit into addBus, with "1" as the first argument.
     * The arguments are positional, so their order must match the parameters of addBus. The "" +
     * prefix leaves each string unchanged, and only the IDV gains a trailing space.
     */
    private void onSaveClicked() {
        db.addBus("1", idv.getText().toString() + " ", "" + yearOfManufacture.getText().toString(), "" + zone.getText().toString(), "" + seatingCapacity.getText().toString(), "" + cubicCapacity.getText().toString(), "" + basicVehicleRate.getText().toString(),
                "" + basicVehiclePremium.getText().toString(), "" + discountOnOdPremium.getText().toString(), "" + totalBasicPremium.getText().toString(), "" + imt23.getText().toString(), "" + basicOwnDamagePremium.getText().toString(), "" + noClaimBonus.getText().toString(), "" + netOwnDamagePremium.getText().toString(), "" + liabilityPremium.getText().toString(),
                "" + paOwnerDriver.getText().toString(), "" + llPaidDriver.getText().toString(), "" + llEmployees.getText().toString(), "" + totalLiabilityPremium.getText().toString(), "" + totalPremiumBeforeTax.getText().toString(), "" + gstAmount.getText().toString(), "" + finalPremium.getText().toString());
    }

    @Override
    public void onItemClick(Item item) {
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Shares the PDF for the current auto_id through a chooser. FileProvider.getUriForFile needs a
     * provider with authority package name + ".fileprovider" whose paths cover this folder, and
     * throws IllegalArgumentException otherwise.
     */
    private void sendEmail() {
        File file = new File(Environment.getExternalStorageDirectory() + "/Motor_Insurance_PDF/Bus/" + "Bus_Vehicle_ID_" + auto_id + ".pdf");

        Intent intent = new Intent(Intent.ACTION_SEND);

        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        intent.setType("application/pdf");

        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri + ""));
        // Without this flag the receiving app can't read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_SUBJECT, "Quotation");
        intent.putExtra(Intent.EXTRA_TEXT, Policy_Names.emailMessage());
        startActivity(Intent.createChooser(intent, "Share File"));

    }

    /**
     * Binds the views, wires btnDialog to open the sheet, and fills each figure view from one
     * Intent extra. Every block below follows the same rule: an empty view gets the extra, and a
     * view that already holds text is cleared. A missing extra yields null, which TextView shows
     * as empty text.
     */
    private void initilizeViews() {
        save = findViewById(R.id.button);
        share = findViewById(R.id.button1);
        spinnerImage = findViewById(R.id.imageviewSpinner);
        btnDialog = findViewById(R.id.btnDialog);
        btnDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomSheetDialog();
            }
        });
        policy_names = new Policy_Names();
        linearLayoutBottom = findViewById(R.id.llBottom);

        // The extras arrive as ready-made strings; no figure is parsed or computed in this
        // activity.
        Intent intent = getIntent();

        //IDV PART
        String rad_Bus_idv = intent.getStringExtra("IDV");
        idv = findViewById(R.id.editText100);
        if (idv.getText().toString().equals("")) {
            // For example, with extra IDV "500000" and an empty editText100, the view shows
            // 500000.
            idv.setText(rad_Bus_idv);
        } else {
            idv.setText("");
        }
        //YOM PART
        String rad_Bus_YOM = intent.getStringExtra("YOM");
        yearOfManufacture = findViewById(R.id.editText101);
        if (yearOfManufacture.getText().toString().equals("")) {
            yearOfManufacture.setText(rad_Bus_YOM);
        } else {
            yearOfManufacture.setText("");
        }

        //ZONE PART
        String spinner_Bus_Zone = intent.getStringExtra("ZONE");
        zone = findViewById(R.id.editText102);
        if (zone.getText().toString().equals("")) {
            zone.setText(spinner_Bus_Zone);
        } else {
            zone.setText("");
        }

        //SEATING CAPACITY PART
        String spinner_Bus_SC = intent.getStringExtra("SC");
        seatingCapacity = findViewById(R.id.editText131);
        if (seatingCapacity.getText().toString().equals("")) {
            seatingCapacity.setText(spinner_Bus_SC);
        } else {
            seatingCapacity.setText("");
        }
        //Cubic Capacity PART
        String rb_Bus_CC = intent.getStringExtra("CC");
        cubicCapacity = findViewById(R.id.editText103);
        if (cubicCapacity.getText().toString().equals("")) {
            cubicCapacity.setText(rb_Bus_CC);
        } else {
            cubicCapacity.setText("");
        }
        //basic Vehicle Rate PART
        String rb_Bus_BVR = intent.getStringExtra("BVR");
        basicVehicleRate = findViewById(R.id.editText104);
        if (basicVehicleRate.getText().toString().equals("")) {
            basicVehicleRate.setText(rb_Bus_BVR);
        } else {
            basicVehicleRate.setText("");
        }
        //basic for Vehicle Premium  PART
        String rb_Bus_BVP = intent.getStringExtra("BOV");
        basicVehiclePremium = findViewById(R.id.editText105);
        if (basicVehiclePremium.getText().toString().equals("")) {
            basicVehiclePremium.setText(rb_Bus_BVP);
        } else {
            basicVehiclePremium.setText("");
        }
        //Discount on OD Premium  PART
        String rb_Bus_DodP = intent.getStringExtra("DOODP");
        discountOnOdPremium = findViewById(R.id.editText106);
        if (discountOnOdPremium.getText().toString().equals("")) {
            discountOnOdPremium.setText(rb_Bus_DodP);
        } else {
            discountOnOdPremium.setText("");
        }
        //total Basic Premium  PART
        String rb_Bus_TBP = intent.getStringExtra("TBP");
        totalBasicPremium = findViewById(R.id.editText109);
        if (totalBasicPremium.getText().toString().equals("")) {
            totalBasicPremium.setText(rb_Bus_TBP);
        } else {
            totalBasicPremium.setText("");
        }
        //IMT 23  PART
        String rb_Bus_IMT = intent.getStringExtra("IMT");
        imt23 = findViewById(R.id.editText126);
        if (imt23.getText().toString().equals("")) {
            imt23.setText(rb_Bus_IMT);
        } else {
            imt23.setText("");
        }
        //No Claim Bonus  PART
        String spinner_Bus_NCB = intent.getStringExtra("NCB");
        noClaimBonus = findViewById(R.id.editText130);
        if (noClaimBonus.getText().toString().equals("")) {
            noClaimBonus.setText(spinner_Bus_NCB);
        } else {
            noClaimBonus.setText("");
        }
        //NOD Premium  PART
        String rb_Bus_NODP = intent.getStringExtra("NODP");
        netOwnDamagePremium = findViewById(R.id.editText127);
        if (netOwnDamagePremium.getText().toString().equals("")) {
            netOwnDamagePremium.setText(rb_Bus_NODP);
        } else {
            netOwnDamagePremium.setText("");
        }
        //Liability Premium  PART
        String rb_Bus_LP = intent.getStringExtra("LP");
        liabilityPremium = findViewById(R.id.editText114);
        if (liabilityPremium.getText().toString().equals("")) {
            liabilityPremium.setText(rb_Bus_LP);
        } else {
            liabilityPremium.setText("");
        }
        //PA Owner Driver  PART
        String rb_Bus_PA = intent.getStringExtra("PA");
        paOwnerDriver = findViewById(R.id.editText115);
        if (paOwnerDriver.getText().toString().equals("")) {
            paOwnerDriver.setText(rb_Bus_PA);
        } else {
            paOwnerDriver.setText("");
        }
        //LL to Paid Driver  PART
        String rb_Bus_LL = intent.getStringExtra("LL");
        llPaidDriver = findViewById(R.id.editText116);
        if (llPaidDriver.getText().toString().equals("")) {
            llPaidDriver.setText(rb_Bus_LL);
        } else {
            llPaidDriver.setText("");
        }
        //LL to Employees  PART
        String rb_Bus_LLE = intent.getStringExtra("LLE");
        llEmployees = findViewById(R.id.editText117);
        if (llEmployees.getText().toString().equals("")) {
            llEmployees.setText(rb_Bus_LLE);
        } else {
            llEmployees.setText("");
        }
        //Total Liability Premium  PART
        String rb_Bus_TT = intent.getStringExtra("TT1");
        totalLiabilityPremium = findViewById(R.id.editText118);
        if (totalLiabilityPremium.getText().toString().equals("")) {
            totalLiabilityPremium.setText(rb_Bus_TT);
        } else {
            totalLiabilityPremium.setText("");
        }
        //Total premium before Tax  PART
        String rb_Bus_A_and_B_total = intent.getStringExtra("a_and_b_total");
        totalPremiumBeforeTax = findViewById(R.id.editText120);
        if (totalPremiumBeforeTax.getText().toString().equals("")) {
            totalPremiumBeforeTax.setText(rb_Bus_A_and_B_total);
        } else {
            totalPremiumBeforeTax.setText("");
        }
        //Total Tax  PART
        String rb_Bus_Tax = intent.getStringExtra("tax_14");
        gstAmount = findViewById(R.id.editText121);
        if (gstAmount.getText().toString().equals("")) {
            gstAmount.setText(rb_Bus_Tax);
        } else {
            gstAmount.setText("");
        }
        //Final Premium  PART
        String rb_Bus_Total_Pre = intent.getStringExtra("total_pre");
        finalPremium = findViewById(R.id.editText122);
        if (finalPremium.getText().toString().equals("")) {
            finalPremium.setText(rb_Bus_Total_Pre);
        } else {
            finalPremium.setText("");
        }
        //Basic own Damage Premium PART
        String rb_Bus_BASIC = intent.getStringExtra("BASIC");
        basicOwnDamagePremium = findViewById(R.id.editText188);
        if (basicOwnDamagePremium.getText().toString().equals("")) {
            basicOwnDamagePremium.setText(rb_Bus_BASIC);
        } else {
            basicOwnDamagePremium.setText("");
        }
        //Hidden Final Premium  PART
        String rb_Bus_Total_Pre_Hit = intent.getStringExtra("total_pre");
        totalPremiumHit = findViewById(R.id.editText122_hit);
        if (totalPremiumHit.getText().toString().equals("")) {
            totalPremiumHit.setText(rb_Bus_Total_Pre_Hit);
        } else {
            totalPremiumHit.setText("");
        }
    }

    protected void openDatabase() {
        // Opens the app-private database named "vehicle" read-write, creating it if absent; every
        // caller closes the handle after its query.
        vehicleDb = openOrCreateDatabase("vehicle", SQLiteDatabase.OPEN_READWRITE, null);
    }

    protected void showRecords() {
        // Expects cursor on the row of the max(bus_id) query; column 0 is read as text, and it is
        // null when the table is empty.
        auto_id = cursor.getString(0);
    }

    //Member
    protected void showRecords_1() {
        // Expects cursor on a member row and reads columns 1 and 3 by position, so it relies on
        // the column order of the member table.
        _name = cursor.getString(1);
        _phone_no = cursor.getString(3);
    }

    /**
     * Appends one cell built from the trimmed text in the given font, alignment and span; text
     * must be non-null because trim is called on it.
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
            // 10 points keeps a blank row visible instead of collapsing to padding only.
            cell.setMinimumHeight(10f);
        }
        //add the cell to the table
        table.addCell(cell);
    }

    /**
     * Lays out the quotation on the open document in a fixed order: heading, three detail rows, a
     * spacer, the own-damage and liability table, totals, payment and document notes, and a footer
     * with company details. Every figure is printed exactly as its view shows it. It ends by
     * starting a new page and then reading the first member row.
     */
    public void addTitlePage(Document document)
            throws DocumentException {
        Font f1 = new Font(Font.FontFamily.TIMES_ROMAN, 18, Font.BOLD);
        Font f4 = new Font(Font.FontFamily.TIMES_ROMAN, 22, Font.BOLD | Font.UNDERLINE, BaseColor.GRAY);
        Font f2 = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD);
        Font f3 = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL);


        // Lets write a big header

        Paragraph prHead = new Paragraph();
        prHead.setFont(f4);
        // Paragraph.add(String) makes a chunk in the paragraph's current font. The heading is
        // therefore set in f4, and the QUOTATION line, added after setFont(f1), is set in f1.
        prHead.add(btnDialog.getText() + "\n");

        PdfPTable table100 = new PdfPTable(1);
        // A one-cell table holding an empty paragraph; adding it three times below draws three
        // empty bordered rows under the heading.
        PdfPCell c100 = new PdfPCell(new Paragraph(""));
        table100.addCell(c100);
        prHead.setFont(f1);
        prHead.add("\n QUOTATION " + "\n \n");
        prHead.setAlignment(Element.ALIGN_CENTER);
        document.add(prHead);
        document.add(table100);
        document.add(table100);
        document.add(table100);

        Paragraph pr105 = new Paragraph();
        // Template paragraph in f3; each clone below starts empty with that font, so labels added
        // to clones print in 12pt normal Times.
        pr105.setFont(f3);
        pr105.setFont(f3);
        pr105.setFont(f3);

        PdfPTable table2 = new PdfPTable(3);
        PdfPCell cell = new PdfPCell(new Phrase("Motor Premium Computation Table"));
        cell.setColspan(4);
        table2 = new PdfPTable(4);
        // Each 4-column table gets exactly four cells, one complete row, since iText's PdfPTable
        // leaves an unfinished last row out of the output.
        table2.setWidthPercentage(100);
        Paragraph pr1051 = (Paragraph) pr105.clone();
        Paragraph pr1054 = (Paragraph) pr105.clone();
        pr1054.add("IDV of the Vehicle");
        table2.addCell(pr1054);
        table2.addCell(idv.getText().toString());
        pr1051.add("Zone");
        table2.addCell(pr1051);
        table2.addCell(zone.getText().toString());
        // Relative widths: at 100% page width the label columns take 30% each and the value
        // columns 20% each.
        table2.setWidths(new float[]{30, 20, 30, 20});
        document.add(table2);

        //3rd Line
        table2 = new PdfPTable(4);
        table2.setWidthPercentage(100);
        Paragraph pr1056 = (Paragraph) pr105.clone();
        Paragraph pr1058 = (Paragraph) pr105.clone();
        pr1056.add("Year of Manufacture");
        table2.addCell(pr1056);
        table2.addCell(yearOfManufacture.getText().toString());
        pr1058.add("Cubic Capacity");
        table2.addCell(pr1058);
        table2.addCell(cubicCapacity.getText().toString());

        table2.setWidths(new float[]{30, 20, 30, 20});
        document.add(table2);

        //4th Line
        table2 = new PdfPTable(4);
        table2.setWidthPercentage(100);
        Paragraph pr10561 = (Paragraph) pr105.clone();
        Paragraph pr10581 = (Paragraph) pr105.clone();
        // The left pair stays blank so that Seating Capacity lines up under Zone and Cubic
        // Capacity in the right pair.
        pr10561.add("");
        table2.addCell(pr10561);
        table2.addCell("");
        pr10581.add("Seating Capacity");
        table2.addCell(pr10581);
        table2.addCell(seatingCapacity.getText().toString());

        table2.setWidths(new float[]{30, 20, 30, 20});
        document.add(table2);

        // Spacer row
        table2 = new PdfPTable(1);
        table2.setWidthPercentage(100);

        table2.addCell("\n");
        document.add(table2);

        // Header row for the table below: the left pair lists own-damage figures and the right
        // pair liability figures.
        PdfPTable table44 = new PdfPTable(4);
        table44.setWidthPercentage(100);
        Paragraph pr1056122 = (Paragraph) pr105.clone();
        Paragraph pr1056123 = (Paragraph) pr105.clone();
        Paragraph pr1056124 = (Paragraph) pr105.clone();
        Paragraph pr1056125 = (Paragraph) pr105.clone();
        pr1056122.add("Own Damage Premium(A)");
        table44.addCell(pr1056122);
        pr1056123.add("Rupees");
        table44.addCell(pr1056123);
        pr1056124.add("Liability Premium(B)");
        table44.addCell(pr1056124);
        pr1056125.add("Rupees");
        table44.addCell(pr1056125);
        table44.setWidths(new float[]{35, 15, 35, 15});
        document.add(table44);


        PdfPTable table = new PdfPTable(4);
        table.setWidthPercentage(100);
        // 32 cells over 4 columns give 8 rows; cell i sits in row i/4 and column i%4, so odd i are
        // values. For example, i=17 is row 4, column 1: the IMT 23 value. Rows 0 to 3 fill both
        // pairs, rows 4 to 6 leave the liability pair empty, and row 7 pairs Net Own Damage (A)
        // with Total Liability (B).
        for (int i = 0; i < 32; i++) {
            if (i == 0) {
                table.addCell("Vehicle Basic Rate");
            } else if (i == 1) {
                // Value cells are right-aligned; labels go through addCell(String) and use the
                // table's default cell.
                PdfPCell cell5 = new PdfPCell(new Phrase(basicVehicleRate.getText().toString()));
                cell5.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table.addCell(cell5);
            } else if (i == 2) {
                table.addCell("Liability Premium (TP)");
            } else if (i == 3) {
                PdfPCell cell5 = new PdfPCell(new Phrase(liabilityPremium.getText().toString()));
                cell5.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table.addCell(cell5);
            } else if (i == 4) {
                table.addCell("Basic for vehicle Premium");
            } else if (i == 5) {
                PdfPCell cell5 = new PdfPCell(new Phrase(basicVehiclePremium.getText().toString()));
                cell5.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table.addCell(cell5);
            } else if (i == 6) {
                table.addCell("PA owner driver");
            } else if (i == 7) {
                PdfPCell cell5 = new PdfPCell(new Phrase(paOwnerDriver.getText().toString()));
                cell5.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table.addCell(cell5);
            } else if (i == 8) {
                table.addCell("Discount on OD premium");
            } else if (i == 9) {
                PdfPCell cell5 = new PdfPCell(new Phrase(discountOnOdPremium.getText().toString()));
                cell5.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table.addCell(cell5);
            } else if (i == 10) {
                table.addCell("LL To Paid Driver");
            } else if (i == 11) {
                PdfPCell cell5 = new PdfPCell(new Phrase(llPaidDriver.getText().toString()));
                cell5.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table.addCell(cell5);
            } else if (i == 12) {
                table.addCell("Total Basic Premium");
            } else if (i == 13) {
                PdfPCell cell5 = new PdfPCell(new Phrase(totalBasicPremium.getText().toString()));
                cell5.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table.addCell(cell5);
            } else if (i == 14) {
                table.addCell("LL To Employees");
            } else if (i == 15) {
                PdfPCell cell5 = new PdfPCell(new Phrase(llEmployees.getText().toString()));
                cell5.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table.addCell(cell5);
            } else if (i == 16) {
                table.addCell("IMT 23");
            } else if (i == 17) {
                PdfPCell cell5 = new PdfPCell(new Phrase(imt23.getText().toString()));
                cell5.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table.addCell(cell5);
            }
            else if (i == 18) {
                table.addCell("");
            } else if (i == 19) {
                table.addCell("");
            } else if (i == 20) {
                table.addCell("Basic Own Damage Premium");
            } else if (i == 21) {
                PdfPCell cell5 = new PdfPCell(new Phrase(basicOwnDamagePremium.getText().toString()));
                cell5.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table.addCell(cell5);
            } else if (i == 22) {
                table.addCell("");
            } else if (i == 23) {
                table.addCell("");
            } else if (i == 24) {
                table.addCell("No Claim Bonus");
            } else if (i == 25) {
                PdfPCell cell5 = new PdfPCell(new Phrase(noClaimBonus.getText().toString()));
                cell5.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table.addCell(cell5);
            } else if (i == 26) {
                table.addCell("");
            } else if (i == 27) {
                table.addCell("");
            } else if (i == 28) {
                table.addCell("Net Own Damage Premium (A)");
            } else if (i == 29) {
                PdfPCell cell5 = new PdfPCell(new Phrase(netOwnDamagePremium.getText().toString()));
                cell5.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table.addCell(cell5);
            } else if (i == 30) {
                table.addCell("Total Liability Premium (B)");
            } else if (i == 31) {
                PdfPCell cell5 = new PdfPCell(new Phrase(totalLiabilityPremium.getText().toString()));
                cell5.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table.addCell(cell5);
            }
        }
        // 35/15/35/15 matches the header table above, so the two tables line up column by column.
        table.setWidths(new float[]{35, 15, 35, 15});
        document.add(table);

        PdfPTable table87 = new PdfPTable(1);
        table87.setWidthPercentage(100);
        table87.addCell("\n");
        document.add(table87);

        // The totals use two-column rows; with no setWidths call, the columns are equal.
        PdfPTable table1 = new PdfPTable(2);
        table1.setWidthPercentage(100);
        Paragraph p30 = (Paragraph) pr105.clone();
        p30.add("Total Premium Before Service Tax (A+B)");
        table1.addCell(p30);
        table1.addCell(totalPremiumBeforeTax.getText().toString());
        document.add(table1);

        PdfPTable tableTax = new PdfPTable(2);
        tableTax.setWidthPercentage(100);
        Paragraph pTax = (Paragraph) pr105.clone();
        // The rate in this label is fixed text; the amount printed is whatever gstAmount holds,
        // and nothing is calculated from it here.
        pTax.add("GST @18%");
        tableTax.addCell(pTax);
        tableTax.addCell(gstAmount.getText().toString());
        document.add(tableTax);

        PdfPTable tableTotal = new PdfPTable(2);
        tableTotal.setWidthPercentage(100);
        Paragraph pTotal = (Paragraph) pr105.clone();
        pTotal.add("Final Premium");
        tableTotal.addCell(pTotal);
        tableTotal.addCell(finalPremium.getText().toString());
        document.add(tableTotal);

        Paragraph pr71 = (Paragraph) pr105.clone();
        // btnDialog holds the title of the picked sheet item, so that title names the payee as
        // well as the heading.
        pr71.add("\nKindly pay cheque/DD in favor of " + btnDialog.getText() + ". \n");
        document.add(pr71);


        Paragraph pr45 = (Paragraph) pr105.clone();
        pr45.add("\n Documents Required" +  ":-" + "\n\n");
        document.add(pr45);

        PdfPTable tableQ1 = new PdfPTable(1);
        tableQ1.addCell("1. Previous Policy Copy" + "\n");
        tableQ1.setWidthPercentage(100);
        document.add(tableQ1);

        PdfPTable tableQ2 = new PdfPTable(1);
        tableQ2.addCell("2. RC copy" + "\n");
        tableQ2.setWidthPercentage(100);
        document.add(tableQ2);

        Paragraph pr89 =  (Paragraph) pr105.clone();
        pr89.add("Note : In case of any claim, NCB will be revised and hence Quotation is Subject to Change.\n\n");
        document.add(pr89);

        Paragraph pr101 = (Paragraph) pr105.clone();
        pr101.add("Quote Validity: This Quote is valid for 7 days from date of generation.\n\n");
        document.add(pr101);

        Paragraph pr90 =  (Paragraph) pr105.clone();
        // The company details and the quote date are read from static fields of LandingPage at the
        // moment the PDF is built.
        pr90.add("Company Name : '" + LandingPage.got_companyName + "'" + "        Email ID : " + LandingPage.got_companyEmail + "\n");
        pr90.add("Contact No : " + LandingPage.got_companyPhoneNo + "         Quote Date : " +
                LandingPage.DateToday + "\n\n");
        document.add(pr90);

        Paragraph pr78611 = (Paragraph) pr105.clone();
        pr78611.add("Made By : Motor Insurance Calculator App [MIC]" + "\n");
        pr78611.add("Download Free At : https://play.google.com/store/apps/details?id=com.example.insurancecalculator");
        document.add(pr78611);

        // All content has been added by this point, so the member values read below don't feed any
        // of the pages written above.
        document.newPage();
        // CreatePdf_and_Store closed vehicleDb before calling this method, so the handle is
        // reopened here and closed again afterwards.
        openDatabase();
        cursor = vehicleDb.rawQuery(SELECT_SQL_1, null);
        cursor.moveToFirst();
        showRecords_1();
        cursor.close();
        vehicleDb.close();


    }


    public void addMetaData(Document document) {

    }
}
