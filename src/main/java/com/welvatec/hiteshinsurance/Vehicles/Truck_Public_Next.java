/*
 * Shows a public goods-carrying-vehicle premium quotation whose figures arrive as Intent extras,
 * then saves those figures and writes them into an A4 PDF once an insurer is picked from a bottom
 * sheet. initilizeViews copies each extra into its TextView. Tapping a sheet item runs
 * onSaveClicked and then CreatePdf_and_Store, which reads the largest gcvp_id into auto_id and
 * names the file from it. The save and share buttons rebuild the same path from auto_id to open or
 * send the file, so they expect a PDF to have been written first. The database, cursor and auto_id
 * fields are shared state across these steps.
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
 * Registers as an ItemAdapter.ItemListener, but the bottom sheet passes its own anonymous
 * listener. This class-level onItemClick only collapses the behavior field.
 */
public class Truck_Public_Next extends AppCompatActivity implements ItemAdapter.ItemListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initilizeViews runs findViewById, or every lookup would
        // return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_truck__next);
        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        // Shows the up arrow; the navigation listener below routes it to onBackPressed, so it acts
        // like the system back button.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Must run before the two setOnClickListener calls, because save and share are only
        // assigned inside initilizeViews; calling them earlier would throw a NullPointerException.
        initilizeViews();
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The path must match the one CreatePdf_and_Store writes. If no insurer has been
                // chosen yet, auto_id is still null and string concatenation makes the name end in
                // "Public_Truck_ID_null.pdf".
                String pdf_path = Environment.getExternalStorageDirectory() + "/Motor_Insurance_PDF/Goods_Carrying_Vehicle_Public/" + "Public_Truck_ID_" + auto_id + ".pdf";
                Intent alert = new Intent(Truck_Public_Next.this, Pdf_Viewer.class);
                alert.putExtra("path", pdf_path);
                startActivity(alert);
            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendEmail();
            }
        });
    }

    final Context context = this;
    /**
     * auto_id holds the largest gcvp_id as text and is set by showRecords; auto_id1 is a label
     * built from it in CreatePdf_and_Store.
     */
    String auto_id,auto_id1, _name, _emailId, _phone_no;

    /**
     * Handler used by onSaveClicked to store the quotation figures.
     */
    DatabaseHandler db = new DatabaseHandler(this);
    Button save, share;
    /**
     * Shared by openDatabase, showRecords and CreatePdf_and_Store. Each query reassigns them and
     * closes them right after use.
     */
    private SQLiteDatabase database;
    private Cursor cursor;
    /**
     * An aggregate query, so it returns one row even on an empty table; in that case max is NULL
     * and auto_id becomes null.
     */
    private static final String SELECT_SQL = "SELECT max(gcvp_id) as gcvp_id FROM goods_carrying_vehicle_public";
    /**
     * Queried at the end of addTitlePage through the shared cursor.
     */
    private static final String SELECT_SQL_1 = "SELECT * FROM member";
    private TextView fieldTTA, fieldZDP, field26_hit;
    /**
     * Each numbered field shows one Intent extra, for example field4 holds "BVR" and field19 holds
     * "NCB". Both the PDF table and onSaveClicked read these views by number, so reassigning a
     * view changes both outputs.
     */
    TextView field0, field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field17, field18, field19, field20;
    /**
     * Shows the chosen insurer's title. addTitlePage prints this text as the PDF heading and in
     * the cheque line.
     */
    private TextView btnDialog;
    private ImageView spinnerImage;
    Policy_Names policy_names;
    LinearLayout linearLayoutBottom;

    BottomSheetBehavior behavior;

    /**
     * Non-null only while the sheet is showing; the dismiss listener resets it so the next tap
     * builds a fresh dialog.
     */
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Opened from btnDialog. It lists the items from Policy_Names and, on a pick, records the
     * choice and produces the PDF.
     */
    private void showBottomSheetDialog(){
        mBottomSheetDialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.sheet,null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // policy_names is created in initilizeViews, which runs in onCreate before btnDialog can
        // be tapped.
        recyclerView.setAdapter(new ItemAdapter(policy_names.createItems(),new ItemAdapter.ItemListener() {
            @Override
            public void onItemClick(Item item) {
                // Ignores taps that arrive after the dismiss listener has cleared the field.
                if(mBottomSheetDialog != null){
                    mBottomSheetDialog.dismiss();
                    // The title must be set before CreatePdf_and_Store, since addTitlePage reads
                    // btnDialog's text for the heading.
                    btnDialog.setText(item.getTitle());
                    spinnerImage.setImageResource(item.getDrawableResource());
                    linearLayoutBottom.setVisibility(View.VISIBLE);
                    // Saving runs before the PDF step, so the max-id query in CreatePdf_and_Store
                    // sees whatever addGCVPublic stored and names the file from that id.
                    onSaveClicked();
                    CreatePdf_and_Store();
                }
            }
        }));
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.show();

        // The listener is attached after show(), which still works because it only fires when the
        // dialog is dismissed.
        mBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mBottomSheetDialog = null;
            }
        });
    }


    @Override
    public void onItemClick(Item item) {
        // behavior is only referenced here; the sheet in showBottomSheetDialog uses its own
        // listener.
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Sends the current quotation PDF through any app that accepts an ACTION_SEND of
     * application/pdf.
     */
    private void sendEmail() {
        String path = Environment.getExternalStorageDirectory() + "/Motor_Insurance_PDF/Goods_Carrying_Vehicle_Public/" + "Public_Truck_ID_" + auto_id + ".pdf";
        File file = new File(path);
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        // The authority, package name plus ".fileprovider", must match a FileProvider declared in
        // the manifest. getUriForFile throws IllegalArgumentException if the file is outside that
        // provider's configured paths.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        emailIntent.setType("application/pdf");

        // Converting the content Uri to a string and parsing it back yields an equivalent Uri.
        emailIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri + ""));
        // Without this grant the receiving app could not read the content Uri.
        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Quotation");
        emailIntent.putExtra(Intent.EXTRA_TEXT, Policy_Names.emailMessage());

        // The chooser lets the user pick the target app instead of relying on a default.
        startActivity(Intent.createChooser(emailIntent, "Share File"));
    }

    /**
     * Looks up the views and fills them from the Intent extras. Each block writes its extra only
     * when the view's current text is empty and otherwise clears the view. getStringExtra returns
     * null for a missing key, and TextView shows null as empty text.
     */
    private void initilizeViews(){

        save = (Button) findViewById(R.id.button);
        share = (Button) findViewById(R.id.button1);

        spinnerImage = (ImageView) findViewById(R.id.imageviewSpinner);
        btnDialog = (TextView) findViewById(R.id.btnDialog);
        btnDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBottomSheetDialog();
            }
        });
        // Needed by showBottomSheetDialog to build the sheet's item list.
        policy_names = new Policy_Names();

        linearLayoutBottom = (LinearLayout) findViewById(R.id.llBottom);

        final Intent intent = getIntent();
        // Keys are read one per view; for example "IDV" goes to field0 and "YOM" to field1.
        String got_idv_value = intent.getStringExtra("IDV");
        field0 = (TextView) findViewById(R.id.editText100);
        if (field0.getText(). toString().equals("")){
            field0.setText(got_idv_value);
        }else {
            field0.setText("");
        }

        String got_yom_value = intent.getStringExtra("YOM");
        field1 = (TextView) findViewById(R.id.editText101);
        if (field1.getText(). toString().equals("")){
            field1.setText(got_yom_value);
        }else {
            field1.setText("");
        }

        String got_zone_value = intent.getStringExtra("ZONE");
        field2 = (TextView) findViewById(R.id.editText102);
        if (field2.getText(). toString().equals("")){
            field2.setText(got_zone_value);
        }else {
            field2.setText("");
        }

        String got_gvw_value = intent.getStringExtra("GVW");
        field3 = (TextView) findViewById(R.id.editText103);
        if (field3.getText(). toString().equals("")){
            field3.setText(got_gvw_value);
        }else {
            field3.setText("");
        }

        String got_bvr_value = intent.getStringExtra("BVR");
        field4 = (TextView) findViewById(R.id.editText104);
        if (field4.getText(). toString().equals("")){
            field4.setText(got_bvr_value);
        }else {
            field4.setText("");
        }

        String got_bov_value = intent.getStringExtra("BOV");
        field5 = (TextView) findViewById(R.id.editText105);
        if (field5.getText(). toString().equals("")){
            field5.setText(got_bov_value);
        }else {
            field5.setText("");
        }

        String got_ncb_value = intent.getStringExtra("NCB");
        // The "NCB" extra goes to field19 and is printed in the NCB row of the PDF.
        field19 = (TextView) findViewById(R.id.editText130);
        if (field19.getText(). toString().equals("")){
            field19.setText(got_ncb_value);
        }else {
            field19.setText("");
        }

        String got_doodp_value = intent.getStringExtra("DOODP");
        field6 = (TextView) findViewById(R.id.editText106);
        if (field6.getText(). toString().equals("")){
            field6.setText(got_doodp_value);
        }else {
            field6.setText("");
        }

        String got_tbp_value = intent.getStringExtra("TBP");
        field7 = (TextView) findViewById(R.id.editText109);
        if (field7.getText(). toString().equals("")){
            field7.setText(got_tbp_value);
        }else {
            field7.setText("");
        }

        String got_ge_value = intent.getStringExtra("GE");
        field8 = (TextView) findViewById(R.id.editText125);
        if (field8.getText(). toString().equals("")){
            field8.setText(got_ge_value);
        }else {
            field8.setText("");
        }

        String got_imt_value = intent.getStringExtra("IMT");
        field9 = (TextView) findViewById(R.id.editText126);
        if (field9.getText(). toString().equals("")){
            field9.setText(got_imt_value);
        }else {
            field9.setText("");
        }

        String got_nodp_value = intent.getStringExtra("NODP");
        field10 = (TextView) findViewById(R.id.editText127);
        if (field10.getText(). toString().equals("")){
            field10.setText(got_nodp_value);
        }else {
            field10.setText("");
        }

        String got_lp_value = intent.getStringExtra("LP");
        field11 = (TextView) findViewById(R.id.editText114);
        if (field11.getText(). toString().equals("")){
            field11.setText(got_lp_value);
        }else {
            field11.setText("");
        }

        String got_pa_value = intent.getStringExtra("PA");
        field12 = (TextView) findViewById(R.id.editText115);
        if (field12.getText(). toString().equals("")){
            field12.setText(got_pa_value);
        }else {
            field12.setText("");
        }

        String got_ll_value = intent.getStringExtra("LL");
        field13 = (TextView) findViewById(R.id.editText116);
        if (field13.getText(). toString().equals("")){
            field13.setText(got_ll_value);
        }else {
            field13.setText("");
        }

        String got_lle_value = intent.getStringExtra("LLE");
        field14 = (TextView) findViewById(R.id.editText117);
        if (field14.getText(). toString().equals("")){
            field14.setText(got_lle_value);
        }else {
            field14.setText("");
        }

        String got_tt1_value = intent.getStringExtra("TT1");
        field15 = (TextView) findViewById(R.id.editText118);
        if (field15.getText(). toString().equals("")){
            field15.setText(got_tt1_value);
        }else {
            field15.setText("");
        }

        String got_geo_value = intent.getStringExtra("GEO");
        // The "GEO" extra goes to field20, which fills the second "Geographical Ext." value cell
        // in the PDF.
        field20 = (TextView) findViewById(R.id.editText1114);
        if (field20.getText(). toString().equals("")){
            field20.setText(got_geo_value);
        }else {
            field20.setText("");
        }

        String got_a_and_b_total_value = intent.getStringExtra("a_and_b_total");
        field16 = (TextView) findViewById(R.id.editText120);
        if (field16.getText(). toString().equals("")){
            field16.setText(got_a_and_b_total_value);
        }else {
            field16.setText("");
        }

        String got_tax_14_value = intent.getStringExtra("tax_14");
        field17 = (TextView) findViewById(R.id.editText121);
        if (field17.getText(). toString().equals("")){
            field17.setText(got_tax_14_value);
        }else {
            field17.setText("");
        }

        // The same "total_pre" extra fills both field26_hit and field18; only field18 is printed
        // and saved.
        String got_total_pre_value_one = intent.getStringExtra("total_pre");
        field26_hit = (TextView) findViewById(R.id.editText122_hit);
        if (field26_hit.getText(). toString().equals("")){
            field26_hit.setText(got_total_pre_value_one);
        }else {
            field26_hit.setText("");
        }

        String got_total_pre_value = intent.getStringExtra("total_pre");
        field18 = (TextView) findViewById(R.id.editText122);
        if (field18.getText(). toString().equals("")){
            field18.setText(got_total_pre_value);
        }else {
            field18.setText("");
        }


        // fieldZDP is also the last argument passed by onSaveClicked; fieldTTA below is only
        // printed.
        String got_zdp_value = intent.getStringExtra("ZDP");
        fieldZDP = (TextView) findViewById(R.id.editText112);
        if (fieldZDP.getText(). toString().equals("")){
            fieldZDP.setText(got_zdp_value);
        }else {
            fieldZDP.setText("");
        }

        String got_tta_value = intent.getStringExtra("TTA");
        fieldTTA = (TextView) findViewById(R.id.editText113);
        if (fieldTTA.getText(). toString().equals("")){
            fieldTTA.setText(got_tta_value);
        }else {
            fieldTTA.setText("");
        }

    }

    /**
     * Reads the newest gcvp_id, makes sure the output folder exists, then writes the quotation PDF
     * named after that id.
     */
    private void CreatePdf_and_Store() {

        openDatabase();
        cursor = database.rawQuery(SELECT_SQL, null);
        // The max() query always yields one row, so moveToFirst lands on it and showRecords can
        // read column 0.
        cursor.moveToFirst();
        showRecords();
        cursor.close();
        // The cursor and database are closed before the PDF work, so addTitlePage can reopen them
        // through the same fields.
        database.close();

        File folder = new File(Environment.getExternalStorageDirectory().toString() + "/Motor_Insurance_PDF/Goods_Carrying_Vehicle_Public");
        // mkdirs returns false when the folder already exists, which is expected. If the folder
        // cannot be made, the FileOutputStream below fails and lands in the catch.
        folder.mkdirs();

        String file_name_and_path = Environment.getExternalStorageDirectory().toString() + "/Motor_Insurance_PDF/Goods_Carrying_Vehicle_Public" + "/" + "Public_Truck_ID_" + auto_id + ".pdf";
        // This label uses the "Truck_Public_ID_" prefix, while the file path uses
        // "Public_Truck_ID_".
        auto_id1 = "Truck_Public_ID_" + auto_id;

        Document doc = new Document(PageSize.A4);
        try {
            // The writer must be bound to the document before open(); content added afterward is
            // streamed to the file.
            PdfWriter.getInstance(doc, new FileOutputStream(file_name_and_path));
            doc.open();
            addTitlePage(doc);
        } catch (Exception e) {
            // Any failure, such as a missing storage permission, an unwritable path or a
            // DocumentException from addTitlePage, is shown as a short toast.
            Toast.makeText(getApplicationContext(), "Error" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        // Closing the document flushes the PDF to disk.
        doc.close();

    }

    /**
     * Lays out the whole quotation page from the current TextView contents. iText throws
     * DocumentException when a table's width array does not match its column count.
     */
    private void addTitlePage(Document document) throws DocumentException {
        int i;
        Font Minfont, MaxFont, font16, font12;
        // MaxFont is for the insurer title, Minfont for "QUOTATION", and font12 for every cloned
        // label.
        MaxFont = new Font(Font.FontFamily.TIMES_ROMAN, 22, Font.UNDERLINE | Font.BOLD, BaseColor.GRAY);
        Minfont = new Font(Font.FontFamily.TIMES_ROMAN, 18, Font.BOLD);
        font16 = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD);

        font12 = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL);

        Paragraph YENote = new Paragraph();
        // Phrase.add(String) uses the paragraph's font at the moment of the call. So the insurer
        // name is 22pt underlined gray, and the setFont below makes "QUOTATION" 18pt bold within
        // the same centred paragraph.
        YENote.setFont(MaxFont);
        YENote.add(btnDialog.getText() + "\n");

        // A one-column table with a single empty cell, added three times below as thin bordered
        // spacer rows under the title.
        PdfPTable table1 = new PdfPTable(1);
        PdfPCell cell_Top1 = new PdfPCell(new Paragraph(""));
        table1.addCell(cell_Top1);
        YENote.setFont(Minfont);
        YENote.add(("\n QUOTATION \n \n"));
        YENote.setAlignment(Element.ALIGN_CENTER);
        document.add(YENote);
        document.add(table1);
        document.add(table1);
        document.add(table1);

        // Template paragraph in font12. Each label is a clone of it, so labels share the font but
        // not their content.
        Paragraph Detail = new Paragraph();
        Detail.setFont(font12);

        Detail.setFont(font12);
        Detail.setFont(font12);

        PdfPTable table_next = new PdfPTable(3);
        PdfPCell cell = new PdfPCell(new Phrase("Motor Premium Computation Table_PCV. - (more than 6 pass.)"));
        cell.setColspan(4);

        // Four-column row: IDV label, IDV value, Zone label, Zone value.
        PdfPTable table = new PdfPTable(4);
        table.setWidthPercentage(100);

        Paragraph myParagraph3 = (Paragraph) Detail.clone();
        Paragraph myParagraph4 = (Paragraph) Detail.clone();
        myParagraph4.add("IDV of the Vehicle");
        table.addCell(myParagraph4);

        table.addCell(field0.getText().toString());

        myParagraph3.add("Zone");
        table.addCell(myParagraph3);
        table.addCell(field2.getText().toString());

        // Relative widths for the four columns; 30+20+30+20 gives labels 30% and values 20% of the
        // full width.
        table.setWidths(new float[]{30, 20, 30, 20});

        document.add(table);

        PdfPTable table00 = new PdfPTable(4);
        table00.setWidthPercentage(100);

        Paragraph myParagraph6 = (Paragraph) Detail.clone();
        myParagraph6.add("Year of Manufacture");
        table00.addCell(myParagraph6);

        table00.addCell(field1.getText().toString());

        Paragraph myParagraph7 = (Paragraph) Detail.clone();
        myParagraph7.add("Gross Vehicle Weight");
        table00.addCell(myParagraph7);
        table00.addCell(field3.getText().toString());

        table00.setWidths(new float[]{30, 20, 30, 20});

        document.add(table00);

        // One-cell table holding a newline, used as a vertical gap.
        PdfPTable table_empty = new PdfPTable(1);
        table_empty.setWidthPercentage(100);
        table_empty.addCell(("\n"));
        document.add(table_empty);

        // Header row: the left pair heads the own-damage (A) column and the right pair heads the
        // liability (B) column.
        PdfPTable table_final = new PdfPTable(4);
        table_final.setWidthPercentage(100);

        Paragraph myParagraph8 = (Paragraph) Detail.clone();
        myParagraph8.add("Own Damage Premium(A)");
        table_final.addCell(myParagraph8);

        Paragraph myParagraph9 = (Paragraph) Detail.clone();
        myParagraph9.add("Rupees");
        table_final.addCell(myParagraph9);

        Paragraph myParagraph10 = (Paragraph) Detail.clone();
        myParagraph10.add("Liability Premium(B)");
        table_final.addCell(myParagraph10);

        Paragraph myParagraph11 = (Paragraph) Detail.clone();
        myParagraph11.add("Rupees");
        table_final.addCell(myParagraph11);

        table_final.setWidths(new float[]{35, 15, 35, 15});

        document.add(table_final);

        PdfPTable table_final_num = new PdfPTable(4);
        table_final_num.setWidthPercentage(100);

        // Fills 40 cells into a four-column table, so each group of 4 indices is one row. Index
        // mod 4 picks the column: 0 and 1 are the own-damage label and value, 2 and 3 the
        // liability label and value. For example, i=21 is row 5, column 1, the IMT 23 value from
        // field9. 40 is a multiple of 4, so no row is left incomplete.
        for (i = 0; i < 40; i++) {
            if (i == 0) {
                table_final_num.addCell(("Vehicle Basic Rate"));
            } else if (i == 1) {
                PdfPCell cell_num_10 = new PdfPCell(new Phrase(field4.getText().toString()));
                // Value cells are right-aligned so the figures line up under the "Rupees" header.
                cell_num_10.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table_final_num.addCell(cell_num_10);
            } else if (i == 2) {
                table_final_num.addCell(("Liability Premium (TP)"));
            } else if (i == 3) {
                PdfPCell cell_num_11 = new PdfPCell(new Phrase(field11.getText().toString()));
                cell_num_11.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table_final_num.addCell(cell_num_11);
            } else if (i == 4) {
                table_final_num.addCell(("Basic for vehicle Premium"));
            } else if (i == 5) {
                PdfPCell cell5 = new PdfPCell(new Phrase(field5.getText().toString()));
                cell5.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table_final_num.addCell(cell5);
            }  else if (i == 6) {
                table_final_num.addCell(("PA owner driver"));
            } else if (i == 7) {
                PdfPCell cell_num_12 = new PdfPCell(new Phrase(field12.getText().toString()));
                cell_num_12.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table_final_num.addCell(cell_num_12);
            } else if (i == 8) {
                table_final_num.addCell(("Discount on OD premium"));
            } else if (i == 9) {
                PdfPCell cell6 = new PdfPCell(new Phrase(field6.getText().toString()));
                cell6.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table_final_num.addCell(cell6);
            } else if (i == 10) {
                table_final_num.addCell(("LL To Paid Driver"));
            } else if (i == 11) {
                PdfPCell cell_num_13 = new PdfPCell(new Phrase(field13.getText().toString()));
                cell_num_13.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table_final_num.addCell(cell_num_13);
            } else if (i == 12) {
                table_final_num.addCell(("Total Basic Premium "));
            } else if (i == 13) {
                PdfPCell cell7 = new PdfPCell(new Phrase(field7.getText().toString()));
                cell7.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table_final_num.addCell(cell7);
            } else if (i == 14) {
                table_final_num.addCell(("LL to Employees Other Than Paid Driver"));
            } else if (i == 15) {
                PdfPCell cell_num_14 = new PdfPCell(new Phrase(field14.getText().toString()));
                cell_num_14.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table_final_num.addCell(cell_num_14);
            } else if (i == 16) {
                table_final_num.addCell(("Geographical Ext."));
            } else if (i == 17) {
                PdfPCell cell8 = new PdfPCell(new Phrase(field8.getText().toString()));
                cell8.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table_final_num.addCell(cell8);
            } else if (i == 18) {
                table_final_num.addCell(("Geographical Ext."));
            } else if (i == 19) {
                PdfPCell cell_num_15 = new PdfPCell(new Phrase(field20.getText().toString()));
                cell_num_15.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table_final_num.addCell(cell_num_15);
            } else if (i == 20) {
                table_final_num.addCell(("IMT 23"));
            } else if (i == 21) {
                PdfPCell cell9 = new PdfPCell(new Phrase(field9.getText().toString()));
                cell9.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table_final_num.addCell(cell9);
            } else if (i == 22) {
                // From row 5 on, the liability side is filled with empty cells, until i=38 and 39
                // place the total liability premium.
                table_final_num.addCell((""));
            } else if (i == 23) {
                table_final_num.addCell((""));
            } else if (i == 24) {
                table_final_num.addCell(("No Claim Bonus (NCB)"));
            } else if (i == 25) {
                PdfPCell cell_num_16 = new PdfPCell(new Phrase(field19.getText().toString()));
                cell_num_16.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table_final_num.addCell(cell_num_16);
            } else if (i == 26) {
                table_final_num.addCell((""));
            } else if (i == 27) {
                table_final_num.addCell((""));
            } else if (i == 28) {
                table_final_num.addCell(("Net Own Damage Premium"));
            } else if (i == 29) {
                PdfPCell cell_num_17 = new PdfPCell(new Phrase(field10.getText().toString()));
                cell_num_17.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table_final_num.addCell(cell_num_17);
            } else if (i == 30) {
                table_final_num.addCell((""));
            } else if (i == 31) {
                table_final_num.addCell((""));
            } else if (i == 32) {
                table_final_num.addCell(("Zero Dep. Premium"));
            } else if (i == 33) {
                PdfPCell cell_num17dp = new PdfPCell(new Phrase(fieldZDP.getText().toString()));
                cell_num17dp.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table_final_num.addCell(cell_num17dp);
            } else if (i == 34) {
                table_final_num.addCell((""));
            } else if (i == 35) {
                table_final_num.addCell((""));
            } else if (i == 36) {
                table_final_num.addCell(("Net Own Damage Premium (Final)"));
            } else if (i == 37) {
                PdfPCell cell_num17TTA = new PdfPCell(new Phrase(fieldTTA.getText().toString()));
                cell_num17TTA.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table_final_num.addCell(cell_num17TTA);
            } else if (i == 38) {
                table_final_num.addCell(("Total Liability Premium (B)"));
            } else if (i == 39) {
                PdfPCell cell10 = new PdfPCell(new Phrase(field15.getText().toString()));
                cell10.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table_final_num.addCell(cell10);
            }
        }
        // Same 35/15/35/15 split as the header row, so the value columns line up with "Rupees".
        table_final_num.setWidths(new float[]{35, 15, 35, 15});

        document.add(table_final_num);

        PdfPTable table_empty_2 = new PdfPTable(1);
        table_empty_2.setWidthPercentage(100);
        table_empty_2.addCell(("\n"));
        document.add(table_empty_2);

        // Two-column summary rows follow for the total before tax, the tax and the final premium,
        // taken from field16, field17 and field18.
        PdfPTable table_final_total = new PdfPTable(2);
        table_final_total.setWidthPercentage(100);

        Paragraph myParagraph12 = (Paragraph) Detail.clone();
        myParagraph12.add("Total Premium Before Service Tax (A+B)");

        table_final_total.addCell(myParagraph12);

        table_final_total.addCell(field16.getText().toString());

        document.add(table_final_total);

        PdfPTable table_final_tax = new PdfPTable(2);
        table_final_tax.setWidthPercentage(100);

        Paragraph myParagraph13 = (Paragraph) Detail.clone();
        // The label is fixed text; the figure beside it is the "tax_14" extra as received, with
        // nothing computed here.
        myParagraph13.add("GST @18%");

        table_final_tax.addCell(myParagraph13);

        table_final_tax.addCell(field17.getText().toString());

        document.add(table_final_tax);

        PdfPTable table_final_fin = new PdfPTable(2);
        table_final_fin.setWidthPercentage(100);

        Paragraph myParagraph14 = (Paragraph) Detail.clone();
        myParagraph14.add("Final Premium");

        table_final_fin.addCell(myParagraph14);

        table_final_fin.addCell(field18.getText().toString());

        document.add(table_final_fin);

        Paragraph YENote_one = (Paragraph) Detail.clone();
        // The cheque line repeats the chosen insurer title from btnDialog.
        YENote_one.add("\nKindly pay cheque/DD in favor of " + btnDialog.getText() + ". \n");
        document.add(YENote_one);

        Paragraph YEnote_doc_req = (Paragraph) Detail.clone();
        YEnote_doc_req.add("\n Documents Required:-\n\n");
        document.add(YEnote_doc_req);


        PdfPTable table_final_doc_1 = new PdfPTable(1);
        table_final_doc_1.addCell(("1. Previous Policy Copy\n"));
        table_final_doc_1.setWidthPercentage(100);
        document.add(table_final_doc_1);

        PdfPTable table_final_doc_2 = new PdfPTable(1);
        table_final_doc_2.addCell(("2. RC copy\n"));
        table_final_doc_2.setWidthPercentage(100);
        document.add(table_final_doc_2);

        Paragraph YEnoteRem = (Paragraph) Detail.clone();
        YEnoteRem.add("Note : In case of any claim, NCB will be revised and hence Quotation is Subject to Change.\n\n");
        document.add(YEnoteRem);

        Paragraph YEnoteQuoVal = (Paragraph) Detail.clone();
        YEnoteQuoVal.add("Quote Validity: This Quote is valid for 7 days from date of generation.\n\n");
        document.add(YEnoteQuoVal);


        Paragraph YEnoteComDet = (Paragraph) Detail.clone();
        // Company name, email, phone and quote date come from static fields on LandingPage.
        YEnoteComDet.add("Company Name : '" + LandingPage.got_companyName + "'        Email ID : " + LandingPage.got_companyEmail + "\n");
        YEnoteComDet.add("Contact No : " + LandingPage.got_companyPhoneNo + "         Quote Date : " + LandingPage.DateToday + "\n\n");
        document.add(YEnoteComDet);

        Paragraph YEnoteBy = (Paragraph) Detail.clone();
        YEnoteBy.add("Made By : Motor Insurance Calculator App [MIC]\n");
        YEnoteBy.add("Download Free At : https://play.google.com/store/apps/details?id=com.example.motorinsurance");
        document.add(YEnoteBy);

        // Ends the current page.
        document.newPage();

        openDatabase();
        cursor = database.rawQuery(SELECT_SQL_1, null);
        cursor.moveToFirst();
        cursor.close();
        database.close();
    }

    private void onSaveClicked() {

        // Arguments are positional, so their order must match addGCVPublic's parameters. "1" comes
        // first, field0 and field1 gain a trailing space, and the "" prefixes leave the other
        // values unchanged. field19, field20, fieldTTA and field26_hit are not passed.
        db.addGCVPublic(
                "1",
                field0.getText().toString() + " ",
                field1.getText().toString() + " ",
                "" + field2.getText().toString(),
                "" + field3.getText().toString(),
                "" + field4.getText().toString(),
                "" + field5.getText().toString(),
                "" + field6.getText().toString(),
                "" + field7.getText().toString(),
                "" + field8.getText().toString(),
                "" + field9.getText().toString(),
                "" + field10.getText().toString(),
                "" + field11.getText().toString(),
                "" + field12.getText().toString(),
                "" + field13.getText().toString(),
                "" + field14.getText().toString(),
                "" + field15.getText().toString(),
                "" + field16.getText().toString(),
                "" + field17.getText().toString(),
                "" + field18.getText().toString(),
                "" + fieldZDP.getText().toString()

        );


    }

    protected void openDatabase() {
        // openOrCreateDatabase opens the private "vehicle" database, creating an empty one if it
        // is missing. The queries here then need goods_carrying_vehicle_public and member to
        // exist, or rawQuery throws SQLiteException.
        database = openOrCreateDatabase("vehicle", MODE_PRIVATE, null);
    }

    protected void showRecords() {
        // Needs the cursor already positioned by moveToFirst. getString returns null for a NULL
        // max, which then appears as "null" in the file name.
        auto_id = cursor.getString(0);
    }

}
