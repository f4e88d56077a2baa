/*
 * Shows a two-wheeler insurance quotation whose figures arrive as Intent extras, and turns it into
 * a PDF once the user picks a policy name. initilizeViews copies each extra into its TextView.
 * Tapping btnDialog opens a bottom sheet, and choosing an item there stores the figures through
 * DatabaseHandler.addTwoWheeler, reads the largest tw_id back, and writes Two_wheeler_ID_<id>.pdf
 * under Motor_Insurance_PDF/TwoWheeler in external storage. The save button then opens that file
 * in Pdf_Viewer, and share hands it to a chooser through a FileProvider URI. Both buttons build
 * their path from auto_id, which only that pick sets, so they have to come after it.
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

public class Twowheeler_Next extends AppCompatActivity implements ItemAdapter.ItemListener {
    final Context context = this;
    private TextView btnDialog;
    /**
     * Built during field initialisation with the activity as context. In this class it is used
     * only for the insert in onSaveClicked; reads go through db1 instead.
     */
    DatabaseHandler db = new DatabaseHandler(this);
    int count = 1;
    /**
     * Shared by CreatePdf_and_Store and addTitlePage. Each query assigns it afresh, and the first
     * cursor is closed before addTitlePage opens the second, so neither method may run its query
     * while the other's cursor is still open.
     */
    private Cursor c;
    String FILE;
    private ImageView spinnerImage;

    /**
     * Opened anew by openDatabase before each query and closed right after it, so it holds no open
     * handle between calls.
     */
    private SQLiteDatabase db1;
    Button save;
    Button share;
    Button viewPdf;

    /**
     * The calculator icon starts this package and class as an explicit component. If no such
     * activity is installed, startActivity throws ActivityNotFoundException, and the click handler
     * answers that with a Snackbar.
     */
    private static final String CALCULATOR_PACKAGE_NAME =
            "com.android.calculator2";
    private static final String CALCULATOR_CLASS_NAME =
            "com.android.calculator2.Calculator";

    /**
     * An aggregate without GROUP BY always yields exactly one row, so moveToFirst succeeds even on
     * an empty table. In that case the column value is NULL.
     */
    private static final String SELECT_SQL = "SELECT max(tw_id) as tw_id FROM two_wheeler";
    /**
     * Set only by showRecords during CreatePdf_and_Store. The same value ends up in the file name,
     * in the viewer path and in the shared file, so all three stay consistent only while this
     * field is unchanged between them.
     */
    String auto_id;
    String auto_id1;
    /**
     * Runs after the PDF body has been written. showRecords_1 takes its values from LandingPage
     * rather than from this cursor.
     */
    private static final String SELECT_SQL_1 = "SELECT * FROM member";
    String _name;
    String _phone_no;
    String _emailId;
    Policy_Names policy_names;
    LinearLayout linearLayoutBottom;
    /**
     * The field TextViews are filled once from the launching Intent. They are then read in two
     * places: positionally by onSaveClicked and cell by cell by addTitlePage, so changing what a
     * field holds affects both the stored row and the PDF.
     */
    TextView field0;
    TextView field1;
    TextView field2;
    TextView field03;
    TextView field4;
    TextView field5;
    TextView field6;
    TextView field7;
    TextView field8;
    TextView field9;
    TextView field10;
    TextView field11;
    TextView field12;
    TextView field13;
    TextView field14;
    TextView field15;
    TextView field16;
    TextView field17;
    TextView field18;
    TextView field19;
    TextView field20;
    TextView field21;
    /**
     * Receives the same "total_pre" extra as field21 but lives in a different view,
     * editText122_hit. It is neither saved nor printed.
     */
    TextView field21_hit;
    TextView field00;
    TextView field22;
    /**
     * Cleared by the dismiss listener, so a non-null value means a sheet is currently showing. The
     * item click handler checks it before acting.
     */
    private BottomSheetDialog mBottomSheetDialog;
    BottomSheetBehavior behavior;
    ImageView calculator_toolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_twowheeler_next);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Must run before the listeners below, because save, share and btnDialog are first
        // assigned inside it; calling setOnClickListener on them earlier would dereference null.
        initilizeViews();

        save.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The same directory and name pattern is built in CreatePdf_and_Store and
                // sendEmail; all three must stay identical, or the viewer and the share intent
                // will point at a file that was never written.
                String filePath = Environment.getExternalStorageDirectory()
                        + "/Motor_Insurance_PDF/TwoWheeler"+"/"+ "Two_wheeler_ID_" + auto_id + ".pdf";

                Intent intent = new Intent(getApplicationContext(), Pdf_Viewer.class);
                intent.putExtra("path", filePath);
                startActivity(intent);
            }
        });

        share.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                sendEmail();
            }
        });

        // The icon lives in the toolbar layout set up above, so it is looked up here rather than
        // in initilizeViews.
        calculator_toolbar=(ImageView) findViewById(R.id.calculator_toolbar);


        calculator_toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Start the Android stock calculator app.
                Intent intent = new Intent();

                intent.setAction(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);

                // ACTION_MAIN with CATEGORY_LAUNCHER plus an explicit component mirrors how a
                // launcher opens that app's entry activity.
                intent.setComponent(new ComponentName(
                        CALCULATOR_PACKAGE_NAME,CALCULATOR_CLASS_NAME));

                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    Snackbar.make(view, "Not Able to Open Calculator", Snackbar.LENGTH_LONG)
                            .setAction("OK", null).show();
                }
            }
        });


    }

    /**
     * Called only from the bottom sheet item click, right after onSaveClicked. It fetches the row
     * id, makes the folder, writes the whole quotation through addTitlePage, and closes the
     * document. Failures while writing are reported in a short Toast rather than rethrown.
     */
    private void CreatePdf_and_Store() {

        openDatabase();
        // Reads the largest tw_id after onSaveClicked has inserted its row. The id of that insert
        // is not taken directly, so the file name follows whatever row has the highest id at this
        // moment.
        c = db1.rawQuery(SELECT_SQL, null);
        c.moveToFirst();
        showRecords();
        c.close();
        db1.close();

        // mkdirs returns false when the folder already exists, and that result is ignored, so
        // repeated picks reuse the same folder.
        File pdfFolder = new File(Environment.getExternalStorageDirectory().toString() + "/Motor_Insurance_PDF/TwoWheeler");
        pdfFolder.mkdirs();
        // This local shadows the FILE field. Picking again for the same auto_id overwrites the
        // earlier PDF, because FileOutputStream truncates an existing file.
        String FILE = Environment.getExternalStorageDirectory().toString() + "/Motor_Insurance_PDF/TwoWheeler" + "/" + "Two_wheeler_ID_" + auto_id + ".pdf";
        auto_id1="Two_wheeler_ID_" + auto_id;

        Document document = new Document(PageSize.A4);

        try {
            // The writer has to be attached before document.open(), otherwise iText has no output
            // to render the pages into.
            PdfWriter.getInstance(document, new FileOutputStream(FILE));
            document.open();
            addMetaData(document);
            addTitlePage(document);

        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Error" + e.getMessage(), Toast.LENGTH_SHORT
            ).show();
        }
        // Closing the document is what flushes the pages and closes the file stream. Leaving it
        // out would leave the file incomplete.
        document.close();

    }

    /**
     * Shares the PDF for the current auto_id. It does not check that the file exists, so a share
     * made before any pick or after a failed write refers to a missing file.
     */
    private void sendEmail() {


        String FILE = Environment.getExternalStorageDirectory() + "/Motor_Insurance_PDF/TwoWheeler"+"/"+ "Two_wheeler_ID_" + auto_id + ".pdf";
        File file = new File(FILE);

        Intent emailIntent = new Intent(Intent.ACTION_SEND);

        // The authority has to match a FileProvider declared in the app manifest, and the file has
        // to sit under one of its configured paths. Otherwise getUriForFile throws
        // IllegalArgumentException.
        Uri path = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        emailIntent.setType("application/pdf");
        // Converting the URI to a string and parsing it back yields an equal content URI, so the
        // receiver gets exactly what FileProvider produced.
        emailIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(String.valueOf(path)));
        // Without this grant the chosen app could not open the content URI, since the file stays
        // private to this app's provider.
        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Quotation");
        emailIntent.putExtra(Intent.EXTRA_TEXT, Policy_Names.emailMessage());
        startActivity(Intent.createChooser(emailIntent, "Share File"));

    }

    public void addMetaData(Document document) {
    }


    /**
     * Builds a new dialog on every tap and lists the items from Policy_Names.createItems(). Only
     * the anonymous listener below reacts to a choice; it saves the quotation and generates the
     * PDF.
     */
    private void showBottomSheetDialog() {
        mBottomSheetDialog = new BottomSheetDialog(this);
        View sheetView = getLayoutInflater().inflate(R.layout.sheet, null);
        RecyclerView recyclerView = (RecyclerView) sheetView.findViewById(R.id.recyclerView);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new ItemAdapter(policy_names.createItems(),
                new ItemAdapter.ItemListener() {

                    @Override
                    public void onItemClick(Item item) {
                        // Guards against a click arriving after the dismiss listener has already
                        // cleared the reference.
                        if (mBottomSheetDialog != null) {
                            mBottomSheetDialog.dismiss();
                            // The chosen title is read back from btnDialog by addTitlePage, both
                            // for the heading and for the cheque payee line, so it must be set
                            // before CreatePdf_and_Store runs.
                            btnDialog.setText(item.getTitle());
                            spinnerImage.setImageResource(item.getDrawableResource());
                            linearLayoutBottom.setVisibility(View.VISIBLE);

                            // The insert has to come first, because CreatePdf_and_Store names the
                            // file after the highest tw_id, which is expected to include this new
                            // row.
                            onSaveClicked();

                            CreatePdf_and_Store();
                        }
                    }
                }
        ));
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.show();
        // Remove the reference
        mBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mBottomSheetDialog = null;
            }
        });

    }

    /**
     * Callback required by ItemAdapter.ItemListener. The sheet's adapter is given its own
     * anonymous listener, so item picks in showBottomSheetDialog go there rather than here.
     */
    @Override
    public void onItemClick(final Item item) {
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

    }

    /**
     * Builds one cell with trimmed text and the given alignment and column span. text must be
     * non-null, since trim() is called on it. For blank text, the 10-point minimum height keeps an
     * empty row visible.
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
            cell.setMinimumHeight(10f);
        }
        //add the cell to the table
        table.addCell(cell);

    }


    /**
     * Writes the full quotation onto the open document: a heading with the chosen policy name,
     * figure tables filled from the field TextViews, the totals, payment and document notes, and
     * company details from LandingPage. It ends by reopening the database for the member query.
     * Any DocumentException from setWidths or document.add propagates to CreatePdf_and_Store.
     */
    public void addTitlePage(Document document)
            throws DocumentException {
        Font col0 = new Font(Font.FontFamily.TIMES_ROMAN, 18,
                Font.BOLD);
        Font boldTitle = new Font(Font.FontFamily.TIMES_ROMAN, 22,
                Font.BOLD | Font.UNDERLINE, BaseColor.GRAY);


        Font boldTitle_small = new Font(Font.FontFamily.TIMES_ROMAN, 12,
                Font.BOLD);

        Font smallTitle = new Font(Font.FontFamily.TIMES_ROMAN, 12,
                Font.NORMAL);


        Paragraph preface = new Paragraph();

        // Phrase.add(String) uses the paragraph's current font, so the chosen name is set in
        // 22-point bold underlined gray, and the text added after setFont(col0) is set in 18-point
        // bold.
        preface.setFont(boldTitle);

        preface.add(btnDialog.getText() + "\n");

        // A one-column table with a single empty cell. Adding the same table three times draws
        // three thin bordered empty rows as a spacer below the heading.
        PdfPTable table_pdf = new PdfPTable(1);
        PdfPCell cell_pdf;
        cell_pdf = new PdfPCell(new Paragraph(""));
        table_pdf.addCell(cell_pdf);


        preface.setFont(col0);
        preface.add("\n" + "Quotation" + "\n" + " " + "\n" + " " + "\n" + "");
        preface.setAlignment(Element.ALIGN_CENTER);
        document.add(preface);
        document.add(table_pdf);
        document.add(table_pdf);
        document.add(table_pdf);
        // p2 is only a template carrying the 12-point normal font. Each label is added to a fresh
        // clone of it, so labels do not pile up in one paragraph.
        Paragraph p2 = new Paragraph();
        p2.setFont(smallTitle);
        p2.setFont(smallTitle);
        p2.setFont(smallTitle);
        PdfPTable table = new PdfPTable(3);
        PdfPCell cell0 = new PdfPCell(new Phrase("Quotation"));
        Paragraph p8 = (Paragraph) p2.clone();

        // Four columns hold two label/value pairs in one row. Exactly four cells are added, so the
        // row is complete; PdfPTable only renders rows that are filled.
        PdfPTable table_y = new PdfPTable(4);
        table_y.setWidthPercentage(100);

        p8 = (Paragraph) p2.clone();
        p8.add("IDV of the Vehicle");
        table_y.addCell(p8);

        table_y.addCell(field0.getText().toString());

        p8 = (Paragraph) p2.clone();
        p8.add("Vehicle's Cubic Capacity");
        table_y.addCell(p8);

        table_y.addCell(field03.getText().toString());

        // Relative widths that add up to 100, so labels take 30% and values 20% of the full page
        // width set by setWidthPercentage(100).
        float[] columnWidths3 = new float[]{30f, 20f, 30f, 20f};
        table_y.setWidths(columnWidths3);

        document.add(table_y);

        PdfPTable table5 = new PdfPTable(4);
        table5.setWidthPercentage(100);

        p8 = (Paragraph) p2.clone();
        p8.add("Year of Manufacture");
        table5.addCell(p8);

        table5.addCell(field1.getText().toString());

        p8 = (Paragraph) p2.clone();
        p8.add("Zone");
        table5.addCell(p8);

        table5.addCell(field2.getText().toString());

        float[] columnWidths4 = new float[]{30f, 20f, 30f, 20f};
        table5.setWidths(columnWidths4);

        document.add(table5);

        // A full-width single-cell row holding only a newline, used as a vertical gap between
        // table groups.
        PdfPTable table_pdf_1 = new PdfPTable(1);
        table_pdf_1.setWidthPercentage(100);
        table_pdf_1.addCell("\n");
        document.add(table_pdf_1);

        PdfPTable table_3 = new PdfPTable(4);
        table_3.setWidthPercentage(100);

        p8 = (Paragraph) p2.clone();
        p8.add("Own Damage Premium(A)");
        table_3.addCell(p8);

        p8 = (Paragraph) p2.clone();
        p8.add("Rupees");
        table_3.addCell(p8);

        p8 = (Paragraph) p2.clone();
        p8.add("Liability Premium(B)");
        table_3.addCell(p8);

        p8 = (Paragraph) p2.clone();
        p8.add("Rupees");
        table_3.addCell(p8);


        // 35/15 gives the longer premium headings more room than the values, and it matches the
        // widths later used for table_2, so the columns line up.
        float[] columnWidths = new float[]{35f, 15f, 35f, 15f};
        table_3.setWidths(columnWidths);

        document.add(table_3);

        // Ten rows of four cells. The left pair lists own damage items down to Net Own Damage
        // Premium (A), and the right pair lists liability items down to Total Liability Premium
        // (B).
        PdfPTable table_2 = new PdfPTable(4);
        table_2.setWidthPercentage(100);

        // Even indices are labels and odd indices right-aligned values. For example, i = 0..3
        // gives "Vehicle Basic Rate", field4, "Liability Premium (TP)", field14. All forty cells
        // fill complete rows.
        for (int i = 0; i < 40; i++) {
            if(i == 0){
                table_2.addCell("Vehicle Basic Rate");
            }else if(i == 1){
                PdfPCell PdfPTable = new PdfPCell(new Phrase(field4.getText().toString()));
                PdfPTable.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table_2.addCell(PdfPTable);
            }else if(i == 2){
                table_2.addCell("Liability Premium (TP)");
            }else if(i == 3) {
                PdfPCell PdfPTable = new PdfPCell(new Phrase(field14.getText().toString()));
                PdfPTable.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table_2.addCell(PdfPTable);
            }else if(i == 4){
                table_2.addCell("Basic for Vehicle");
            }else if(i == 5){
                PdfPCell PdfPTable = new PdfPCell(new Phrase(field5.getText().toString()));
                PdfPTable.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table_2.addCell(PdfPTable);
            }else if(i == 6){
                table_2.addCell("PA Owner Driver");
            }else if(i == 7) {
                PdfPCell PdfPTable = new PdfPCell(new Phrase(field15.getText().toString()));
                PdfPTable.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table_2.addCell(PdfPTable);
            }else if(i == 8){
                table_2.addCell("Discount on OD Premium");
            }else if(i == 9) {
                PdfPCell PdfPTable = new PdfPCell(new Phrase(field6.getText().toString()));
                PdfPTable.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table_2.addCell(PdfPTable);
            }else if(i == 10){
                table_2.addCell("PA Benefits for Unnamed Passenger");
            }else if(i == 11) {
                PdfPCell PdfPTable = new PdfPCell(new Phrase(field17.getText().toString()));
                PdfPTable.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table_2.addCell(PdfPTable);

            }else if(i == 12){
                table_2.addCell("Basic OD Premium  after Discount");
            }else if(i == 13) {
                PdfPCell PdfPTable = new PdfPCell(new Phrase(field7.getText().toString()));
                PdfPTable.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table_2.addCell(PdfPTable);
            }else if(i == 14){
                table_2.addCell("LL to Paid Driver");
            }else if(i == 15) {
                PdfPCell PdfPTable = new PdfPCell(new Phrase(field16.getText().toString()));
                PdfPTable.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table_2.addCell(PdfPTable);
            }else if(i == 16){
                table_2.addCell("Electric/Electronics Accessories");
            }else if(i == 17) {
                PdfPCell PdfPTable = new PdfPCell(new Phrase(field8.getText().toString()));
                PdfPTable.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table_2.addCell(PdfPTable);
            }else if(i == 18) {
                // From the fifth row on, the liability column has nothing to show, so empty
                // label/value cells keep the right pair aligned until Total Liability Premium (B)
                // at i = 38 and 39.
                table_2.addCell("");
            }else if(i == 19){
                table_2.addCell("");
            }else if(i == 20){
                table_2.addCell("Total Basic Premium");
            }else if(i == 21) {
                PdfPCell PdfPTable = new PdfPCell(new Phrase(field9.getText().toString()));
                PdfPTable.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table_2.addCell(PdfPTable);

            }else if(i == 22){
                table_2.addCell("");
            }else if(i == 23){
                table_2.addCell("");
            }else if(i == 24){
                table_2.addCell("No Claim Bonus");
            }else if(i == 25) {
                PdfPCell PdfPTable = new PdfPCell(new Phrase(field10.getText().toString()));
                PdfPTable.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table_2.addCell(PdfPTable);

            }else if(i == 26){
                table_2.addCell("");
            }else if(i == 27){
                table_2.addCell("");
            }else if(i == 28){
                table_2.addCell("Net Own Damage Premium");
            }else if(i == 29) {
                PdfPCell PdfPTable = new PdfPCell(new Phrase(field11.getText().toString()));
                PdfPTable.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table_2.addCell(PdfPTable);

            }else if(i == 30){
                table_2.addCell("");
            }else if(i == 31){
                table_2.addCell("");
            }else if(i == 32){
                table_2.addCell("Zero Dep. Premium");
            }else if(i == 33) {
                PdfPCell PdfPTable = new PdfPCell(new Phrase(field12.getText().toString()));
                PdfPTable.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table_2.addCell(PdfPTable);
            }else if(i == 34){
                table_2.addCell("");
            }else if(i == 35){
                table_2.addCell("");
            }else if(i == 36){
                table_2.addCell("Net Own Damage Premium (A)");
            }else if(i == 37) {
                PdfPCell PdfPTable = new PdfPCell(new Phrase(field13.getText().toString()));
                PdfPTable.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table_2.addCell(PdfPTable);

            }else if(i == 38){
                table_2.addCell("Total Liability Premium (B)");
            }else if(i == 39) {
                PdfPCell PdfPTable = new PdfPCell(new Phrase(field18.getText().toString()));
                PdfPTable.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table_2.addCell(PdfPTable);
            }else {
                table_2.addCell("hi" + i);
            }
        }

        float[] columnWidth = new float[]{35f, 15f, 35f, 15f};
        table_2.setWidths(columnWidth);

        document.add(table_2);


        PdfPTable table_0 = new PdfPTable(1);
        table_0.setWidthPercentage(100);
        table_0.addCell("\n");
        document.add(table_0);

        // Two columns with default equal widths, so the label and its value each take half of the
        // page width.
        PdfPTable table_y1 = new PdfPTable(2);
        table_y1.setWidthPercentage(100);

        p8 = (Paragraph) p2.clone();
        p8.add("Total Premium before Service Tax (A+B)");
        table_y1.addCell(p8);

        table_y1.addCell(field19.getText().toString());

        document.add(table_y1);

        PdfPTable table_y2 = new PdfPTable(2);
        table_y2.setWidthPercentage(100);

        p8 = (Paragraph) p2.clone();
        // The label text is fixed. The printed value is whatever arrived in the "tax_14" extra,
        // through field20.
        p8.add("GST @18%");
        table_y2.addCell(p8);

        table_y2.addCell(field20.getText().toString());

        document.add(table_y2);

        PdfPTable table_y3 = new PdfPTable(2);
        table_y3.setWidthPercentage(100);

        p8 = (Paragraph) p2.clone();
        p8.add("Final Premium");
        table_y3.addCell(p8);

        table_y3.addCell(field21.getText().toString());

        document.add(table_y3);


        p8 = (Paragraph) p2.clone();
        p8.add("\n" + "Kindly pay Cheque/DD in favor of " + btnDialog.getText() + ". ");
        document.add(p8);

        p8 = (Paragraph) p2.clone();
        p8.add("\n" + "Documents Required:-" + "\n" + "\n");
        document.add(p8);

        PdfPTable table12 = new PdfPTable(1);
        table12.addCell("1. Previous Policy Copy\n");
        table12.setWidthPercentage(100);
        document.add(table12);

        PdfPTable table123 = new PdfPTable(1);
        table123.addCell("2. RC copy\n");
        table123.setWidthPercentage(100);
        document.add(table123);

        p8 = (Paragraph) p2.clone();
        p8.add("Note : In case of any claim, NCB will be revised and hence Quotation is Subject to Change.\n\n");
        document.add(p8);

        p8 = (Paragraph) p2.clone();
        p8.add("Quote Validity: This Quote is valid for 7 days from date of generation.\n\n");
        document.add(p8);

        p8 = (Paragraph) p2.clone();
        // Company name, email, phone and quote date come from static fields of LandingPage, so
        // they reflect whatever that screen last stored there.
        p8.add("Company Name : '" + LandingPage.got_companyName + "'" + "        Email ID : " + LandingPage.got_companyEmail + "\n");
        p8.add("Contact No : " + LandingPage.got_companyPhoneNo + "         Quote Date : " + LandingPage.DateToday + "\n\n");
        document.add(p8);

        p8 = (Paragraph) p2.clone();
        p8.add("Made By : Motor Insurance Calculator App [MIC]\n");
        p8.add("Download Free At : https://play.google.com/store/apps/details?id=com.example.motorquote");
        document.add(p8);

        // Ends the current page once the quotation text is complete.
        document.newPage();

        // Opens db1 again, after CreatePdf_and_Store has closed it, and closes it straight after.
        // showRecords_1 copies the LandingPage company details into _name, _phone_no and _emailId.
        openDatabase();
        c = db1.rawQuery(SELECT_SQL_1, null);
        c.moveToFirst();
        showRecords_1();
        c.close();
        db1.close();

    }


    /**
     * Looks up the buttons and the policy picker, creates policy_names, and copies each Intent
     * extra into its TextView. It has to finish before any click handler or addTitlePage reads
     * these views.
     */
    private void initilizeViews() {
        Intent intent = getIntent();

        save = (Button) findViewById(R.id.button);
        share = (Button) findViewById(R.id.button1);
        spinnerImage=(ImageView) findViewById(R.id.imageviewSpinner);

        btnDialog = (TextView) findViewById(R.id.btnDialog);
        btnDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                showBottomSheetDialog();
            }
        });
        policy_names=new Policy_Names();

        linearLayoutBottom=(LinearLayout)findViewById(R.id.llBottom);

        String get_IDV= intent.getStringExtra("IDV");
        field0=(TextView)findViewById(R.id.editText100);
        // The field receives the extra only while its layout text is empty; if the layout already
        // shows text, it is cleared instead. A missing extra gives null, which setText shows as
        // empty text.
        if(field0.getText().toString().equals("")) {
            field0.setText(get_IDV);
        }else{
            field0.setText("");
        }

        String get_YOM= intent.getStringExtra("YOM");
        field1=(TextView)findViewById(R.id.editText101);
        if(field1.getText().toString().equals("")) {
            field1.setText(get_YOM);
        }else{
            field1.setText("");
        }

        String get_ZONE= intent.getStringExtra("ZONE");
        field2=(TextView)findViewById(R.id.editText102);
        if(field2.getText().toString().equals("")) {
            field2.setText(get_ZONE);
        }else{
            field2.setText("");
        }

        String get_CC= intent.getStringExtra("CC");
        field03=(TextView)findViewById(R.id.editText103);
        if(field03.getText().toString().equals("")) {
            field03.setText(get_CC);
        }else{
            field03.setText("");
        }

        String get_BVR= intent.getStringExtra("BVR");
        field4=(TextView)findViewById(R.id.editText104);
        if(field4.getText().toString().equals("")) {
            field4.setText(get_BVR);
        }else{
            field4.setText("");
        }

        String get_BOV= intent.getStringExtra("BOV");
        field5=(TextView)findViewById(R.id.editText105);
        if(field5.getText().toString().equals("")) {
            field5.setText(get_BOV);
        }else{
            field5.setText("");
        }

        String get_DOODP= intent.getStringExtra("DOODP");
        field6=(TextView)findViewById(R.id.editText106);
        if(field6.getText().toString().equals("")) {
            field6.setText(get_DOODP);
        }else{
            field6.setText("");
        }

        String get_BODP= intent.getStringExtra("BODP");
        field7=(TextView)findViewById(R.id.editText107);
        if(field7.getText().toString().equals("")) {
            field7.setText(get_BODP);
        }else{
            field7.setText("");
        }

        String get_AV= intent.getStringExtra("AV");
        field8=(TextView)findViewById(R.id.editText108);
        if(field8.getText().toString().equals("")) {
            field8.setText(get_AV);
        }else{
            field8.setText("");
        }

        String get_TBP= intent.getStringExtra("TBP");
        field9=(TextView)findViewById(R.id.editText109);
        if(field9.getText().toString().equals("")) {
            field9.setText(get_TBP);
        }else{
            field9.setText("");
        }

        String get_NCB= intent.getStringExtra("NCB");
        field10=(TextView)findViewById(R.id.editText110);
        if(field10.getText().toString().equals("")) {
            field10.setText(get_NCB);
        }else{
            field10.setText("");
        }

        String get_NODP= intent.getStringExtra("NODP");
        field11=(TextView)findViewById(R.id.editText111);
        if(field11.getText().toString().equals("")) {
            field11.setText(get_NODP);
        }else{
            field11.setText("");
        }

        String get_ZDP= intent.getStringExtra("ZDP");
        field12=(TextView)findViewById(R.id.editText112);
        if(field12.getText().toString().equals("")) {
            field12.setText(get_ZDP);
        }else{
            field12.setText("");
        }

        String get_TTA= intent.getStringExtra("TTA");
        field13=(TextView)findViewById(R.id.editText113);
        if(field13.getText().toString().equals("")) {
            field13.setText(get_TTA);
        }else{
            field13.setText("");
        }

        String get_LP= intent.getStringExtra("LP");
        field14=(TextView)findViewById(R.id.editText114);
        if(field14.getText().toString().equals("")) {
            field14.setText(get_LP);
        }else{
            field14.setText("");
        }

        String get_PA= intent.getStringExtra("PA");
        field15=(TextView)findViewById(R.id.editText115);
        if(field15.getText().toString().equals("")) {
            field15.setText(get_PA);
        }else{
            field15.setText("");
        }

        String get_LL= intent.getStringExtra("LL");
        field16=(TextView)findViewById(R.id.editText116);
        if(field16.getText().toString().equals("")) {
            field16.setText(get_LL);
        }else{
            field16.setText("");
        }

        String get_PA_UN= intent.getStringExtra("PA_UN");
        field17=(TextView)findViewById(R.id.editText117);
        if(field17.getText().toString().equals("")) {
            field17.setText(get_PA_UN);
        }else{
            field17.setText("");
        }

        String get_TT1= intent.getStringExtra("TT1");
        field18=(TextView)findViewById(R.id.editText118);
        if(field18.getText().toString().equals("")) {
            field18.setText(get_TT1);
        }else{
            field18.setText("");
        }

        // Extra keys do not follow the field numbers. For example, "a_and_b_total" feeds field19,
        // "tax_14" feeds field20, and "total_pre" feeds field21.
        String total= intent.getStringExtra("a_and_b_total");
        field19=(TextView)findViewById(R.id.editText120);
        if(field19.getText().toString().equals("")) {
            field19.setText(total);
        }else{
            field19.setText("");
        }

        String service_tax= intent.getStringExtra("tax_14");
        field20=(TextView)findViewById(R.id.editText121);
        if(field20.getText().toString().equals("")) {
            field20.setText(service_tax);
        }else{
            field20.setText("");
        }

        String Final_pre= intent.getStringExtra("total_pre");
        field21=(TextView)findViewById(R.id.editText122);
        if(field21.getText().toString().equals("")) {
            field21.setText(Final_pre);
        }else{
            field21.setText("");
        }

        // Reads "total_pre" a second time, so field21 and field21_hit start with the same text.
        String Final_pree= intent.getStringExtra("total_pre");
        field21_hit=(TextView)findViewById(R.id.editText122_hit);
        if(field21_hit.getText().toString().equals("")) {
            field21_hit.setText(Final_pree);
        }else{
            field21_hit.setText("");
        }

    }




    /**
     * Runs only from the bottom sheet item click, before CreatePdf_and_Store, and inserts one
     * two_wheeler row per pick, so picking twice stores two rows.
     */
    private void onSaveClicked() {
        // Arguments are positional and must follow addTwoWheeler's parameter order; note that
        // field03 comes before field1 and field2, and that the liability figures (field14 to
        // field17) come before the total OD (field13). From field11 on, a space is appended, so
        // "1250" is stored as "1250 ". The leading "" on the earlier arguments changes nothing.
        db.addTwoWheeler(
                "1",
                "" + field0.getText().toString(),
                "" + field03.getText().toString(),
                "" + field1.getText().toString(),
                "" + field2.getText().toString(),
                "" + field4.getText().toString(),
                "" + field5.getText().toString(),
                "" + field6.getText().toString(),
                "" + field7.getText().toString(),
                "" + field8.getText().toString(),
                "" + field9.getText().toString(),
                "" + field10.getText().toString(),
                field11.getText().toString() + " ",
                field12.getText().toString() + " ",
                field14.getText().toString() + " ",
                field15.getText().toString() + " ",
                field17.getText().toString() + " ",
                field16.getText().toString() + " ",
                field13.getText().toString() + " ",
                field18.getText().toString() + " ",
                field19.getText().toString() + " ",
                field20.getText().toString() + " ",
                field21.getText().toString() + " "
        );

    }

    /**
     * MODE_PRIVATE keeps the database file readable only by this app. The file is created if it
     * does not exist yet.
     */
    protected void openDatabase() {
        db1 = openOrCreateDatabase("vehicle", Context.MODE_PRIVATE, null);
    }

    /**
     * Reads column 0 of the current row of c, which must already be positioned by moveToFirst. On
     * an empty table that column is NULL.
     */
    protected void showRecords() {
        auto_id = c.getString(0);
    }

    /**
     * Copies the company details from LandingPage's static fields into this activity's fields; the
     * member cursor is not read here.
     */
    protected void showRecords_1() {
        _name=LandingPage.got_companyName;
        _phone_no=LandingPage.got_companyPhoneNo;
        _emailId=LandingPage.got_companyEmail;

    }


}
