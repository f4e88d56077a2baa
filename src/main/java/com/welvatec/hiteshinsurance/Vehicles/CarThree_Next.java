/*
 * Shows a private-car premium quotation whose figures arrive as string extras on the starting
 * Intent, then stores it as a record and writes it as an A4 PDF. initilizeViews copies each extra
 * into its TextView. Choosing an entry in the bottom sheet opened from btnDialog does several
 * things in turn: it shows that entry's title, passes the field texts to
 * DatabaseHandler.addPrivateCar, reads the highest pc_id of the private_car table in the "vehicle"
 * database into auto_id, and writes Private_car_ID_<auto_id>.pdf under Motor_Insurance_PDF/Car on
 * external storage through addTitlePage. The save and share buttons rebuild that same path from
 * auto_id, so they point at the file of the latest selection. Save hands the path to Pdf_Viewer,
 * and share attaches the file to an ACTION_SEND chooser through a FileProvider URI.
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

public class CarThree_Next extends AppCompatActivity implements ItemAdapter.ItemListener {
    final Context context = this;
    /**
     * Built while the activity object is constructed, before onCreate runs; onSaveClicked is the
     * only method here that uses it.
     */
    DatabaseHandler db = new DatabaseHandler(this);
    int count = 1;

    /**
     * field0 to field27 are filled in initilizeViews from Intent extras. onSaveClicked and
     * addTitlePage read them back as text, so whatever they show is what gets stored and printed.
     */
    TextView field0, field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12;
    TextView field13, field14, field15, field16, field17, field18, field19, field20, field21, field22, field23, field24, field25;
    /**
     * field26_hit is filled from the same "total_pre" extra as field26.
     */
    TextView field26, field26_hit, field27;
    Button save, share;
    /**
     * Set by showRecords_1 from LandingPage's static company fields.
     */
    String _name, _phone_no, _emailId;
    Twowheeler tw;

    public void addMetaData(Document document) {
    }

    ImageView calculator_toolbar;

    private BottomSheetDialog mBottomSheetDialog;
    private ImageView spinnerImage;
    /**
     * Package and class of the calculator activity that the toolbar icon launches explicitly; if
     * no such activity exists, the click shows a snackbar instead.
     */
    private static final String CALCULATOR_PACKAGE_NAME = "com.android.calculator2";
    private static final String CALCULATOR_CLASS_NAME = "com.android.calculator2.Calculator";
    Policy_Names policy_names;
    LinearLayout linearLayoutBottom;

    private TextView btnDialog;

    // SQLite database used for opening the cursor
    private SQLiteDatabase database;
    // Record cursor variable
    private Cursor cursor;
    // SQL statements for ID retrieval
    private static final String SELECT_SQL = "SELECT max(pc_id) as pc_id FROM private_car";
    /**
     * Run at the very end of addTitlePage, after the quotation content has been added.
     */
    private static final String SELECT_SQL_1 = "SELECT * FROM member";
    /**
     * auto_id holds the max pc_id as text and names the PDF in CreatePdf_and_Store, the save click
     * and sendEmail; all three reach the same file only while it is unchanged. auto_id1 receives
     * the file name without its extension.
     */
    String auto_id, auto_id1;
    BottomSheetBehavior behavior;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any findViewById call, which would otherwise return null.
        setContentView(R.layout.activity_car_three__next);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Non-null here because setSupportActionBar has just installed the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Makes the toolbar arrow behave exactly like the system back button.
                onBackPressed();
            }
        });
        // Has to run before the listeners below, because it is what assigns save and share;
        // calling setOnClickListener first would hit null fields.
        initilizeViews();

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Must match the path CreatePdf_and_Store writes. Until a bottom-sheet item has
                // been picked, auto_id is still null, and Java string concatenation then yields a
                // name ending in "Private_car_ID_null.pdf".
                String pdf_dir =
                        Environment.getExternalStorageDirectory() + "/Motor_Insurance_PDF/Car/Private_car_ID_" + auto_id + ".pdf";

                // Only opens the viewer on the existing file; nothing is regenerated here.
                Intent intent = new Intent(getApplicationContext(), Pdf_Viewer.class);
                intent.putExtra("path", pdf_dir);
                startActivity(intent);

            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the file written for the most recent bottom-sheet selection.
                sendEmail();
            }
        });

        calculator_toolbar = (ImageView) findViewById(R.id.calculator_toolbar);
        calculator_toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_MAIN with CATEGORY_LAUNCHER mirrors a launcher start, while setComponent
                // pins the exact activity so no resolution against other apps happens.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.setComponent(new ComponentName(CALCULATOR_PACKAGE_NAME, CALCULATOR_CLASS_NAME));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Snackbar.make(v, "Not Able to Open Calculator", Snackbar.LENGTH_LONG)
                            .setAction("OK", null).show();
                }
            }
        });
    }

    /**
     * Attaches the PDF named by auto_id to a share chooser with a fixed subject and a body taken
     * from Policy_Names.emailMessage().
     */
    private void sendEmail() {
        String pdf_dir =
                Environment.getExternalStorageDirectory() + "/Motor_Insurance_PDF/Car/Private_car_ID_" + auto_id + ".pdf";
        File file = new File(pdf_dir);

        Intent emailIntent = new Intent(Intent.ACTION_SEND);

        // The authority, package name plus ".fileprovider", must match a FileProvider declared for
        // this app, and the file must lie inside that provider's configured paths; otherwise
        // getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);

        emailIntent.setType("application/pdf");
        // Turning the Uri into a string and parsing it back gives an equal content URI.
        emailIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(String.valueOf(uri)));
        // Lets the receiving app read the content URI for this one share without needing storage
        // permission of its own.
        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Quotation");
        emailIntent.putExtra(Intent.EXTRA_TEXT, Policy_Names.emailMessage());
        // Wrapping in a chooser makes the user pick the target app on every share.
        startActivity(Intent.createChooser(emailIntent, "Share File"));

    }

    /**
     * Looks up the newest pc_id, makes sure the output folder exists, and writes the quotation PDF
     * named after that id. The bottom-sheet handler calls it right after onSaveClicked.
     */
    private void CreatePdf_and_Store() {
        openDatabase();
        // An aggregate max() always returns exactly one row, with NULL when the table is empty, so
        // moveToFirst lands on a row and showRecords can read column 0.
        cursor = database.rawQuery(SELECT_SQL, null);
        cursor.moveToFirst();
        showRecords();
        // The cursor is closed before its database; the handle is reopened later in addTitlePage.
        cursor.close();
        database.close();

        String dir_1 = Environment.getExternalStorageDirectory() + "/Motor_Insurance_PDF/Car";
        File fileDir = new File(dir_1);
        // Creates any missing parent folders. The false result returned when the folder already
        // exists is ignored; if creation really failed, opening the stream below fails and the
        // error toast appears.
        fileDir.mkdirs();

        String path =
                Environment.getExternalStorageDirectory()
                        + "/Motor_Insurance_PDF/Car/Private_car_ID_" + auto_id + ".pdf";

        auto_id1 = "Private_car_ID_" + auto_id;
        Document document = new Document(PageSize.A4);

        try {
            // getInstance must attach the writer before document.open. FileOutputStream creates or
            // truncates the file, so an earlier quotation with the same id is overwritten.
            PdfWriter.getInstance(document, new FileOutputStream(path));
            document.open();
            addMetaData(document);
            addTitlePage(document);
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Error" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        // Runs whether or not the try block failed; closing the document flushes the writer and
        // finishes the PDF file.
        document.close();

    }


    /**
     * Reads all twenty-eight fields, field0 to field27, and hands them with the fixed id "1" to
     * addPrivateCar. Every argument is a String, so the compiler cannot catch a swapped position;
     * the order must follow that method's parameter list.
     */
    private void onSaveClicked() {
        String _id = "1";
        // idv and yom get a trailing space; for the other fields, appending "" leaves the text
        // unchanged.
        String idv = field0.getText().toString() + " ";
        String yom = field1.getText().toString() + " ";
        String zone = field2.getText().toString() + "";
        String cc = field3.getText().toString() + "";
        String bvr = field4.getText().toString() + "";
        String bov = field5.getText().toString() + "";
        String doodp = field6.getText().toString() + "";
        String bodp = field7.getText().toString() + "";
        String av = field8.getText().toString() + "";
        String cf = field9.getText().toString() + "";
        String tbp = field10.getText().toString() + "";
        String atd = field11.getText().toString() + "";
        String amd = field12.getText().toString() + "";
        String bod = field13.getText().toString() + "";
        String t_bod = field14.getText().toString() + "";
        String a_ncb = field15.getText().toString() + "";
        // field16 was filled from the "NODP" extra and is passed in the dodp position.
        String dodp = field16.getText().toString() + "";
        String zdp = field17.getText().toString() + "";
        String tta = field18.getText().toString() + "";
        String lp = field19.getText().toString() + "";
        String pa = field20.getText().toString() + "";
        String ll = field21.getText().toString() + "";
        String pa_un = field22.getText().toString() + "";
        String tlp = field23.getText().toString() + "";
        String a_b_total = field24.getText().toString() + "";
        String tax = field25.getText().toString() + "";
        String final_p = field26.getText().toString() + "";
        // field27, filled from the "CNG" extra, goes in last as liab_wtd.
        String liab_wtd = field27.getText().toString() + "";

        db.addPrivateCar(_id, idv, yom, zone, cc, bvr, bov, doodp, bodp, av, cf, tbp,
                atd, amd, bod, t_bod, a_ncb, dodp, zdp, tta, lp, pa, ll, pa_un, tlp,
                a_b_total, tax, final_p,liab_wtd);
    }


    /**
     * Builds a new BottomSheetDialog every time btnDialog is tapped, listing the items from
     * Policy_Names.createItems().
     */
    private void showBottomSheetDialog() {
        mBottomSheetDialog = new BottomSheetDialog(this);
        final View view = getLayoutInflater().inflate(R.layout.sheet, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        // The list size does not depend on its content, so RecyclerView can skip relayout when
        // items change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new ItemAdapter(policy_names.createItems(), new ItemAdapter.ItemListener() {
            @Override
            public void onItemClick(Item item) {
                // The dismiss listener sets this field to null, so a tap that arrives once the
                // sheet is gone does nothing and cannot store or write twice.
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                    // Set before CreatePdf_and_Store because addTitlePage prints this text as the
                    // PDF heading and as the cheque payee.
                    btnDialog.setText(item.getTitle());
                    spinnerImage.setImageResource(item.getDrawableResource());
                    linearLayoutBottom.setVisibility(View.VISIBLE);
                    // Storing first and then building the PDF means the max(pc_id) read in
                    // CreatePdf_and_Store comes after addPrivateCar has been called.
                    onSaveClicked();
                    CreatePdf_and_Store();
                }
            }
        }));
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.show();
        // Registered after show(), which still works because the dismissal happens later, from a
        // tap or from the item handler.
        mBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // A null field marks that no sheet is open, which the guard in the item handler
                // relies on.
                mBottomSheetDialog = null;
            }
        });
    }


    @Override
    public void onItemClick(Item item) {
        // The activity's own ItemAdapter.ItemListener; the adapter created in
        // showBottomSheetDialog receives an anonymous listener instead, so taps on sheet items run
        // that one.
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Looks up the views, wires btnDialog to the bottom sheet, and copies each Intent extra into
     * its TextView, one block per field.
     */
    private void initilizeViews() {
        save = (Button) findViewById(R.id.button);
        share = (Button) findViewById(R.id.button1);
        spinnerImage = (ImageView) findViewById(R.id.imageviewSpinner);
        btnDialog = (TextView) findViewById(R.id.btnDialog);
        btnDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomSheetDialog();
            }
        });
        policy_names = new Policy_Names();
        linearLayoutBottom = (LinearLayout) findViewById(R.id.linearLayoutBottomBar);
        // getStringExtra returns null for a missing key, and TextView.setText(null) shows empty
        // text, so a missing figure appears blank.
        Intent intent = getIntent();
        //IDV
        String _idv = intent.getStringExtra("IDV");
        field0 = (TextView) findViewById(R.id.editText100);
        // Each block below follows the same rule: a view that starts empty takes the extra, while
        // a view already holding text from the layout is blanked.
        if (field0.getText().toString().equals(""))
            field0.setText(_idv);
        else field0.setText("");

        //YOM
        String _yom = intent.getStringExtra("YOM");
        field1 = (TextView) findViewById(R.id.editText101);
        if (field1.getText().toString().equals(""))
            field1.setText(_yom);
        else field1.setText("");
        //ZONE
        String _zone = intent.getStringExtra("ZONE");
        field2 = (TextView) findViewById(R.id.editText102);
        if (field2.getText().toString().equals(""))
            field2.setText(_zone);
        else field2.setText("");
        //CC
        String _cc = intent.getStringExtra("CC");
        field3 = (TextView) findViewById(R.id.editText103);
        if (field3.getText().toString().equals(""))
            field3.setText(_cc);
        else field3.setText("");
        //BVR
        String _bvr = intent.getStringExtra("BVR");
        field4 = (TextView) findViewById(R.id.editText104);
        if (field4.getText().toString().equals(""))
            field4.setText(_bvr);
        else field4.setText("");
        //BOV
        String _bov = intent.getStringExtra("BOV");
        field5 = (TextView) findViewById(R.id.editText105);
        if (field5.getText().toString().equals(""))
            field5.setText(_bov);
        else field5.setText("");
        //DOODP
        String _doodp = intent.getStringExtra("DOODP");
        field6 = (TextView) findViewById(R.id.editText106);
        if (field6.getText().toString().equals(""))
            field6.setText(_doodp);
        else field6.setText("");
        //BODP
        String _bodp = intent.getStringExtra("BODP");
        field7 = (TextView) findViewById(R.id.editText107);
        if (field7.getText().toString().equals(""))
            field7.setText(_bodp);
        else field7.setText("");
        //AV
        String _av = intent.getStringExtra("AV");
        field8 = (TextView) findViewById(R.id.editText108);
        if (field8.getText().toString().equals(""))
            field8.setText(_av);
        else field8.setText("");
        //CF
        String _cf = intent.getStringExtra("CF");
        // field9 takes the "CF" extra and is printed in the PDF as the own-damage "CNG/Fuel Kits"
        // value.
        field9 = (TextView) findViewById(R.id.editText124);
        if (field9.getText().toString().equals(""))
            field9.setText(_cf);
        else field9.setText("");

        //TBP
        String _tbp = intent.getStringExtra("TBP");
        field10 = (TextView) findViewById(R.id.editText109);
        if (field10.getText().toString().equals(""))
            field10.setText(_tbp);
        else field10.setText("");
        // Anti Theft Discount(ATD)
        String _atd = intent.getStringExtra("ATD");
        field11 = (TextView) findViewById(R.id.editText125);
        if (field11.getText().toString().equals(""))
            field11.setText(_atd);
        else field11.setText("");
        //Automobile Assc. Membership Discount(AMD)
        String _amd = intent.getStringExtra("AMD");
        field12 = (TextView) findViewById(R.id.editText126);
        if (field12.getText().toString().equals(""))
            field12.setText(_amd);
        else field12.setText("");
        //Basic Own-Damage Premium(BOD)
        String _bod = intent.getStringExtra("BOD");
        field13 = (TextView) findViewById(R.id.editText127);
        if (field13.getText().toString().equals(""))
            field13.setText(_bod);
        else field13.setText("");
        //Total Basic Own-Damage Premium(T-BOD)
        String _t_bod = intent.getStringExtra("T_BOD");
        field14 = (TextView) findViewById(R.id.editText128);
        if (field14.getText().toString().equals(""))
            field14.setText(_t_bod);
        else field14.setText("");
        //Anticipated NCB(A-NCB)
        String _a_ncb = intent.getStringExtra("A_NCB");
        field15 = (TextView) findViewById(R.id.editText110);
        if (field15.getText().toString().equals(""))
            field15.setText(_a_ncb);
        else field15.setText("");
        //NOD-PREMIUM(NODP)
        String _nodp = intent.getStringExtra("NODP");
        // Filled from "NODP"; addTitlePage prints it as "Net Own damage premium".
        field16 = (TextView) findViewById(R.id.editText111);
        if (field16.getText().toString().equals(""))
            field16.setText(_nodp);
        else field16.setText("");

        //Zero_Depriciation(ZDP)
        String _zdp = intent.getStringExtra("ZDP");
        field17 = (TextView) findViewById(R.id.editText112);
        if (field17.getText().toString().equals(""))
            field17.setText(_zdp);
        else field17.setText("");
        //TotalTP(TTA)
        String _tta = intent.getStringExtra("TTA");
        field18 = (TextView) findViewById(R.id.editText113);
        if (field18.getText().toString().equals(""))
            field18.setText(_tta);
        else field18.setText("");
        //LP
        String _loty = intent.getStringExtra("LP");
        // The "LP" figure appears in the PDF as "Liability Premium (TP)".
        field19 = (TextView) findViewById(R.id.editText114);
        if (field19.getText().toString().equals(""))
            field19.setText(_loty);
        else field19.setText("");

        //PA
        String _pa = intent.getStringExtra("PA");
        field20 = (TextView) findViewById(R.id.editText115);
        if (field20.getText().toString().equals(""))
            field20.setText(_pa);
        else field20.setText("");

        //LL
        String _ll = intent.getStringExtra("LL");
        field21 = (TextView) findViewById(R.id.editText116);
        if (field21.getText().toString().equals(""))
            field21.setText(_ll);
        else field21.setText("");

        //PA UNNAMED
        String _pa_un = intent.getStringExtra("PA_UN");
        field22 = (TextView) findViewById(R.id.editText117);
        if (field22.getText().toString().equals(""))
            field22.setText(_pa_un);
        else field22.setText("");

        //Net Liability Premium
        String _tt1 = intent.getStringExtra("TT1");
        // The "TT1" figure appears in the PDF as "Total Liability Premium (B)".
        field23 = (TextView) findViewById(R.id.editText118);
        if (field23.getText().toString().equals(""))
            field23.setText(_tt1);
        else field23.setText("");

        //A and B total
        String _a_and_b_total = intent.getStringExtra("a_and_b_total");
        field24 = (TextView) findViewById(R.id.editText120);
        if (field24.getText().toString().equals(""))
            field24.setText(_a_and_b_total);
        else field24.setText("");

        //tax_14
        String _tax = intent.getStringExtra("tax_14");
        field25 = (TextView) findViewById(R.id.editText121);
        if (field25.getText().toString().equals(""))
            field25.setText(_tax);
        else field25.setText("");

        //total_pre
        String _final_p = intent.getStringExtra("total_pre");
        // field26 and field26_hit below are both fed from the "total_pre" extra; only field26 is
        // printed as "Final Premium".
        field26 = (TextView) findViewById(R.id.editText122);
        if (field26.getText().toString().equals(""))
            field26.setText(_final_p);
        else field26.setText("");

        //total_pre_2
        String _final_p2 = intent.getStringExtra("total_pre");
        field26_hit = (TextView) findViewById(R.id.editText122_hit);
        if (field26_hit.getText().toString().equals(""))
            field26_hit.setText(_final_p2);
        else field26_hit.setText("");

        //CNG
        String _cng = intent.getStringExtra("CNG");
        // The "CNG" figure appears on the liability side of the PDF as "CNG/Fuel Kits".
        field27 = (TextView) findViewById(R.id.editText225);
        if (field27.getText().toString().equals(""))
            field27.setText(_cng);
        else field27.setText("");
    }

    /**
     * Text is trimmed both for display and for the emptiness test.
     */
    private void insertCell(PdfPTable stb, String text, int align, int colspan, Font font) {
        //create a new cell with the specified Text and Font
        PdfPCell cell = new PdfPCell(new Phrase(text.trim(), font));
        //set the cell alignment
        cell.setHorizontalAlignment(align);
        //set the cell column span in case you want to merge two or more cells
        cell.setColspan(colspan);
        //in case there is no text and you wan to create an empty row
        if (text.trim().equalsIgnoreCase("")) {
            // Because the text was trimmed, a whitespace-only string also gets this 10-point
            // minimum height instead of a row with no height.
            cell.setMinimumHeight(10f);
        }
        //add the call to the table
        stb.addCell(cell);
    }


    /**
     * Lays out the quotation from top to bottom. Each document.add appends at the current
     * position, so reordering calls reorders the PDF. setWidths and add can throw
     * DocumentException, which CreatePdf_and_Store catches.
     */
    public void addTitlePage(Document document) throws DocumentException {
        Font smallBold = new Font(Font.FontFamily.TIMES_ROMAN, 18, Font.BOLD);
        // The 22-point bold, underlined grey font used for the heading, which is the selected
        // sheet item's title.
        Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 22, Font.BOLD | Font.UNDERLINE, BaseColor.GRAY);
        Font font12Bold = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD);
        Font font14 = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL);

        Paragraph paragraph = new Paragraph();
        // setFont applies only to text added after it. The title line therefore uses catFont,
        // "QUOTATION" uses smallBold, and the centre alignment covers the whole paragraph.
        paragraph.setFont(catFont);
        //////Dialog_text/////////
        paragraph.add(btnDialog.getText().toString() + "\n");
        /////////////////////////
        PdfPTable my_temp_index = new PdfPTable(1);
        // A one-column table with one empty cell; adding it three times stacks three empty
        // bordered rows below the heading.
        PdfPCell cell_temp_index = new PdfPCell(new Paragraph(""));
        my_temp_index.addCell(cell_temp_index);

        paragraph.setFont(smallBold);
        paragraph.add("\n QUOTATION \n \n");
        paragraph.setAlignment(Paragraph.ALIGN_CENTER);
        document.add(paragraph);
        document.add(my_temp_index);
        document.add(my_temp_index);
        document.add(my_temp_index);

        // Template paragraph carrying font14, which is 12-point normal. Each label below is a
        // clone, so it starts empty but keeps that font.
        Paragraph paragraph4 = new Paragraph();
        paragraph4.setFont(font14);
        paragraph4.setFont(font14);
        paragraph4.setFont(font14);

        PdfPTable table = new PdfPTable(3);  //  3 column in pdf table
        PdfPCell cell = new PdfPCell(new Phrase("Motor Premium Computation Table"));
        cell.setColspan(4);


        // table2 4 cell per row
        PdfPTable table2 = new PdfPTable(4);
        table2.setWidthPercentage(100);
        // table2 holds label/value pairs, two pairs per row: IDV next to cubic capacity.
        Paragraph c2_1 = (Paragraph) paragraph4.clone();
        Paragraph c2_2 = (Paragraph) paragraph4.clone();
        c2_2.add("IDV of the Vehicle[A]");
        table2.addCell(c2_2);
        // A plain string value goes into the table's default cell, with iText's default font
        // rather than font14.
        table2.addCell(field0.getText().toString());
        c2_1.add("Vehicle's Cubic Capacity");
        table2.addCell(c2_1);
        table2.addCell(field3.getText().toString());
        // Relative widths that sum to 100, so each label column takes 30% and each value column
        // 20% of the full page width. The array length must equal the column count, or setWidths
        // throws.
        float f1[] = new float[]{30, 20, 30, 20};
        table2.setWidths(f1);
        document.add(table2);


        // table3 4 cell per row
        PdfPTable table3 = new PdfPTable(4);
        ;
        table3.setWidthPercentage(100);
        Paragraph c3_1 = (Paragraph) paragraph4.clone();
        c3_1.add("Year of Manufacture");
        table3.addCell(c3_1);
        table3.addCell(field1.getText().toString());

        Paragraph c3_2 = (Paragraph) paragraph4.clone();
        c3_2.add("Zone");
        table3.addCell(c3_2);
        table3.addCell(field2.getText().toString());
        float f2[] = new float[]{30, 20, 30, 20};
        table3.setWidths(f2);
        document.add(table3);

        PdfPTable table_spacing = new PdfPTable(1);  //  1 column in pdf table
        table_spacing.setWidthPercentage(100);
        // A single cell holding a newline, used as a full-width blank spacer row.
        table_spacing.addCell("\n");
        document.add(table_spacing);


        /////////////////////////////########Own Damage premium///////////////////////////////

        // table5 4 cell per row
        PdfPTable table5 = new PdfPTable(4);

        table5.setWidthPercentage(100);
        Paragraph c5_1 = (Paragraph) paragraph4.clone();
        // Header row: each section title is followed by a "Rupees" column heading for the amounts
        // below it.
        c5_1.add("Own Damage Premium(A)");
        table5.addCell(c5_1);
        Paragraph c5_3 = (Paragraph) paragraph4.clone();
        c5_3.add("Rupees");
        table5.addCell(c5_3);

        Paragraph c5_2 = (Paragraph) paragraph4.clone();
        c5_2.add("Liability Premium(B)");
        table5.addCell(c5_2);
        Paragraph c5_4 = (Paragraph) paragraph4.clone();
        c5_4.add("Rupees");
        table5.addCell(c5_4);

        float f5[] = new float[]{35, 15, 35, 15};
        table5.setWidths(f5);
        document.add(table5);

        // A flat array read four entries at a time into table6's rows: own-damage label, its
        // value, liability label, its value. From the sixth row on, the liability half is padded
        // with "" so every row still has four cells. The 56 entries make 14 rows.
        String QuotationDetailsPDF[] = {"Vehicle Basic Rate", field4.getText().toString(), "Liability Premium (TP)", field19.getText().toString(),
                "Basic for vehicle", field5.getText().toString(), "CNG/Fuel Kits", field27.getText().toString(),
                "Discount on OD premium", field6.getText().toString(), "PA owner driver", field20.getText().toString(),
                "Basic OD premium  after discount", field7.getText().toString(), "PA benefits for unnamed pass.", field22.getText().toString(),
                "Electric/Electronics accessories", field8.getText().toString(), "LL to paid driver", field21.getText().toString(),
                "CNG/Fuel Kits", field9.getText().toString(),  "", "", "Total Basic premium", field10.getText().toString(),
                "", "", "Anti-theft Discount", field11.getText().toString(), "", "", "Automobile associate Membership discount", field12.getText().toString(), "", "", "Basic own damage premium", field13.getText().toString(),
                "", "", "Total Own Damage Premium ", field14.getText().toString(), "", "", "No Claim Bonus", field15.getText().toString(),
                "", "", "Net Own damage premium", field16.getText().toString(), "", "","Zero Dep Premium",field17.getText().toString(),"",""};


        PdfPTable table6 = new PdfPTable(4);

        table6.setWidthPercentage(100);
        // Odd indices that hold amounts get a right-aligned cell; labels and the blank filler at
        // index 23, 27, 31 and so on, up to 55, are added as plain cells. Example: i=5 puts field5
        // right-aligned in column 2 of row 2, while i=23 puts "" in column 4 of row 6 with default
        // alignment.
        for (int i = 0; i < QuotationDetailsPDF.length; i++) {
            if (i == 0) {
                table6.addCell(QuotationDetailsPDF[i]);
            } else if (i == 1) {
                cell = new PdfPCell(new Phrase(QuotationDetailsPDF[i]));
                cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table6.addCell(cell);
            } else if (i == 2) {
                table6.addCell(QuotationDetailsPDF[i]);
            } else if (i == 3) {
                cell = new PdfPCell(new Phrase(QuotationDetailsPDF[i]));
                cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table6.addCell(cell);
            } else if (i == 4) {
                table6.addCell(QuotationDetailsPDF[i]);
            } else if (i == 5) {
                cell = new PdfPCell(new Phrase(QuotationDetailsPDF[i]));
                cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table6.addCell(cell);
            } else if (i == 6) {
                table6.addCell(QuotationDetailsPDF[i]);
            } else if (i == 7) {
                cell = new PdfPCell(new Phrase(QuotationDetailsPDF[i]));
                cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table6.addCell(cell);
            }
            else if (i == 8) {
                table6.addCell(QuotationDetailsPDF[i]);
            } else if (i == 9) {
                cell = new PdfPCell(new Phrase(QuotationDetailsPDF[i]));
                cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table6.addCell(cell);
            }
            else if (i == 10) {
                table6.addCell(QuotationDetailsPDF[i]);
            } else if (i == 11) {
                cell = new PdfPCell(new Phrase(QuotationDetailsPDF[i]));
                cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table6.addCell(cell);
            }
            else if (i == 12) {
                table6.addCell(QuotationDetailsPDF[i]);
            } else if (i == 13) {
                cell = new PdfPCell(new Phrase(QuotationDetailsPDF[i]));
                cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table6.addCell(cell);
            }
            else if (i == 14) {
                table6.addCell(QuotationDetailsPDF[i]);
            } else if (i == 15) {
                cell = new PdfPCell(new Phrase(QuotationDetailsPDF[i]));
                cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table6.addCell(cell);
            }
            else if (i == 16) {
                table6.addCell(QuotationDetailsPDF[i]);
            } else if (i == 17) {
                cell = new PdfPCell(new Phrase(QuotationDetailsPDF[i]));
                cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table6.addCell(cell);
            }
            else if (i == 18) {
                table6.addCell(QuotationDetailsPDF[i]);
            } else if (i == 19) {
                cell = new PdfPCell(new Phrase(QuotationDetailsPDF[i]));
                cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table6.addCell(cell);
            }
            else if (i == 20) {
                table6.addCell(QuotationDetailsPDF[i]);
            } else if (i == 21) {
                cell = new PdfPCell(new Phrase(QuotationDetailsPDF[i]));
                cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table6.addCell(cell);
            }
            else if (i == 22) {
                table6.addCell(QuotationDetailsPDF[i]);
            } else if (i == 23) {
                table6.addCell(QuotationDetailsPDF[i]);
            }
            else if (i == 24) {
                table6.addCell(QuotationDetailsPDF[i]);
            } else if (i == 25) {
                cell = new PdfPCell(new Phrase(QuotationDetailsPDF[i]));
                cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table6.addCell(cell);
            }
            else if (i == 26) {
                table6.addCell(QuotationDetailsPDF[i]);
            } else if (i == 27) {
                table6.addCell(QuotationDetailsPDF[i]);
            }
            else if (i == 28) {
                table6.addCell(QuotationDetailsPDF[i]);
            } else if (i == 29) {
                cell = new PdfPCell(new Phrase(QuotationDetailsPDF[i]));
                cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table6.addCell(cell);
            }
            else if (i == 30) {
                table6.addCell(QuotationDetailsPDF[i]);
            } else if (i == 31) {
                table6.addCell(QuotationDetailsPDF[i]);
            }
            else if (i == 32) {
                table6.addCell(QuotationDetailsPDF[i]);
            } else if (i == 33) {
                cell = new PdfPCell(new Phrase(QuotationDetailsPDF[i]));
                cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table6.addCell(cell);
            }
            else if (i == 34) {
                table6.addCell(QuotationDetailsPDF[i]);
            } else if (i == 35) {
                table6.addCell(QuotationDetailsPDF[i]);
            }
            else if (i == 36) {
                table6.addCell(QuotationDetailsPDF[i]);
            } else if (i == 37) {
                cell = new PdfPCell(new Phrase(QuotationDetailsPDF[i]));
                cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table6.addCell(cell);
            }
            else if (i == 38) {
                table6.addCell(QuotationDetailsPDF[i]);
            } else if (i == 39) {
                table6.addCell(QuotationDetailsPDF[i]);
            }
            else if (i == 40) {
                table6.addCell(QuotationDetailsPDF[i]);
            } else if (i == 41) {
                cell = new PdfPCell(new Phrase(QuotationDetailsPDF[i]));
                cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table6.addCell(cell);
            }
            else if (i == 42) {
                table6.addCell(QuotationDetailsPDF[i]);
            } else if (i == 43) {
                table6.addCell(QuotationDetailsPDF[i]);
            }
            else if (i == 44) {
                table6.addCell(QuotationDetailsPDF[i]);
            } else if (i == 45) {
                cell = new PdfPCell(new Phrase(QuotationDetailsPDF[i]));
                cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table6.addCell(cell);
            }
            else if (i == 46) {
                table6.addCell(QuotationDetailsPDF[i]);
            } else if (i == 47) {
                table6.addCell(QuotationDetailsPDF[i]);
            }
            else if (i == 48) {
                table6.addCell(QuotationDetailsPDF[i]);
            } else if (i == 49) {
                cell = new PdfPCell(new Phrase(QuotationDetailsPDF[i]));
                cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table6.addCell(cell);
            }
            else if (i == 50) {
                table6.addCell(QuotationDetailsPDF[i]);
            } else if (i == 51) {
                table6.addCell(QuotationDetailsPDF[i]);
            }
            else if (i == 52) {
                table6.addCell(QuotationDetailsPDF[i]);
            } else if (i == 53) {
                cell = new PdfPCell(new Phrase(QuotationDetailsPDF[i]));
                cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table6.addCell(cell);
            }
            else if (i == 54) {
                table6.addCell(QuotationDetailsPDF[i]);
            } else if (i == 55) {
                table6.addCell(QuotationDetailsPDF[i]);
            }
            else {
                table6.addCell("hi" + i);
            }
        }

        // Same relative widths as table5, so the amounts line up under the "Rupees" headings.
        float f6[] = new float[]{35, 15, 35, 15};
        table6.setWidths(f6);
        document.add(table6);

        // Subtotal row: field18 is printed as net own damage (A) and field23 as total liability
        // (B).
        PdfPTable table7 = new PdfPTable(4);

        table7.setWidthPercentage(100);
        Paragraph c7_1 = (Paragraph) paragraph4.clone();
        c7_1.add("Net Own Damage Premium (A)");
        table7.addCell(c7_1);
        cell = new PdfPCell(new Phrase(field18.getText().toString()));
        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        table7.addCell(cell);
        Paragraph c7_2 = (Paragraph) paragraph4.clone();
        c7_2.add("Total Liability Premium (B)");
        table7.addCell(c7_2);
        cell = new PdfPCell(new Phrase(field23.getText().toString()));
        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        table7.addCell(cell);

        float f7[] = new float[]{35, 15, 35, 15};
        table7.setWidths(f7);
        document.add(table7);


        PdfPTable table_spacing_2 = new PdfPTable(1);  //  1 column in pdf table
        table_spacing_2.setWidthPercentage(100);
        table_spacing_2.addCell("\n");
        document.add(table_spacing_2);

        // table8 2 cell per row
        PdfPTable table8 = new PdfPTable(2);

        // table8, table9 and table10 have no setWidths call, so label and amount share the width
        // equally.
        table8.setWidthPercentage(100);
        Paragraph c8_1 = (Paragraph) paragraph4.clone();
        c8_1.add("Total Premium before Service Tax (A+B)");
        table8.addCell(c8_1);
        table8.addCell(field24.getText().toString());
        document.add(table8);

        // table9 2 cell per row
        PdfPTable table9 = new PdfPTable(2);

        table9.setWidthPercentage(100);
        Paragraph c9_1 = (Paragraph) paragraph4.clone();
        // The label is fixed text. The amount is field25 exactly as received in the "tax_14"
        // extra; nothing here calculates it.
        c9_1.add("GST @18%");
        table9.addCell(c9_1);
        table9.addCell(field25.getText().toString());
        document.add(table9);

        // table10 2 cell per row
        PdfPTable table10 = new PdfPTable(2);

        table10.setWidthPercentage(100);
        Paragraph c10_1 = (Paragraph) paragraph4.clone();
        c10_1.add("Final Premium");
        table10.addCell(c10_1);
        table10.addCell(field26.getText().toString());
        document.add(table10);

        // Next Paragraph

        Paragraph paragraph5 = (Paragraph) paragraph4.clone();
        // The payee is the title of the selected sheet item, the same text that heads the page.
        paragraph5.add("\nKindly pay cheque/DD in favor of " + btnDialog.getText().toString() + ". \n");
        document.add(paragraph5);

        // Next Paragraph

        Paragraph paragraph6 = (Paragraph) paragraph4.clone();
        paragraph6.add("\n Documents Required:-\n\n");
        document.add(paragraph6);


        // table11 1 cell per row
        PdfPTable table11 = new PdfPTable(1);

        // Each required document sits in its own one-cell table, so every line is drawn in a box
        // across the full width.
        table11.addCell("1. Previous Policy Copy\n");
        table11.setWidthPercentage(100);
        document.add(table11);

        // table12 1 cell per row
        PdfPTable table12 = new PdfPTable(1);

        table12.addCell("2. RC copy\n");
        table12.setWidthPercentage(100);

        document.add(table12);

        Paragraph paragraph7 = (Paragraph) paragraph4.clone();
        paragraph7.add("Note : In case of any claim, NCB will be revised and hence Quotation is Subject to Change.\n\n");
        document.add(paragraph7);

        Paragraph paragraph8 = (Paragraph) paragraph4.clone();
        paragraph8.add("Quote Validity: This Quote is valid for 7 days from date of generation.\n\n");
        document.add(paragraph8);

        Paragraph paragraph9 = (Paragraph) paragraph4.clone();
        // Company name, email, phone and date come from LandingPage's static fields, with whatever
        // values they hold when the PDF is written.
        paragraph9.add("Company Name : '" + LandingPage.got_companyName + "'" + "        " + "Email ID : " + LandingPage.got_companyEmail + "\n");
        paragraph9.add("Contact No : " + LandingPage.got_companyPhoneNo + "         " + "Quote Date : " + LandingPage.DateToday + "\n\n");
        document.add(paragraph9);


        //made-by_app
        Paragraph paragraph10 = (Paragraph) paragraph4.clone();
        paragraph10.add("Made By : Motor Insurance Calculator App [MIC]\n");
        paragraph10.add("Download Free At : https://play.google.com/store/apps/details?id=com.example.insurancecalculator");
        document.add(paragraph10);

        // Ends the current page, so any later content would start on a new page.
        document.newPage();

        // CreatePdf_and_Store closed its handle earlier, so the database is opened again here and
        // closed after this query.
        openDatabase();

        cursor = database.rawQuery(SELECT_SQL_1, null);
        cursor.moveToFirst();
        // showRecords_1 fills _name, _phone_no and _emailId from LandingPage's static fields, not
        // from the member row under the cursor.
        showRecords_1();
        cursor.close();
        database.close();

    }


    /**
     * Stores the handle in the shared database field; each caller closes it once its cursor is
     * done.
     */
    protected void openDatabase() {
        // Open or create the "vehicle" database
        database = openOrCreateDatabase("vehicle", Context.MODE_PRIVATE, null);
    }


    /**
     * Needs the cursor to be on a row. After the max() query, column 0 is the highest pc_id as
     * text, or null when there are no rows.
     */
    protected void showRecords() {
        // First column of the current row holds the latest pc_id
        auto_id = cursor.getString(0);
    }

    /**
     * Copies the company name, phone and email from LandingPage into this activity's fields.
     */
    protected void showRecords_1() {
        _name = LandingPage.got_companyName;
        _phone_no = LandingPage.got_companyPhoneNo;
        _emailId = LandingPage.got_companyEmail;
    }



}
