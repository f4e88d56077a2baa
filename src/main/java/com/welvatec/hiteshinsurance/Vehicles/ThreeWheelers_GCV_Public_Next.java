/*
 * Shows the premium figures passed in from the previous screen and turns them into a saved record
 * and a PDF quotation. initilizeViews copies the Intent extras into nineteen TextViews, plus a
 * second view for the final amount, and wires the policy picker. Choosing a policy in the bottom
 * sheet sets the title, saves the field values through DatabaseHandler, and then calls
 * CreatePdf_and_Store. CreatePdf_and_Store reads the highest id from three_wheeler_gcv_public into
 * auto_id and writes the iText document to a file named after that id. The Save and Share buttons
 * later rebuild the same path from auto_id, so they point at the file from the most recent
 * selection.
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

/**
 * Implements ItemAdapter.ItemListener. The policy list in the sheet uses its own anonymous
 * listener, though, and that listener does the saving and the PDF work.
 */
public class ThreeWheelers_GCV_Public_Next extends AppCompatActivity implements ItemAdapter.ItemListener {

    /**
     * Each field holds one Intent extra, in this order: IDV, YOM, ZONE, CC, BVR, BOV, DOODP, BODD,
     * IMT, TODP, NCB, NODP, LP, PAOD, PAPD, TLP, TP, TAX, FINAL. onSaveClicked saves them in this
     * order, and addTitlePage prints them into the quotation tables.
     */
    TextView field0, field1, field2, field3, field4, field5, field6, field7, field8,
            field9, field10, field11, field12, field13, field14, field15, field16,
            field17, field18;

    /**
     * Shows the FINAL extra a second time, in a separate view.
     */
    private TextView field26_hit;
    final Context context = this;
    /**
     * showRecords sets auto_id from the max-id query, and CreatePdf_and_Store derives auto_id1
     * from it. showRecords_1 fills _name and _phone_no from the first member row.
     */
    String auto_id, auto_id1, _name, _phone_no;
    Button save, share, more;

    private TextView btnDialog;
    /**
     * Null while no sheet is showing. The dismiss listener resets it, and the item click checks it
     * before acting.
     */
    private BottomSheetDialog mBottomSheetDialog;
    private ImageView spinnerImage;
    BottomSheetBehavior behavior;
    Policy_Names policy_names;
    LinearLayout linearLayoutBottom;

    /**
     * Returns exactly one row with one column. On an empty table, SQLite's max() gives that row a
     * NULL value.
     */
    private static final String SELECT_SQL = "SELECT max(three_wheeler_gcv_id) as three_wheeler_gcv_id FROM three_wheeler_gcv_public";
    private static final String SELECT_SQL_1 = "SELECT * FROM member";
    /**
     * Built at field initialisation with this activity as its context. onSaveClicked uses it to
     * store the quotation values.
     */
    DatabaseHandler db = new DatabaseHandler(this);
    /**
     * Shared by openDatabase and its callers. Each use opens a fresh handle and closes it right
     * after reading one row.
     */
    private SQLiteDatabase database;
    private Cursor cursor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before initilizeViews, because every findViewById lookup depends
        // on this layout.
        setContentView(R.layout.activity_three_wheeler_gcv_public_next);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Shows the up arrow. The listener below makes that arrow act like the system back button.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        //Initialize views, including the TextView button that opens the Bottom Sheet Dialog
        initilizeViews();

