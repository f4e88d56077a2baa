/*
 * Shows one three-wheeler quotation filled from Intent extras and turns it into an A4 PDF
 * quotation that can be opened or shared. The text views are filled once in initilizeViews from
 * extras keyed "IDV", "YOM", "ZONE" and so on. Picking an entry in the bottom sheet sets the
 * heading text and icon, shows the bottom layout, stores the values through DatabaseHandler and
 * then builds the PDF. CreatePdf_and_Store reads the largest three_wheeler_pcv_id into auto_id,
 * and that id names the file that the save and share buttons later open. The database and cursor
 * fields are shared by openDatabase, the showRecords methods and their callers, which close both
 * after each query.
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

public class ThreeWheelers_PCV_Next extends AppCompatActivity implements ItemAdapter.ItemListener{

    /**
     * Holds the activity itself so inner listeners can reach it without writing
     * ThreeWheelers_PCV_Next.this.
     */
    final Context context = this;
    /**
     * Largest three_wheeler_pcv_id as a string, set by showRecords; for "7" the file is
     * PCV_Vehicle_ID_7.pdf. It stays null until CreatePdf_and_Store has run, so the save and share
     * paths end in "null.pdf" before then.
     */
    String auto_id;
    /**
     * The file name without its folder or ".pdf" extension, set next to auto_id.
     */
    String auto_id1;
    DatabaseHandler db = new DatabaseHandler(this);
    Button share, save,more;
    /**
     * The numbers in these names do not follow the layout ids: field7 is editText109, field8 to
     * field11 are editText125 to editText128, and field19 is editText139. Each field holds the
     * extra of one key, from field0 for "IDV" to field18 for "FINAL", with field19 for "SC".
     */
    TextView field0, field1, field10, field11, field12, field13, field14, field15, field16, field17, field18, field19,
            field2, field3, field4, field5, field6, field7, field8, field9,field26_hit;
    /**
     * Filled from the first row of the member table once the PDF content has been added.
     */
    String _name,_phone_no;
    LinearLayout linearLayoutBottom;
    private TextView btnDialog;
    /**
     * Null whenever no sheet is showing; the dismiss listener resets it and the item click checks
     * it.
     */
    private BottomSheetDialog mBottomSheetDialog;
    private ImageView spinnerImage;
    Policy_Names policy_names;
    BottomSheetBehavior behavior;
    /**
     * Opened by openDatabase and closed by whichever method ran the query, so the two are never
     * left open between calls.
     */
    private SQLiteDatabase database;
    private Cursor cursor;
    /**
     * max() always returns exactly one row, holding NULL when the table is empty, so the cursor
     * always has a first row to read.
     */
    private static final String SELECT_SQL = "SELECT max(three_wheeler_pcv_id) as three_wheeler_pcv_id FROM three_wheeler_pcv";
    private static final String SELECT_SQL_1 = "SELECT * FROM member";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_three_wheeler_pcv);

        //Toolbar work
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Must run before the listeners below are attached, because it is what assigns save and
        // share.
        initilizeViews();

        // Open the generated PDF in the viewer
        save.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // Built the same way as the file in CreatePdf_and_Store and sendEmail, so all
                // three point at one file as long as auto_id has not changed.
                final String path = Environment.getExternalStorageDirectory() + "/Motor_Insurance_PDF/ThreeWheelers/" +
                        "PCV_Vehicle_ID_" + auto_id + ".pdf";
                Intent i = new Intent(ThreeWheelers_PCV_Next.this, Pdf_Viewer.class);
                i.putExtra("path", path);
                startActivity(i);
            }
        });

        // Share button code
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // intent to send email
                sendEmail();
            }
        });
    }

    /**
     * Shares the PDF for the current auto_id through the system chooser, with a fixed subject and
     * the body text from Policy_Names.emailMessage().
     */
    private void sendEmail() {
        File file = new File(Environment.getExternalStorageDirectory() + "/Motor_Insurance_PDF/ThreeWheelers/" +
                "PCV_Vehicle_ID_" + auto_id + ".pdf");
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The authority is the package name plus ".fileprovider", so it has to match the provider
        // the app declares, or the file cannot be turned into a content URI.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(String.valueOf(uri)));
        // Lets the app that receives the intent read the content URI without having storage access
        // of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_SUBJECT, "Quotation");
        intent.putExtra(Intent.EXTRA_TEXT, Policy_Names.emailMessage());
        startActivity(Intent.createChooser(intent, "Share File"));
    }

    /**
     * Builds a new sheet on every tap, listing the entries from policy_names.createItems().
     */
    private void showBottomSheetDialog() {
        mBottomSheetDialog = new BottomSheetDialog(this);

        View view = getLayoutInflater().inflate(R.layout.sheet, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The sheet uses its own listener, not the activity's onItemClick, so picking an entry
        // runs the save-and-PDF flow.
        recyclerView.setAdapter(new ItemAdapter(policy_names.createItems(), new ItemAdapter.ItemListener() {
            @Override
            public void onItemClick(Item item) {
                // Guards against a tap arriving after the sheet has been dismissed and the field
                // cleared.
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                    // The heading is set before the PDF is built because addTitlePage prints
                    // btnDialog's text as the title and in the cheque line.
                    btnDialog.setText(item.getTitle());
                    spinnerImage.setImageResource(item.getDrawableResource());
                    linearLayoutBottom.setVisibility(View.VISIBLE);
                    // The row is stored first and the PDF after it, so the max id that names the
                    // file is read once the new row has been added.
                    onSaveClicked();
                    CreatePdf_and_Store();                }
            }
        }));

        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.show();

        // Clearing the field once the sheet closes makes the next showBottomSheetDialog call
        // create a new one.
        mBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mBottomSheetDialog = null;
            }
        });

    }

    /**
     * Reads the latest id, then writes the quotation PDF under Motor_Insurance_PDF/ThreeWheelers
     * on external storage, replacing any file with the same id.
     */
    private void CreatePdf_and_Store() {

        openDatabase();
        // The single result row gives the largest id; showRecords copies column 0 into auto_id
        // before the cursor closes.
        cursor = database.rawQuery(SELECT_SQL, null);
        cursor.moveToFirst();
        showRecords();
        cursor.close();
        database.close();

        // With auto_id "12" this is .../Motor_Insurance_PDF/ThreeWheelers/PCV_Vehicle_ID_12.pdf.
        final String FILE = Environment.getExternalStorageDirectory().toString() + "/Motor_Insurance_PDF/ThreeWheelers/" +
                "PCV_Vehicle_ID_" + auto_id + ".pdf";
        auto_id1 = "PCV_Vehicle_ID_" + auto_id;
        // Create new Document object
        Document document = new Document(PageSize.A4);

        //Check if pdf folder is present or not. If not make dirs
        File pdfFolder = new File(Environment.getExternalStorageDirectory().toString() + "/Motor_Insurance_PDF/ThreeWheelers");
        // mkdirs returns false if the folders already exist; its result is ignored and the
        // FileOutputStream below decides whether writing works.
        pdfFolder.mkdirs();

        try {
            // The writer has to be attached before document.open(), or the content would go
            // nowhere.
            PdfWriter.getInstance(document, new FileOutputStream(FILE));
            document.open();
            addMetaData(document);
            addTitlePage(document);
        } catch (Exception e) {
            // Any failure while opening the stream, writing content or running the member query
            // inside addTitlePage ends up here as a short toast, and the PDF may be left partly
            // written.
            Toast.makeText(getApplicationContext(), "Error" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        // Runs whether or not the try block failed, closing the document and its output.
        document.close();
    }

    /**
     * Stores the visible values as one row, each read as text exactly as it shows on screen, with
     * a fixed "1" as the first argument.
     */
    private void onSaveClicked() {
        // Arguments are positional and must follow the parameter order of addPCVPublic_Pass.
        // Seating capacity goes sixth, after cc, and the first two values are stored with a
        // trailing space.
        db.addPCVPublic_Pass(
                "1",
                field0.getText().toString() + " ",
                field1.getText().toString() + " ",
                field2.getText().toString() +"",
                field3.getText().toString() + "",
                "" + field19.getText().toString(),
                field4.getText().toString() + "",
                field5.getText().toString() + "",
                field6.getText().toString() + "",
                field7.getText().toString() + "",
                field8.getText().toString() + "",
                field9.getText().toString() + "",
                field10.getText().toString() + "",
                field11.getText().toString() + "",
                field12.getText().toString() + "",
                field13.getText().toString() + "",
                field14.getText().toString() + "",
                field15.getText().toString() + "",
                field16.getText().toString() + "",
                field17.getText().toString() + "",
                field18.getText().toString() + "");
    }

    /**
     * Binds the views and fills each field from the extra of the same key. A field gets its extra
     * only if its layout text starts empty; otherwise it is cleared.
     */
    private void initilizeViews() {
        save = (Button) findViewById(R.id.button);
        share = (Button) findViewById(R.id.button1);
        spinnerImage = (ImageView) findViewById(R.id.imageviewSpinner);
        btnDialog = (TextView) findViewById(R.id.btnDialog);
        // Tapping the heading text opens the sheet of entries; a choice there starts the save and
        // PDF steps.
        btnDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBottomSheetDialog();
            }
        });
        policy_names = new Policy_Names();
        linearLayoutBottom = (LinearLayout) findViewById(R.id.llBottom);
        // The extras are read once here; later changes to the screen are not written back to the
        // intent.
        Intent intent = getIntent();
        String myIV = intent.getStringExtra("IDV");
        field0 = (TextView) findViewById(R.id.editText100);
        if (field0.getText().toString().equals(""))
            field0.setText(myIV);
        else
            field0.setText("");
        String myYOM = "";
        myYOM = intent.getStringExtra("YOM");
        field1 = (TextView) findViewById(R.id.editText101);
        if (field1.getText().toString().equals(""))
            field1.setText(myYOM);
        else
            field1.setText("");

        String myZONE = "";
        myZONE = intent.getStringExtra("ZONE");
        field2 = (TextView) findViewById(R.id.editText102);
        if (field2.getText().toString().equals(""))
            field2.setText(myZONE);
        else
            field2.setText("");

        String myCC = "";
        myCC = intent.getStringExtra("CC");
        field3 = (TextView) findViewById(R.id.editText103);
        if (field3.getText().toString().equals(""))
            field3.setText(myCC);
        else
            field3.setText("");

        String myBVR = intent.getStringExtra("BVR");
        field4 = (TextView) findViewById(R.id.editText104);
        if (field4.getText().toString().equals(""))
            field4.setText(myBVR);
        else
            field4.setText("");

        String myBOV = "";
        myBOV = intent.getStringExtra("BOV");
        field5 = (TextView) findViewById(R.id.editText105);
        if (field5.getText().toString().equals(""))
            field5.setText(myBOV);
        else
            field5.setText("");

        String myDOODP = intent.getStringExtra("DOODP");
        field6 = (TextView) findViewById(R.id.editText106);
        if (field6.getText().toString().equals(""))
            field6.setText(myDOODP);
        else
            field6.setText("");

        String myBODD = intent.getStringExtra("BODD");
        // field7 is bound to editText109, not editText107.
        field7 = (TextView) findViewById(R.id.editText109);
        if (field7.getText().toString().equals(""))
            field7.setText(myBODD);
        else
            field7.setText("");

        String myIMT = "";
        myIMT = intent.getStringExtra("IMT");
        field8 = (TextView) findViewById(R.id.editText125);
        if (field8.getText().toString().equals(""))
            field8.setText(myIMT);
        else
            field8.setText("");

        String myTODP = "";
        myTODP = intent.getStringExtra("TODP");
        field9 = (TextView) findViewById(R.id.editText126);
        if (field9.getText().toString().equals(""))
            field9.setText(myTODP);
        else
            field9.setText("");

        String myNCB = intent.getStringExtra("NCB");
        field10 = (TextView) findViewById(R.id.editText127);
        if (field10.getText().toString().equals(""))
            field10.setText(myNCB);
        else
            field10.setText("");

        String myNODP = "";
        myNODP = intent.getStringExtra("NODP");
        field11 = (TextView) findViewById(R.id.editText128);
        if (field11.getText().toString().equals(""))
            field11.setText(myNODP);
        else
            field11.setText("");

        String myLP = "";
        myLP = intent.getStringExtra("LP");
        field12 = (TextView) findViewById(R.id.editText114);
        if (field12.getText().toString().equals(""))
            field12.setText(myLP);
        else
            field12.setText("");

        String myPAOD = "";
        myPAOD = intent.getStringExtra("PAOD");
        field13 = (TextView) findViewById(R.id.editText115);
        if (field13.getText().toString().equals(""))
            field13.setText(myPAOD);
        else
            field13.setText("");

        String myPAPD = "";
        myPAPD = intent.getStringExtra("PAPD");
        field14 = (TextView) findViewById(R.id.editText116);
        if (field14.getText().toString().equals(""))
            field14.setText(myPAPD);
        else
            field14.setText("");

        String myTLP = "";
        myTLP = intent.getStringExtra("TLP");
        field15 = (TextView) findViewById(R.id.editText118);
        if (field15.getText().toString().equals(""))
            field15.setText(myTLP);
        else
            field15.setText("");

        String myTP = "";
        myTP = intent.getStringExtra("TP");
        field16 = (TextView) findViewById(R.id.editText120);
        if (field16.getText().toString().equals(""))
            field16.setText(myTP);
        else
            field16.setText("");

        String myTAX = "";
        myTAX = intent.getStringExtra("TAX");
        field17 = (TextView) findViewById(R.id.editText121);
        if (field17.getText().toString().equals(""))
            field17.setText(myTAX);
        else
            field17.setText("");

        String myFINAL = "";
        myFINAL = intent.getStringExtra("FINAL");
        field18 = (TextView) findViewById(R.id.editText122);
        if (field18.getText().toString().equals(""))
            field18.setText(myFINAL);
        else
            field18.setText("");

        //Seating Capacity
        String mySC = "";
        mySC = intent.getStringExtra("SC");
        field19 = (TextView)findViewById(R.id.editText139);
        if(field19.getText().toString().equals(""))
            field19.setText(mySC);
        else
            field19.setText("");

        String myFINAL_hit = "";
        // field26_hit is filled from the same "FINAL" extra as field18, so both show the same
        // value.
        myFINAL_hit = intent.getStringExtra("FINAL");
        field26_hit = (TextView) findViewById(R.id.editText122_hit);
        if (field26_hit.getText().toString().equals(""))
            field26_hit.setText(myFINAL_hit);
        else
            field26_hit.setText("");

    }
    /**
     * Opens the app-private "vehicle" database, creating it if it does not exist; each caller
     * closes it after its one query.
     */
    protected void openDatabase() {
        database = openOrCreateDatabase("vehicle", Context.MODE_PRIVATE, null);
    }

    /**
     * Needs the cursor to be on a row; column 0 is the aliased max id.
     */
    protected void showRecords() {
        auto_id = cursor.getString(0);
    }

    /**
     * Reads columns 1 and 3 of the member row the cursor is on into _name and _phone_no.
     */
    protected void showRecords_1() {
        _name = cursor.getString(1);
        _phone_no = cursor.getString(3);
    }

    /**
     * The activity's own ItemListener; the sheet's adapter is given an anonymous listener instead.
     */
    @Override
    public void onItemClick(Item item) {
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Trims the text, so a value stored with a trailing space prints without it.
     */
    private void insertCell(PdfPTable table, String text, int align, int colspan, Font font) {

        //create a new cell with the specified Text and Font
        PdfPCell cell = new PdfPCell(new Phrase(text.trim(), font));
        //set the cell alignment
        cell.setHorizontalAlignment(align);
        //set the cell column span in case you want to merge two or more cells
        cell.setColspan(colspan);
        //in case there is no text and you want to create an empty row
        if (text.trim().equalsIgnoreCase("")) {
            // A blank cell still keeps a 10-point height, so an empty row stays visible.
            cell.setMinimumHeight(10f);
        }
        //add the cell to the table
        table.addCell(cell);

    }

    public void addMetaData(Document document) {
    }

    /**
     * Lays out the whole quotation in order: a heading, three vehicle-detail rows, an 8-row
     * premium grid, totals, notes and a footer. It then reads the first member row.
     */
    public void addTitlePage(Document document)
            throws DocumentException {
        Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 18,
                Font.BOLD);
        Font smallBold = new Font(Font.FontFamily.TIMES_ROMAN, 22,
                Font.BOLD | Font.UNDERLINE, BaseColor.GRAY);
        Font boldTimes_11 = new Font(Font.FontFamily.TIMES_ROMAN, 12,
                Font.BOLD);
        Font times_11 = new Font(Font.FontFamily.TIMES_ROMAN, 12,
                Font.NORMAL);
        Paragraph paragraph = new Paragraph();
        paragraph.setFont(smallBold);
        // Paragraph.add(String) takes the paragraph's current font, so the heading is drawn in the
        // 22-point grey underlined font and the later text in catFont.
        paragraph.add(btnDialog.getText() + "\n");

        // One empty cell in a one-column table; adding it more than once gives one bordered empty
        // row each time.
        PdfPTable table_details = new PdfPTable(1);
        PdfPCell cell;
        cell = new PdfPCell(new Paragraph(""));
        table_details.addCell(cell);

        paragraph.setFont(catFont);
        paragraph.add("\n QUOTATION \n \n");
        // Alignment applies to the whole paragraph, so both the heading and "QUOTATION" are
        // centred.
        paragraph.setAlignment(Element.ALIGN_CENTER);
        document.add(paragraph);

        // add a couple of blank lines
        document.add(table_details);
        document.add(table_details);
        document.add(table_details);

        Paragraph phrase = new Paragraph();
        PdfPTable table;

        phrase.setFont(boldTimes_11);
        // Only the last setFont call counts, so every clone of phrase starts empty and uses
        // 12-point normal Times.
        phrase.setFont(times_11);
        phrase.setFont(times_11);

        table = new PdfPTable(3);
        cell = new PdfPCell(new Phrase("Motor Premium Computation Table"));
        cell.setColspan(4);

        table = new PdfPTable(4);
        table.setWidthPercentage(100);
        PdfPCell c1;
        // Each label uses a fresh clone, so text added to one cell does not carry into another.
        Phrase cp1 = (Paragraph)phrase.clone();
        Phrase cp2 = (Paragraph) phrase.clone();
        cp2.add("IDV of the Vehicle");
        table.addCell(cp2);
        table.addCell(field0.getText().toString());
        cp1.add("Zone");
        table.addCell(cp1);
        table.addCell(field2.getText().toString());
        // The weights add up to 100, so the columns take 30%, 20%, 30% and 20% of the page width.
        table.setWidths(new float[]{30, 20, 30, 20});
        document.add(table);

        table = new PdfPTable(4);
        table.setWidthPercentage(100);
        Phrase cp3 = (Paragraph) phrase.clone();
        cp3.add("Year of Manufacture");
        table.addCell(cp3);
        table.addCell(field1.getText().toString());
        Phrase cp4 = (Paragraph) phrase.clone();
        cp4.add("Cubic Capacity");
        table.addCell(cp4);
        table.addCell(field3.getText().toString());
        table.setWidths(new float[]{30, 20, 30, 20});
        document.add(table);

        // The first two cells are left blank so that seating capacity lines up in the right-hand
        // pair, under Zone and Cubic Capacity.
        table = new PdfPTable(4);
        table.setWidthPercentage(100);
        Phrase cp5 = (Paragraph) phrase.clone();
        cp5.add("");
        table.addCell(cp5);
        table.addCell("");
        Phrase cp6 = (Paragraph) phrase.clone();
        cp6.add("Seating Capacity");
        table.addCell(cp6);
        table.addCell(field19.getText().toString());
        table.setWidths(new float[]{30, 20, 30, 20});
        document.add(table);

        // A one-column table with a single newline cell works as a bordered spacer between
        // sections.
        table = new PdfPTable(1);
        table.setWidthPercentage(100);
        table.addCell("\n");
        document.add(table);

        table = new PdfPTable(4);
        table.setWidthPercentage(100);

        Phrase ptaxall1 = (Paragraph)phrase.clone();
        ptaxall1.add("Own Damage Premium(A)");
        table.addCell(ptaxall1);

        Phrase ptaxall2 = (Paragraph)phrase.clone();
        ptaxall2.add("Rupees");
        table.addCell(ptaxall2);

        Phrase ptaxall3 = (Paragraph)phrase.clone();
        ptaxall3.add("Liability Premium(B)");
        table.addCell(ptaxall3);

        Phrase ptaxall4 = (Paragraph)phrase.clone();
        ptaxall4.add("Rupees");
        table.addCell(ptaxall4);

        // The same 35/15/35/15 split is used by table3 below, so the headers sit over its columns.
        table.setWidths(new float[]{35, 15, 35, 15});
        document.add(table);

        PdfPTable table3 = new PdfPTable(4);
        table3.setWidthPercentage(100);
        // Four columns and 32 cells make 8 full rows; cells 4k to 4k+1 are the own-damage label
        // and amount of row k, and cells 4k+2 to 4k+3 are the liability pair.
        for (int i = 0; i < 32; i++) {
            // Even indexes are labels and odd indexes are right-aligned amounts. Rows 3 to 6 leave
            // the liability pair empty (cells 14-15, 18-19, 22-23, 26-27), so that total liability
            // (B) shares the last row with net own damage (A).
            if(i == 0)
                table3.addCell("Vehicle Basic Rate");
            else if(i == 1) {
                // Amounts are printed as the text on screen; nothing in this method computes or
                // checks them.
                c1 = new PdfPCell(new Phrase(field4.getText().toString()));
                c1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table3.addCell(c1);
            }
            else if(i==2)
                table3.addCell("Liability Premium (TP)");
            else if(i==3) {
                c1 = new PdfPCell(new Phrase(field12.getText().toString()));
                c1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table3.addCell(c1);
            }
            else if(i==4)
                table3.addCell("Basic for vehicle Premium");
            else if(i==5){
                c1 = new PdfPCell(new Phrase(field5.getText().toString()));
                c1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table3.addCell(c1);
            }
            else if(i==6)
                table3.addCell("PA owner driver");
            else if(i==7) {
                c1 = new PdfPCell(new Phrase(field13.getText().toString()));
                c1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table3.addCell(c1);
            }
            else if(i==8)
                table3.addCell("Discount on OD premium");
            else if(i==9) {
                c1 = new PdfPCell(new Phrase(field6.getText().toString()));
                c1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table3.addCell(c1);
            }
            else if(i==10)
                table3.addCell("PA To Paid Driver");
            else if(i==11){
                c1 = new PdfPCell(new Phrase(field14.getText().toString()));
                c1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table3.addCell(c1);
            }
            else if(i==12)
                table3.addCell("Basic OD After Discount");
            else if(i==13){
                c1 = new PdfPCell(new Phrase(field7.getText().toString()));
                c1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table3.addCell(c1);
            }
            else if(i==14)
                table3.addCell("");
            else if(i==15)
                table3.addCell("");
            else if(i==16)
                table3.addCell("IMT 23");
            else if(i==17){
                c1 = new PdfPCell(new Phrase(field8.getText().toString()));
                c1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table3.addCell(c1);
            }
            else if(i==18)
                table3.addCell("");
            else if(i==19)
                table3.addCell("");
            else if(i==20)
                table3.addCell("Total Own Damage Premium");
            else if(i==21){
                c1 = new PdfPCell(new Phrase(field9.getText().toString()));
                c1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table3.addCell(c1);
            }
            else if(i==22)
                table3.addCell("");
            else if(i==23)
                table3.addCell("");
            else if(i==24)
                table3.addCell("No Claim Bonus");
            else if(i==25){
                c1 = new PdfPCell(new Phrase(field10.getText().toString()));
                c1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table3.addCell(c1);
            }
            else if(i==26)
                table3.addCell("");
            else if(i==27)
                table3.addCell("");
            else if(i==28)
                table3.addCell("Net Own Damage Premium (A)");
            else if(i==29){
                c1 = new PdfPCell(new Phrase(field11.getText().toString()));
                c1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table3.addCell(c1);
            }
            else if(i==30)
                table3.addCell("Total Liability Premium (B)");
            else if(i==31){
                c1 = new PdfPCell(new Phrase(field15.getText().toString()));
                c1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table3.addCell(c1);
            }
        }
        // Without widths, iText would split the four columns equally instead of using the header's
        // 35/15/35/15.
        table3.setWidths(new float[]{35, 15, 35, 15});
        document.add(table3);

        PdfPTable table2_table = new PdfPTable(1);
        table2_table.setWidthPercentage(100);
        table2_table.addCell("\n");
        document.add(table2_table);

        PdfPTable table1 = new PdfPTable(2);
        table1.setWidthPercentage(100);

        Phrase px = (Paragraph)phrase.clone();
        px.add("Total Premium Before Service Tax (A+B)");
        table1.addCell(px);

        // field16 comes from the "TP" extra and is shown as given, not added up from (A) and (B).
        table1.addCell(field16.getText().toString());


        document.add(table1);

        PdfPTable table5 = new PdfPTable(2);
        table5.setWidthPercentage(100);

        Phrase px5 = (Paragraph)phrase.clone();
        px5.add("GST @18%");

        table5.addCell(px5);

        // The tax amount is the "TAX" extra as shown on screen; the 18% in the label is not
        // applied here.
        table5.addCell(field17.getText().toString());


        document.add(table5);

        PdfPTable table6 = new PdfPTable(2);
        table6.setWidthPercentage(100);

        Phrase px6 = (Paragraph)phrase.clone();
        px6.add("Final Premium");

        table6.addCell(px6);

        table6.addCell(field18.getText().toString());


        document.add(table6);

        Paragraph note_cheque = (Paragraph)phrase.clone();
        // Uses the entry chosen in the bottom sheet as the payee name.
        note_cheque.add("\nKindly pay cheque/DD in favor of " + btnDialog.getText() + ". \n");
        document.add(note_cheque);

        Paragraph note = (Paragraph)phrase.clone();
        note.add("\n Documents Required:-\n\n");
        document.add(note);


        table = new PdfPTable(1);
        table.addCell( new Phrase("1. Previous Policy Copy\n"));
        table.setWidthPercentage(100);
        document.add(table);


        PdfPTable table999 = new PdfPTable(1);
        table999.addCell(new Phrase("2. RC copy\n"));
        table999.setWidthPercentage(100);
        document.add(table999);

        Paragraph note_last = (Paragraph)phrase.clone();
        note_last.add( "Note : In case of any claim, NCB will be revised and hence Quotation is Subject to Change.\n\n");
        document.add(note_last);

        Paragraph note_last1 = (Paragraph)phrase.clone();
        note_last1.add( "Quote Validity: This Quote is valid for 7 days from date of generation.\n\n");
        document.add(note_last1);

        Paragraph note_last2 = (Paragraph)phrase.clone();
        // Company name, email, phone and quote date come from static fields of LandingPage, so
        // they print as whatever LandingPage last set.
        note_last2.add("Company Name : '" + LandingPage.got_companyName + "'        Email ID : " + LandingPage.got_companyEmail +"\n");
        note_last2.add("Contact No : " + LandingPage.got_companyPhoneNo + "         Quote Date : " + LandingPage.DateToday +"\n\n");

        document.add(note_last2);

        Paragraph note_last3 = (Paragraph)phrase.clone();
        note_last3.add("Made By : Motor Insurance Calculator App [MIC]\n");
        note_last3.add("Download Free At : https://play.google.com/store/apps/details?id=com.example.motorinsurance");

        document.add(note_last3);

        // Starts a new page once all the quotation content has been added.
        document.newPage();

        // Runs inside CreatePdf_and_Store's try block, so a failing query shows the error toast
        // too; the first member row is copied into _name and _phone_no.
        openDatabase();
        cursor = database.rawQuery(SELECT_SQL_1, null);
        cursor.moveToFirst();
        showRecords_1();
        cursor.close();
        database.close();
    }

}