        //Open the created Pdf file in the Pdf viewer
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Rebuilds the path that CreatePdf_and_Store writes to. For example, auto_id "7"
                // gives .../Motor_Insurance_PDF/ThreeWheelers/TWGCVPublic_ID_7.pdf. auto_id is set
                // only after a policy has been chosen in the sheet.
                String path = Environment.getExternalStorageDirectory() + "/Motor_Insurance_PDF/ThreeWheelers/TWGCVPublic_ID_" + auto_id + ".pdf";
                Intent intent = new Intent(ThreeWheelers_GCV_Public_Next.this, Pdf_Viewer.class);
                // Pdf_Viewer receives the absolute file path under the "path" extra.
                intent.putExtra("path", path);
                startActivity(intent);

            }
        });

        //Share File to another Application
        share.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Shares the same file that the Save button opens, looked up by the current
                // auto_id.
                sendEmail();

            }

        });
    }

    //Bottom Sheet Dialog
    private void showBottomSheetDialog() {
        // A new dialog and adapter are built every time the picker text is tapped, so no list
        // state carries over between openings.
        mBottomSheetDialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.sheet, null);

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // policy_names.createItems() supplies the list rows. Each Item provides the title and the
        // drawable shown after it is selected.
        recyclerView.setAdapter(new ItemAdapter(policy_names.createItems(), new ItemAdapter.ItemListener() {
            @Override
            public void onItemClick(Item item) {
                // The null check skips clicks that arrive after dismissal. The order matters: the
                // title written here is read back later by addTitlePage for the heading and the
                // payee line. onSaveClicked also runs before CreatePdf_and_Store, so the max-id
                // lookup happens after the insert.
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                    btnDialog.setText(item.getTitle());
                    spinnerImage.setImageResource(item.getDrawableResource());
                    // Shows the bottom area with the Save and Share buttons only after a policy
                    // has been picked.
                    linearLayoutBottom.setVisibility(View.VISIBLE);


                    //Save Data to SQLite Database
                    onSaveClicked();

                    //Pdf File Create
                    CreatePdf_and_Store();
                }
            }
        }));

        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.show();


        // Clearing the reference on dismiss, however it happens, lets the next tap build a fresh
        // dialog. It also makes late item clicks do nothing.
        mBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                mBottomSheetDialog = null;
            }
        });
    }

    //Create Pdf and Store it to SD Card
    private void CreatePdf_and_Store() {
        // Gets the id before the file name is built. The path below, the Save button and the Share
        // button all rely on auto_id being set here.
        openDatabase();

        cursor = database.rawQuery(SELECT_SQL, null);
        // The max() query always yields one row, so moveToFirst has a row to land on before
        // showRecords reads column 0.
        cursor.moveToFirst();
        showRecords();
        cursor.close();
        database.close();
        String path = Environment.getExternalStorageDirectory().toString() + "/Motor_Insurance_PDF/ThreeWheelers/TWGCVPublic_ID_" + auto_id + ".pdf";
        // For example, auto_id "7" gives auto_id1 "TWGCVPublic_ID_7", which is the file name
        // without its extension.
        auto_id1 = "TWGCVPublic_ID_" + auto_id;
        Document document = new Document(PageSize.A4);

        File file = new File(Environment.getExternalStorageDirectory().toString() + "/Motor_Insurance_PDF/ThreeWheelers");
        // Creates the folder and any missing parents. The boolean result is ignored, so a folder
        // that already exists is not treated as an error.
        file.mkdirs();
        try {
            // iText needs the writer bound to the document before open(). Otherwise nothing would
            // reach the output stream.
            PdfWriter.getInstance(document, new FileOutputStream(path));
            document.open();
            addMetaData(document);
            addTitlePage(document);
        } catch (Exception e) {
            // Any failure, whether opening the stream or building the tables, only shows a toast.
            // The method then goes on to close the document.
            Toast.makeText(getApplicationContext(), "Error" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        // Sits outside the try, so the document is closed and its writer's stream released even
        // when a step inside failed.
        document.close();
    }

    //Method for SAVE Data to SQLite Database
    private void onSaveClicked() {

        // The first argument is the fixed string "1", followed by the nineteen field values in
        // field order. Only field0 and field1 get a trailing space: an IDV of "50000" is stored as
        // "50000 ". The "" prefix on the others leaves their text unchanged.
        db.addPCVPublic("1", field0.getText().toString() + " ",
                field1.getText().toString() + " ", "" + field2.getText().toString(),
                "" + field3.getText().toString(), "" + field4.getText().toString(),
                "" + field5.getText().toString(), "" + field6.getText().toString(),
                "" + field7.getText().toString(), "" + field8.getText().toString(),
                "" + field9.getText().toString(), "" + field10.getText().toString(),
                "" + field11.getText().toString(), "" + field12.getText().toString(),
                "" + field13.getText().toString(), "" + field14.getText().toString(),
                "" + field15.getText().toString(), "" + field16.getText().toString(),
                "" + field17.getText().toString(), "" + field18.getText().toString());
    }

    //Bottom Sheet Dialog (Overrride and perform operation after selecting any item list of Dialog Box)
    @Override
    public void onItemClick(Item item) {

        // Only collapses the sheet tracked by behavior. Picking an item in the dialog goes through
        // the anonymous listener in showBottomSheetDialog, so saving and PDF creation do not run
        // here.
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

    }

    //Sharing Files and Email with Optional Subject and TEXT MESSAGES
    private void sendEmail() {

        File f1 = new File(Environment.getExternalStorageDirectory() + "/Motor_Insurance_PDF/ThreeWheelers/TWGCVPublic_ID_" + auto_id + ".pdf");

        Intent email = new Intent(Intent.ACTION_SEND);
        // Turns the file into a content URI using the authority package name + ".fileprovider".
        // getUriForFile throws IllegalArgumentException when the file lies outside that provider's
        // configured paths.
        Uri path = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", f1);
        email.setType("application/pdf");
        // Converts the content URI to a string and parses it back, so the stream extra carries the
        // same URI.
        email.putExtra(Intent.EXTRA_STREAM, Uri.parse(String.valueOf(path)));
        // Lets the app chosen in the chooser read the content URI without any storage permission
        // of its own.
        email.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        email.putExtra(Intent.EXTRA_SUBJECT, "Quotation");
        // The body text comes from the static Policy_Names.emailMessage(). The subject is fixed as
        // "Quotation".
        email.putExtra(Intent.EXTRA_TEXT, Policy_Names.emailMessage());
        startActivity(Intent.createChooser(email, "Share File"));
    }

    //Initilization Views
    private void initilizeViews() {
        save = (Button) findViewById(R.id.button);
        share = (Button) findViewById(R.id.button1);

        spinnerImage = (ImageView) findViewById(R.id.imageviewSpinner);
        btnDialog = (TextView) findViewById(R.id.btnDialog);
        // Tapping the policy text is the only way into the sheet. In turn, the sheet is the only
        // place that triggers saving and PDF creation.
        btnDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBottomSheetDialog();
            }
        });

        policy_names = new Policy_Names();
        linearLayoutBottom = (LinearLayout) findViewById(R.id.llBottom);

        // Every field below reads its extra from this one Intent by key. A missing key gives null
        // from getStringExtra.
        Intent i = getIntent();

        //To get IDV field
        String value = i.getStringExtra("IDV");
        field0 = (TextView) findViewById(R.id.editText100);
        // This pattern repeats for every field. An empty view takes the extra's value, and a view
        // that already has text is cleared. For example, if editText100 starts empty and IDV is
        // "50000", the view shows "50000".
        if (field0.getText().toString().equals("")) {
            field0.setText(value);
        } else {
            field0.setText("");
        }

        //To get YOM field
        String value1 = i.getStringExtra("YOM");
        field1 = (TextView) findViewById(R.id.editText101);
        if (field1.getText().toString().equals("")) {
            field1.setText(value1);
        } else {
            field1.setText("");
        }

        //To get ZONE field
        String value2 = i.getStringExtra("ZONE");
        field2 = (TextView) findViewById(R.id.editText102);
        if (field2.getText().toString().equals("")) {
            field2.setText(value2);
        } else {
            field2.setText("");
        }

        //To get CC field
        String value3 = i.getStringExtra("CC");
        field3 = (TextView) findViewById(R.id.editText103);
        if (field3.getText().toString().equals("")) {
            field3.setText(value3);
        } else {
            field3.setText("");
        }

        //To get BVR field
        String value4 = i.getStringExtra("BVR");
        field4 = (TextView) findViewById(R.id.editText104);
        if (field4.getText().toString().equals("")) {
            field4.setText(value4);
        } else {
            field4.setText("");
        }

        //To get BOV field
        String value5 = i.getStringExtra("BOV");
        field5 = (TextView) findViewById(R.id.editText105);
        if (field5.getText().toString().equals("")) {
            field5.setText(value5);
        } else {
            field5.setText("");
        }

        //To get DOODP field
        String value6 = i.getStringExtra("DOODP");
        field6 = (TextView) findViewById(R.id.editText106);
        if (field6.getText().toString().equals("")) {
            field6.setText(value6);
        } else {
            field6.setText("");
        }

        //To get BODD field
        String value7 = i.getStringExtra("BODD");
        field7 = (TextView) findViewById(R.id.editText109);
        if (field7.getText().toString().equals("")) {
            field7.setText(value7);
        } else {
            field7.setText("");
        }

        //To get IMT field
        String value8 = i.getStringExtra("IMT");
        field8 = (TextView) findViewById(R.id.editText125);
        if (field8.getText().toString().equals("")) {
            field8.setText(value8);
        } else {
            field8.setText("");
        }

        //To get TODP field
        String value9 = i.getStringExtra("TODP");
        field9 = (TextView) findViewById(R.id.editText126);
        if (field9.getText().toString().equals("")) {
            field9.setText(value9);
        } else {
            field9.setText("");
        }

        //To get NCB field
        String value10 = i.getStringExtra("NCB");
        field10 = (TextView) findViewById(R.id.editText127);
        if (field10.getText().toString().equals("")) {
            field10.setText(value10);
        } else {
            field10.setText("");
        }

        //To get NODP field
        String value11 = i.getStringExtra("NODP");
        field11 = (TextView) findViewById(R.id.editText128);
        if (field11.getText().toString().equals("")) {
            field11.setText(value11);
        } else {
            field11.setText("");
        }

        //To get LP field
        String value12 = i.getStringExtra("LP");
        field12 = (TextView) findViewById(R.id.editText114);
        if (field12.getText().toString().equals("")) {
            field12.setText(value12);
        } else {
            field12.setText("");
        }

        //To get PAOD field
        String value13 = i.getStringExtra("PAOD");
        field13 = (TextView) findViewById(R.id.editText115);
        if (field13.getText().toString().equals("")) {
            field13.setText(value13);
        } else {
            field13.setText("");
        }

        //To get PAPD field
        String value14 = i.getStringExtra("PAPD");
        field14 = (TextView) findViewById(R.id.editText116);
        if (field14.getText().toString().equals("")) {
            field14.setText(value14);
        } else {
            field14.setText("");
        }

        //To get TLP field
        String value15 = i.getStringExtra("TLP");
        field15 = (TextView) findViewById(R.id.editText118);
        if (field15.getText().toString().equals("")) {
            field15.setText(value15);
        } else {
            field15.setText("");
        }

        //To get TP field
        String value16 = i.getStringExtra("TP");
        field16 = (TextView) findViewById(R.id.editText120);
        if (field16.getText().toString().equals("")) {
            field16.setText(value16);
        } else {
            field16.setText("");
        }

        //To get TAX field
        String value17 = i.getStringExtra("TAX");
        field17 = (TextView) findViewById(R.id.editText121);
        if (field17.getText().toString().equals("")) {
            field17.setText(value17);
        } else {
            field17.setText("");
        }

        //To get FINAL field
        String value18 = i.getStringExtra("FINAL");
        field18 = (TextView) findViewById(R.id.editText122);
        if (field18.getText().toString().equals("")) {
            field18.setText(value18);
        } else {
            field18.setText("");
        }

        //To get FINAL field (second view)
        String value19 = i.getStringExtra("FINAL");
        // Reads the same FINAL extra as field18, so both views start with the same final premium.
        field26_hit = (TextView) findViewById(R.id.editText122_hit);
        if (field26_hit.getText().toString().equals("")) {
            field26_hit.setText(value19);
        } else {
            field26_hit.setText("");
        }

    }

    //Open Database
    protected void openDatabase() {
        // Opens the app-private database "vehicle", creating it if needed, and stores the handle
        // in database. Every caller closes it again after reading a single row.
        database = openOrCreateDatabase("vehicle",
                SQLiteDatabase.OPEN_READWRITE, null);
    }

    //Read the latest auto id from the cursor
    protected void showRecords() {
        // Reads column 0 of the cursor's current row. After the max() query that is the highest
        // id, and it is null-valued when the table has no rows.
        auto_id = cursor.getString(0);
    }

    //Get User profile Information
    protected void showRecords_1() {

        // Reads the columns at positions 1 and 3 of the current member row. If member has no rows,
        // moveToFirst returns false and these reads throw CursorIndexOutOfBoundsException.
        _name = cursor.getString(1);
        _phone_no = cursor.getString(3);
    }

    //Insert Cell
    private void insertCell(PdfPTable table, String text, int align, int colspan, Font font) {

        //create a new cell with the specified Text and Font
        PdfPCell cell = new PdfPCell(new Phrase(text.trim(), font));
        //set the cell alignment
        cell.setHorizontalAlignment(align);
        //set the cell column span in case you want to merge two or more cells
        cell.setColspan(colspan);
        //in case there is no text and you wan to create an empty row
        if (text.trim().equalsIgnoreCase("")) {
            cell.setMinimumHeight(10f);
        }
        //add the call to the table
        table.addCell(cell);

    }

    //Inserting Data in Tables(Creating Pdf)
    public void addTitlePage(Document document) throws DocumentException {

        // Four fonts are set up here. catFont1 (22pt, bold, underlined, gray) is for the policy
        // title, catFont (18pt bold) for "QUOTATION", and the plain 12pt subFont_1 for the body
        // labels.
        Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 18, Font.BOLD);
        Font catFont1 = new Font(Font.FontFamily.TIMES_ROMAN, 22, Font.BOLD | Font.UNDERLINE, BaseColor.GRAY);
        Font subFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD);
        Font subFont_1 = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL);
        Paragraph para = new Paragraph();
        float[] columnWidths, columnWidths1, columnWidths4;

        para.setFont(catFont1);
        // The heading is whatever policy title was picked in the sheet, because btnDialog's text
        // is set on item click.
        para.add(btnDialog.getText() + "\n");

        PdfPTable table = new PdfPTable(1);
        // A one-column table with a single empty cell. It is added three times below as bordered
        // spacer rows under the heading.
        PdfPCell c1 = new PdfPCell(new Paragraph(""));
        table.addCell(c1);
        para.setFont(catFont);
        para.add("\n QUOTATION \n \n");

        // Alignment is set on the whole paragraph, so both the title and "QUOTATION" are centered.
        para.setAlignment(Element.ALIGN_CENTER);
        document.add(para);
        document.add(table);
        document.add(table);
        document.add(table);

        Paragraph para1 = new Paragraph();

        para1.setFont(subFont_1);
        para1.setFont(subFont_1);
        para1.setFont(subFont_1);

        PdfPTable table1_0 = new PdfPTable(3);
        PdfPCell c14 = new PdfPCell(new Phrase("Motor Premium Computation Table"));
        c14.setColspan(4);

        // Four columns hold two label/value pairs per row. With 100% width and weights
        // 30:20:30:20, each label column gets 30% of the page and each value 20%.
        PdfPTable table1 = new PdfPTable(4);
        table1.setWidthPercentage(100);
        // Each label is a clone of para1, so it inherits subFont_1 and starts empty before its own
        // text is added.
        Paragraph p1 = (Paragraph) para1.clone();
        Paragraph p2 = (Paragraph) para1.clone();
        p2.add("IDV of the Vehicle");
        table1.addCell(p2);
        table1.addCell(field0.getText().toString());
        p1.add("Zone");
        table1.addCell(p1);
        table1.addCell(field2.getText().toString());

        //Without Colspan
        columnWidths = new float[]{30, 20, 30, 20};
        table1.setWidths(columnWidths);
        document.add(table1);

        PdfPTable table1_1 = new PdfPTable(4);
        table1_1.setWidthPercentage(100);
        Paragraph p4 = (Paragraph) para1.clone();
        p4.add("Year of Manufacture");
        table1_1.addCell(p4);

        table1_1.addCell(field1.getText().toString());

        Paragraph p3 = (Paragraph) para1.clone();
        p3.add("Cubic Capacity");
        table1_1.addCell(p3);
        table1_1.addCell(field3.getText().toString());

        columnWidths1 = new float[]{30, 20, 30, 20};
        table1_1.setWidths(columnWidths1);
        document.add(table1_1);

        // A full-width, single-cell table holding only a newline. It separates the vehicle details
        // from the premium schedule.
        PdfPTable table2 = new PdfPTable(1);
        table2.setWidthPercentage(100);
        table2.addCell("\n");
        document.add(table2);

        //Transfer Table Data for Own Damage Premium and Liability Premium

        /**
         * Left Side
         * OD PREMIUM
         */
        PdfPTable table4 = new PdfPTable(4);
        table4.setWidthPercentage(100);
        Paragraph up11 = (Paragraph) para1.clone();
        up11.add("Own Damage Premium(A)");
        table4.addCell(up11);
        Paragraph up12 = (Paragraph) para1.clone();
        up12.add("Rupees");
        table4.addCell(up12);


        //Without Colspan
        Paragraph up21 = (Paragraph) para1.clone();
        up21.add("Liability Premium(B)");

        table4.addCell(up21);
        Paragraph up22 = (Paragraph) para1.clone();
        up22.add("Rupees");
        table4.addCell(up22);


        columnWidths4 = new float[]{35, 15, 35, 15};
        table4.setWidths(columnWidths4);
        document.add(table4);

        //Schedule
        PdfPTable table4_1 = new PdfPTable(4);
        table4_1.setWidthPercentage(100);
        // The 32 cells fill eight four-column rows. For row k, i = 4k is the OD label, 4k+1 the OD
        // value, 4k+2 the liability label and 4k+3 the liability value. For example, row 0 is
        // "Vehicle Basic Rate" with field4, then "Liability Premium (TP)" with field12.
        for (int i = 0; i < 32; i++) {
            if (i == 0) {

                table4_1.addCell("Vehicle Basic Rate");
            } else if (i == 1) {

                // Values are right-aligned so the amounts line up in their 15% columns. Labels use
                // addCell's default alignment.
                PdfPCell cell5 = new PdfPCell(new Phrase(field4.getText().toString()));

                cell5.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table4_1.addCell(cell5);
            } else if (i == 2) {

                table4_1.addCell("Liability Premium (TP)");
            } else if (i == 3) {

                PdfPCell cell2 = new PdfPCell(new Phrase(field12.getText().toString()));

                cell2.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table4_1.addCell(cell2);
            } else if (i == 4) {

                table4_1.addCell("Basic for vehicle Premium");
            } else if (i == 5) {

                PdfPCell cell23 = new PdfPCell(new Phrase(field5.getText().toString()));

                cell23.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table4_1.addCell(cell23);
            } else if (i == 6) {

                table4_1.addCell("PA owner driver");
            } else if (i == 7) {

                PdfPCell cell3 = new PdfPCell(new Phrase(field13.getText().toString()));

                cell3.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table4_1.addCell(cell3);
            } else if (i == 8) {

                table4_1.addCell("Discount on OD premium");
            } else if (i == 9) {

                PdfPCell cell25 = new PdfPCell(new Phrase(field6.getText().toString()));

                cell25.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table4_1.addCell(cell25);
            } else if (i == 10) {

                table4_1.addCell("PA To Paid Driver");
            } else if (i == 11) {

                PdfPCell cell7 = new PdfPCell(new Phrase(field14.getText().toString()));

                cell7.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table4_1.addCell(cell7);
            } else if (i == 12) {

                table4_1.addCell("Basic OD After Discount");
            } else if (i == 13) {

                PdfPCell cell27 = new PdfPCell(new Phrase(field7.getText().toString()));

                cell27.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table4_1.addCell(cell27);
            } else if (i == 14) {

                // The liability side has only three items plus its total. Rows 3 to 6 therefore
                // get empty cells here, which keeps the columns aligned until the totals row.
                table4_1.addCell("");
            } else if (i == 15) {

                table4_1.addCell("");
            } else if (i == 16) {

                table4_1.addCell("IMT 23");
            } else if (i == 17) {

                PdfPCell cell29 = new PdfPCell(new Phrase(field8.getText().toString()));

                cell29.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table4_1.addCell(cell29);
            } else if (i == 18) {

                table4_1.addCell("");
            } else if (i == 19) {

                table4_1.addCell("");
            } else if (i == 20) {

                table4_1.addCell("Total Own Damage Premium");
            } else if (i == 21) {

                PdfPCell cell31 = new PdfPCell(new Phrase(field9.getText().toString()));

                cell31.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table4_1.addCell(cell31);
            } else if (i == 22) {

                table4_1.addCell("");
            } else if (i == 23) {

                table4_1.addCell("");
            } else if (i == 24) {

                table4_1.addCell("No Claim Bonus");
            } else if (i == 25) {

                PdfPCell cell33 = new PdfPCell(new Phrase(field10.getText().toString()));

                cell33.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table4_1.addCell(cell33);
            } else if (i == 26) {

                table4_1.addCell("");
            } else if (i == 27) {

                table4_1.addCell("");
            } else if (i == 28) {

                // Row 7 puts the two totals side by side: Net Own Damage Premium (A) from field11
                // and Total Liability Premium (B) from field15.
                table4_1.addCell("Net Own Damage Premium (A)");
            } else if (i == 29) {

                PdfPCell cell35 = new PdfPCell(new Phrase(field11.getText().toString()));

                cell35.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table4_1.addCell(cell35);
            } else if (i == 30) {

                table4_1.addCell("Total Liability Premium (B)");
            } else if (i == 31) {

                PdfPCell cell37 = new PdfPCell(new Phrase(field15.getText().toString()));

                cell37.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table4_1.addCell(cell37);
            }
        }


        //Without Colspan
        columnWidths4 = new float[]{35, 15, 35, 15};
        // Uses the same 35:15:35:15 weights as the header table4, so the schedule columns sit
        // under their headings.
        table4_1.setWidths(columnWidths4);
        document.add(table4_1);

        PdfPTable table2_1 = new PdfPTable(1);
        table2_1.setWidthPercentage(100);
        table2_1.addCell("\n");
        document.add(table2_1);

        // Two-column rows, each added as its own table, hold the totals. Their order is field16
        // (before tax), then field17 (GST), then field18 (final premium).
        PdfPTable table3_0 = new PdfPTable(2);
        table3_0.setWidthPercentage(100);

        Paragraph d1 = (Paragraph) para1.clone();
        d1.add("Total Premium Before Service Tax (A+B)");
        table3_0.addCell(d1);

        table3_0.addCell(field16.getText().toString());

        document.add(table3_0);

        PdfPTable table3_1 = new PdfPTable(2);
        table3_1.setWidthPercentage(100);

        Paragraph c2 = (Paragraph) para1.clone();
        c2.add("GST @18%");
        table3_1.addCell(c2);

        table3_1.addCell(field17.getText().toString());

        document.add(table3_1);


        PdfPTable table3_2 = new PdfPTable(2);
        table3_2.setWidthPercentage(100);

        Paragraph c4 = (Paragraph) para1.clone();
        c4.add("Final Premium");
        table3_2.addCell(c4);

        table3_2.addCell(field18.getText().toString());

        document.add(table3_2);

        Paragraph p5 = (Paragraph) para1.clone();
        // The payee is the selected policy title, the same text used for the heading.
        p5.add("\nKindly pay cheque/DD in favor of " + btnDialog.getText() + ". \n");
        document.add(p5);

        Paragraph p8 = (Paragraph) para1.clone();
        p8.add("\n Documents Required:-\n\n");
        document.add(p8);

        PdfPTable table6 = new PdfPTable(1);
        table6.addCell("1. Previous Policy Copy\n");
        table6.setWidthPercentage(100);
        document.add(table6);

        PdfPTable table6_1 = new PdfPTable(1);
        table6_1.addCell("2. RC copy\n");
        table6_1.setWidthPercentage(100);
        document.add(table6_1);

        Paragraph p6 = (Paragraph) para1.clone();
        p6.add("Note : In case of any claim, NCB will be revised and hence Quotation is Subject to Change.\n\n");
        document.add(p6);

        Paragraph p10 = (Paragraph) para1.clone();
        p10.add("Quote Validity: This Quote is valid for 7 days from date of generation.\n\n");
        document.add(p10);

        Paragraph p7 = (Paragraph) para1.clone();
        // Company name, email, phone and date come from static fields on LandingPage. They must be
        // filled in before this runs, or the PDF shows "null".
        p7.add("Company Name : '"+LandingPage.got_companyName+"'        Email ID : "+LandingPage.got_companyEmail+"\n");
        p7.add("Contact No : "+LandingPage.got_companyPhoneNo+"         Quote Date : "+ LandingPage.DateToday + "\n\n");
        document.add(p7);

        Paragraph pnot = (Paragraph) para1.clone();
        pnot.add("Made By : Motor Insurance Calculator App [MIC]\n");
        pnot.add("Download Free At : https://play.google.com/store/apps/details?id=com.example.motorinsurance");
        document.add(pnot);
        // Starts a new page after the footer. The document is still open here and is closed by the
        // caller.
        document.newPage();

        //Fetch Data From SQLite Database
        openDatabase();
        // This runs after all content has been added and uses the shared database field again. The
        // caller closed its own handle before calling here. It fills _name and _phone_no from the
        // first member row, and fails as described in showRecords_1 when member is empty.
        cursor = database.rawQuery(SELECT_SQL_1, null);
        cursor.moveToFirst();
        showRecords_1();
        cursor.close();
        database.close();
    }

    //Insert Meta Data
    public void addMetaData(Document document) {

    }
}
