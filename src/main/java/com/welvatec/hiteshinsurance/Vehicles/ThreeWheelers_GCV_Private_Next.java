/*
 * Shows a premium quotation for a private goods-carrying three-wheeler, using values passed in as
 * Intent extras, and turns it into a stored record and an A4 PDF. InitilizeViews copies each extra
 * into its TextView and hooks the policy picker to btnDialog. Picking a policy saves the shown
 * values through DatabaseHandler. It then reads the highest three_wheeler_gcv_id into auto_id and
 * writes the PDF through addTitlePage. Save opens that PDF in Pdf_Viewer and Share sends it
 * through a chooser. auto_id is set only by CreatePdf_and_Store, so both buttons depend on a
 * policy having been picked first; until then their path contains "null".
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

import androidx.appcompat.app.ActionBar;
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
 * Implements ItemAdapter.ItemListener for its onItemClick, but the picker sheet built in
 * showBottomSheetDialog passes its own anonymous listener instead.
 */
public class ThreeWheelers_GCV_Private_Next extends AppCompatActivity implements ItemAdapter.ItemListener{
    Button save, share, more;
    /**
     * Each view is filled once from an Intent extra in InitilizeViews and read back as text by
     * onSaveClicked (database row) and addTitlePage (PDF cells); nothing here recomputes them.
     */
    TextView idv, yearOfManufacture, zone, cubicCapacity, basicVehicleRate, basicVehiclePremium, discountOnOdPremium,
            basicOdAfterDiscount, imt23, totalOwnDamagePremium, noClaimBonus, netOwnDamagePremium, liabilityPremium, paOwnerDriverPremium,
            paPaidDriverPremium, totalLiabilityPremium, totalPremiumBeforeTax, gstAmount, finalPremium;
    /**
     * Shows the same FINAL extra as finalPremium in a second view; it is neither saved to the
     * database nor written to the PDF.
     */
    private TextView finalPremiumHit;
    /**
     * Shared by CreatePdf_and_Store and addTitlePage, each of which opens it, runs one query and
     * closes it before the other uses it.
     */
    private SQLiteDatabase database;
    /**
     * Holds whichever query is in progress; showRecords and showMemberRecords read from its
     * current row, so it must be positioned by moveToFirst before they run.
     */
    private Cursor cursor;
    /**
     * Columns are read by position in showMemberRecords (1 and 3), so the column order of the
     * member table decides what lands in _name and _phone_no.
     */
    private static final String SELECT_MEMBER_SQL = "SELECT * FROM member";
    /**
     * An aggregate without GROUP BY always returns exactly one row, so moveToFirst succeeds even
     * on an empty table; the value is then NULL and getString gives null.
     */
    private static final String SELECT_SQL = "SELECT max(three_wheeler_gcv_id) as three_wheeler_gcv_id FROM three_wheeler_gcv_private";
    final Context context = this;
    /**
     * Filled only at the end of addTitlePage from the first member row; nothing in the PDF uses
     * them.
     */
    String _name, _phone_no;
    /**
     * Created during field initialisation with the activity as its context; onSaveClicked writes
     * through it.
     */
    DatabaseHandler db = new DatabaseHandler(this);
    /**
     * auto_id is the highest id read in CreatePdf_and_Store and names the PDF file; auto_id1 is
     * that file's base name without folder or extension.
     */
    String auto_id, auto_id1;

    //Bottomsheet
    BottomSheetBehavior behavior;
    /**
     * Made visible once a policy is picked, so the actions in it appear only after a PDF has been
     * written.
     */
    LinearLayout linearLayoutBottom;
    /**
     * Set back to null by the dismiss listener, so the null check in the item listener rejects
     * clicks that arrive after the sheet has gone.
     */
    private BottomSheetDialog mBottomSheetDialog;
    Policy_Names policy_names;
    /**
     * Serves as both the button that opens the picker and the display of the chosen policy title;
     * addTitlePage prints that text as the PDF heading and as the payee.
     */
    private TextView btnDialog;
    private ImageView spinnerImage;

    //Item click
    @Override
    public void onItemClick(Item item){
        // Only collapses the sheet held by behavior; selection work happens in the listener
        // created in showBottomSheetDialog.
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_three_wheeler_gcv_private_next);

        //Toolbar
        Toolbar myChildToolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar must become the support action bar before getSupportActionBar returns it for
        // the up arrow setting.
        setSupportActionBar(myChildToolbar);
        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        // The up arrow acts exactly like the back button, returning to the previous screen instead
        // of a fixed parent.
        myChildToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Must run before the listeners below, because save and share are only looked up inside
        // InitilizeViews.
        InitilizeViews();

        //Setup Save button
        save.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // This path must match the one CreatePdf_and_Store writes to and sendEmail shares;
                // all three are built from auto_id the same way.
                String pathname = Environment.getExternalStorageDirectory()+"/Motor_Insurance_PDF/ThreeWheelers/TWGCVPrivate_ID_"+ auto_id +".pdf";
                // Pdf_Viewer receives the file location in the "path" extra rather than as the
                // Intent data.
                Intent i2 = new Intent(ThreeWheelers_GCV_Private_Next.this,Pdf_Viewer.class);
                i2.putExtra("path",pathname);
                startActivity(i2);
            }
        });


        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendEmail();
            }
        });

    }

    /**
     * Shares the PDF last written for auto_id; the file has to exist under the configured provider
     * paths before this runs.
     */
    private void sendEmail() {
        String pathname = Environment.getExternalStorageDirectory()+"/Motor_Insurance_PDF/ThreeWheelers/TWGCVPrivate_ID_"+ auto_id +".pdf";
        File pdfFile = new File(pathname);
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The authority must equal the provider authority declared for this package; getUriForFile
        // throws IllegalArgumentException when the file lies outside the provider's configured
        // paths.
        Uri _uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", pdfFile);
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(String.valueOf(_uri)));
        // Lets the app chosen by the user read the content URI, which it otherwise could not open.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_SUBJECT, "Quotation");
        // The message body comes from Policy_Names; the subject is the fixed word "Quotation".
        intent.putExtra(Intent.EXTRA_TEXT, Policy_Names.emailMessage());
        // A chooser is shown each time, so the user picks the target app rather than a remembered
        // default.
        startActivity(Intent.createChooser(intent, "Share File"));
    }

    private void showBottomSheetDialog() {
        // A fresh dialog and adapter are built on every open; the previous one was nulled on
        // dismiss.
        mBottomSheetDialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.sheet, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Items come from Policy_Names.createItems(); each carries the title and drawable shown
        // after a pick.
        ItemAdapter adapter = new ItemAdapter(policy_names.createItems(), new ItemAdapter.ItemListener() {
            @Override
            public void onItemClick(Item item) {
                if (mBottomSheetDialog != null) {
                    // Hides the sheet first, then updates the view and writes data, so the heading
                    // text is in place before addTitlePage reads btnDialog.
                    mBottomSheetDialog.dismiss();
                    btnDialog.setText(item.getTitle());
                    spinnerImage.setImageResource(item.getDrawableResource());
                    linearLayoutBottom.setVisibility(View.VISIBLE);
                    // Runs before CreatePdf_and_Store so that any row it adds is already stored
                    // when that method reads the highest three_wheeler_gcv_id; swapping the calls
                    // could name the file after an older id.
                    onSaveClicked();
                    CreatePdf_and_Store();
                }
            }
        });
        recyclerView.setAdapter(adapter);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.show();
        // Attached after show; clearing the field lets the next open start from null and makes
        // late item clicks do nothing.
        mBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mBottomSheetDialog = null;
            }
        });
    }

    /**
     * Reads the id, builds the path, writes the document and closes it. Errors during writing are
     * reported as a toast rather than thrown, so the caller carries on either way.
     */
    private void CreatePdf_and_Store()
    {
        openDatabase();
        // The id must be read before the path is built, since the file name embeds auto_id.
        cursor = database.rawQuery(SELECT_SQL, null);
        // Needed because a new cursor sits before its first row; the aggregate query guarantees
        // that row exists.
        cursor.moveToFirst();
        showRecords();
        cursor.close();
        // The database is closed here and reopened at the end of addTitlePage for the member
        // query.
        database.close();

        String path = Environment.getExternalStorageDirectory().toString() + "/Motor_Insurance_PDF/ThreeWheelers/TWGCVPrivate_ID_"+auto_id+".pdf";
        // Example: with a highest id of 12, the file is ".../ThreeWheelers/TWGCVPrivate_ID_12.pdf"
        // and auto_id1 is "TWGCVPrivate_ID_12".
        auto_id1 = "TWGCVPrivate_ID_"+auto_id;

        Document document = new Document(PageSize.A4);
        //Save to folder
        File folder = new File(Environment.getExternalStorageDirectory().toString() + "/Motor_Insurance_PDF/ThreeWheelers");
        // Creates any missing parent folders; its false return when they already exist is ignored,
        // and FileOutputStream fails below if the folder still cannot be made.
        folder.mkdirs();
        try {
            // The writer must be bound to the document before open, or nothing would be written to
            // the file.
            PdfWriter.getInstance(document, new FileOutputStream(path));
            document.open();
            addMetaData(document);
            addTitlePage(document);

        } catch (Exception e) {
            // Any failure, from the file stream, iText, or a cursor read inside addTitlePage, ends
            // up here as a short toast.
            Toast.makeText(getApplicationContext(), "Error"+e.getMessage(), Toast.LENGTH_SHORT).show();

        }
        // Sits outside the try so it also runs after a failure; closing finishes the PDF structure
        // and releases the file.
        document.close();
    }

    /**
     * Opens the "vehicle" database in app-private storage, creating it if missing; each caller
     * closes it after its query.
     */
    protected void openDatabase() { database = openOrCreateDatabase("vehicle", Context.MODE_PRIVATE, null); }

    /**
     * Reads column 0 of the current row; for the max query that is the single aliased column.
     */
    protected void showRecords() { auto_id = cursor.getString(0); }

    //for finding phone no and name
    protected void showMemberRecords() {
        // Positional reads: column 1 becomes _name and column 3 _phone_no, whatever those columns
        // are named.
        _name = cursor.getString(1);
        _phone_no = cursor.getString(3);
    }

    /**
     * Reads the views as they are on screen at pick time, so the stored row matches what the PDF
     * shows.
     */
    private void onSaveClicked() {

        //PC vehicle data
        // IDV and year of manufacture are stored with a trailing space; the other fields are
        // stored exactly as shown.
        // Arguments are positional strings, and their order must match the parameter list of
        // addPCVPrivate. The leading "1" is passed as given.
        db.addPCVPrivate("1", idv.getText().toString()+" ", yearOfManufacture.getText().toString()+" ",
                zone.getText().toString(), cubicCapacity.getText().toString(), basicVehicleRate.getText().toString(),
                basicVehiclePremium.getText().toString(), discountOnOdPremium.getText().toString(),
                basicOdAfterDiscount.getText().toString(), imt23.getText().toString(),
                totalOwnDamagePremium.getText().toString(), noClaimBonus.getText().toString(),
                netOwnDamagePremium.getText().toString(), liabilityPremium.getText().toString(),
                paOwnerDriverPremium.getText().toString(), paPaidDriverPremium.getText().toString(),
                totalLiabilityPremium.getText().toString(), totalPremiumBeforeTax.getText().toString(),
                gstAmount.getText().toString(), finalPremium.getText().toString());
    }

    /**
     * Looks up every view, wires btnDialog to open the picker and fills each value view from its
     * Intent extra; save and share are assigned here and used by onCreate right after.
     */
    private void InitilizeViews() {
        save = (Button)findViewById(R.id.button);
        share = findViewById(R.id.button1);
        spinnerImage = (ImageView)findViewById(R.id.imageviewSpinner);
        btnDialog = (TextView)findViewById(R.id.btnDialog);
        // Clicking the policy text, rather than a separate button, opens the picker sheet.
        btnDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomSheetDialog();
            }
        });
        policy_names = new Policy_Names();
        linearLayoutBottom = findViewById(R.id.llBottom);

        //ThreeWheelers GCV Private
        Intent intentThreeWheelers_GCV_Private_Next = getIntent();

        //IDV
        String got_idv = intentThreeWheelers_GCV_Private_Next.getStringExtra("IDV");
        idv = (TextView)findViewById(R.id.editText100);
        // A freshly inflated view is normally empty, so the extra is shown; a missing extra gives
        // null, which TextView.setText displays as empty text. Example: an "IDV" extra of "50000"
        // appears here and is saved as "50000 " by onSaveClicked.
        if (idv.getText().toString().equals(""))
            idv.setText(got_idv);
        else
            idv.setText("");

        //yearOfManufacture
        String got_yearOfManufacture = intentThreeWheelers_GCV_Private_Next.getStringExtra("YOM");
        yearOfManufacture = (TextView)findViewById(R.id.editText101);
        if (yearOfManufacture.getText().toString().equals(""))
            yearOfManufacture.setText(got_yearOfManufacture);
        else
            yearOfManufacture.setText("");

        //zone
        String got_zone = intentThreeWheelers_GCV_Private_Next.getStringExtra("ZONE");
        zone = (TextView)findViewById(R.id.editText102);
        if (zone.getText().toString().equals(""))
            zone.setText(got_zone);
        else
            zone.setText("");

        //cubicCapacity
        String got_cubicCapacity = intentThreeWheelers_GCV_Private_Next.getStringExtra("CC");
        cubicCapacity = (TextView)findViewById(R.id.editText103);
        if (cubicCapacity.getText().toString().equals(""))
            cubicCapacity.setText(got_cubicCapacity);
        else
            cubicCapacity.setText("");

        //basicVehicleRate
        String got_basicVehicleRate = intentThreeWheelers_GCV_Private_Next.getStringExtra("BVR");
        basicVehicleRate = (TextView)findViewById(R.id.editText104);
        if (basicVehicleRate.getText().toString().equals(""))
            basicVehicleRate.setText(got_basicVehicleRate);
        else
            basicVehicleRate.setText("");

        //basicVehiclePremium
        String got_basicVehiclePremium = intentThreeWheelers_GCV_Private_Next.getStringExtra("BOV");
        basicVehiclePremium = (TextView)findViewById(R.id.editText105);
        if (basicVehiclePremium.getText().toString().equals(""))
            basicVehiclePremium.setText(got_basicVehiclePremium);
        else
            basicVehiclePremium.setText("");

        //discountOnOdPremium
        String got_discountOnOdPremium = intentThreeWheelers_GCV_Private_Next.getStringExtra("DOODP");
        discountOnOdPremium = (TextView)findViewById(R.id.editText106);
        if (discountOnOdPremium.getText().toString().equals(""))
            discountOnOdPremium.setText(got_discountOnOdPremium);
        else
            discountOnOdPremium.setText("");

        //basicOdAfterDiscount
        String got_basicOdAfterDiscount = intentThreeWheelers_GCV_Private_Next.getStringExtra("BODD");
        basicOdAfterDiscount = (TextView)findViewById(R.id.editText109);
        if (basicOdAfterDiscount.getText().toString().equals(""))
            basicOdAfterDiscount.setText(got_basicOdAfterDiscount);
        else
            basicOdAfterDiscount.setText("");

        //imt23
        String got_imt23 = intentThreeWheelers_GCV_Private_Next.getStringExtra("IMT");
        imt23 = (TextView)findViewById(R.id.editText125);
        if (imt23.getText().toString().equals(""))
            imt23.setText(got_imt23);
        else
            imt23.setText("");

        //totalOwnDamagePremium
        String got_totalOwnDamagePremium = intentThreeWheelers_GCV_Private_Next.getStringExtra("TODP");
        totalOwnDamagePremium = (TextView)findViewById(R.id.editText126);
        if (totalOwnDamagePremium.getText().toString().equals(""))
            totalOwnDamagePremium.setText(got_totalOwnDamagePremium);
        else
            totalOwnDamagePremium.setText("");

        //noClaimBonus
        String got_noClaimBonus = intentThreeWheelers_GCV_Private_Next.getStringExtra("NCB");
        noClaimBonus = (TextView)findViewById(R.id.editText127);
        if (noClaimBonus.getText().toString().equals(""))
            noClaimBonus.setText(got_noClaimBonus);
        else
            noClaimBonus.setText("");

        //netOwnDamagePremium
        String got_netOwnDamagePremium = intentThreeWheelers_GCV_Private_Next.getStringExtra("NODP");
        netOwnDamagePremium = (TextView)findViewById(R.id.editText128);
        if (netOwnDamagePremium.getText().toString().equals(""))
            netOwnDamagePremium.setText(got_netOwnDamagePremium);
        else
            netOwnDamagePremium.setText("");

        //liabilityPremium
        String got_liabilityPremium = intentThreeWheelers_GCV_Private_Next.getStringExtra("LP");
        liabilityPremium = (TextView)findViewById(R.id.editText114);
        if (liabilityPremium.getText().toString().equals(""))
            liabilityPremium.setText(got_liabilityPremium);
        else
            liabilityPremium.setText("");

        //paOwnerDriverPremium
        String got_paOwnerDriverPremium = intentThreeWheelers_GCV_Private_Next.getStringExtra("PAOD");
        paOwnerDriverPremium = (TextView)findViewById(R.id.editText115);
        if (paOwnerDriverPremium.getText().toString().equals(""))
            paOwnerDriverPremium.setText(got_paOwnerDriverPremium);
        else
            paOwnerDriverPremium.setText("");

        //paPaidDriverPremium
        String got_paPaidDriverPremium = intentThreeWheelers_GCV_Private_Next.getStringExtra("PAPD");
        paPaidDriverPremium = (TextView)findViewById(R.id.editText116);
        if (paPaidDriverPremium.getText().toString().equals(""))
            paPaidDriverPremium.setText(got_paPaidDriverPremium);
        else
            paPaidDriverPremium.setText("");

        //totalLiabilityPremium
        String got_totalLiabilityPremium = intentThreeWheelers_GCV_Private_Next.getStringExtra("TLP");
        totalLiabilityPremium = (TextView)findViewById(R.id.editText118);
        if (totalLiabilityPremium.getText().toString().equals(""))
            totalLiabilityPremium.setText(got_totalLiabilityPremium);
        else
            totalLiabilityPremium.setText("");

        //totalPremiumBeforeTax
        String got_totalPremiumBeforeTax = intentThreeWheelers_GCV_Private_Next.getStringExtra("TP");
        totalPremiumBeforeTax = (TextView)findViewById(R.id.editText120);
        if (totalPremiumBeforeTax.getText().toString().equals(""))
            totalPremiumBeforeTax.setText(got_totalPremiumBeforeTax);
        else
            totalPremiumBeforeTax.setText("");

        //gstAmount
        String got_gstAmount= intentThreeWheelers_GCV_Private_Next.getStringExtra("TAX");
        gstAmount = (TextView)findViewById(R.id.editText121);
        if (gstAmount.getText().toString().equals(""))
            gstAmount.setText(got_gstAmount);
        else
            gstAmount.setText("");

        //finalPremium
        String got_finalPremium = intentThreeWheelers_GCV_Private_Next.getStringExtra("FINAL");
        finalPremium = (TextView)findViewById(R.id.editText122);
        if (finalPremium.getText().toString().equals(""))
            finalPremium.setText(got_finalPremium);
        else
            finalPremium.setText("");

        // Reads the FINAL extra a second time for the extra display view, keeping it equal to
        // finalPremium.
        String got_finalPremiumHit = intentThreeWheelers_GCV_Private_Next.getStringExtra("FINAL");
        finalPremiumHit = (TextView)findViewById(R.id.editText122_hit);
        if (finalPremiumHit.getText().toString().equals(""))
            finalPremiumHit.setText(got_finalPremiumHit);
        else
            finalPremiumHit.setText("");

    }

    public void addMetaData(Document document) { }

    /**
     * Used for every value cell in the computation table.
     */
    private static final int Align_Right = Element.ALIGN_RIGHT;

    /**
     * Trims the text before building the cell; an empty or all-space text gets a minimum height of
     * 10 points, so a blank row keeps visible height instead of collapsing.
     */
    private void insertCell(PdfPTable table, String text, int align, int colspan, Font font){

        //create a new cell with the specified Text and Font
        PdfPCell cell = new PdfPCell(new Phrase(text.trim(), font));
        //set the cell alignment
        cell.setHorizontalAlignment(align);
        //set the cell column span in case you want to merge two or more cells
        cell.setColspan(colspan);
        //in case there is no text and you want to create an empty row
        if(text.trim().equalsIgnoreCase("")){
            cell.setMinimumHeight(10f);
        }
        //add the cell to the table
        table.addCell(cell);
    }

    /**
     * Writes the whole quotation body to an already open document in top-to-bottom order, then
     * reads the first member row. A DocumentException propagates to CreatePdf_and_Store's catch.
     */
    public void addTitlePage(Document document) throws DocumentException {
        Font typeHead1 = new Font(Font.FontFamily.TIMES_ROMAN, 18,
                Font.BOLD);
        Font typeHead2 = new Font(Font.FontFamily.TIMES_ROMAN, 22,
                Font.BOLD | Font.UNDERLINE, BaseColor.GRAY);
        Font headerTitle = new Font(Font.FontFamily.TIMES_ROMAN, 12,
                Font.BOLD);
        Font plainNormal = new Font(Font.FontFamily.TIMES_ROMAN, 12,
                Font.NORMAL);
        Paragraph paragraph = new Paragraph();
        // setFont changes only the font used for text added afterwards, so the policy title is set
        // in gray underlined 22pt and "QUOTATION" below it in bold 18pt.
        paragraph.setFont(typeHead2);
        paragraph.add(btnDialog.getText()+"\n");
        PdfPTable headTable = new PdfPTable(1);
        PdfPCell headCell = new PdfPCell(new Paragraph(""));
        headTable.addCell(headCell);
        paragraph.setFont(typeHead1);
        paragraph.add("\n QUOTATION \n \n");
        // Alignment applies to the whole paragraph, so both lines are centred.
        paragraph.setAlignment(Element.ALIGN_CENTER);
        document.add(paragraph);
        // The same one-cell table with an empty paragraph is added three times, each time drawing
        // a thin empty bordered row under the title.
        document.add(headTable);
        document.add(headTable);
        document.add(headTable);

        // Template for every label: each label is a clone, so all labels share the plain 12pt font
        // while receiving their own text.
        Paragraph txt = new Paragraph();
        txt.setFont(plainNormal);
        txt.setFont(plainNormal);
        txt.setFont(plainNormal);

        PdfPTable pdftable0 = new PdfPTable(3);
        PdfPCell pdfCell0 = new PdfPCell(new Phrase("Motor Premium Computation Table"));
        pdfCell0.setColspan(4);
        PdfPTable pdftable = new PdfPTable(4);
        pdftable.setWidthPercentage(100);
        // clone returns an Object; the cast to Paragraph lets the copy accept text without
        // changing txt.
        Phrase pdfSubCell0 = (Paragraph) txt.clone();
        Phrase pdfSubCell = (Paragraph) txt.clone();

        pdfSubCell.add("IDV of the Vehicle");
        // Labels go in as Phrases with the template font, while values go in as plain strings and
        // get the table's default font.
        pdftable.addCell(pdfSubCell);
        pdftable.addCell(idv.getText().toString());
        pdfSubCell0.add("Zone");
        pdftable.addCell(pdfSubCell0);
        pdftable.addCell(zone.getText().toString());
        // Relative widths for label, value, label, value, so the labels get 30% of the row and the
        // values 20%.
        pdftable.setWidths(new float[]{30,20,30,20});
        document.add(pdftable);

        PdfPTable pdftable1 = new PdfPTable(4);
        pdftable1.setWidthPercentage(100);
        Phrase pdfSubCell1 = (Paragraph) txt.clone();
        Phrase pdfSubCell2 = (Paragraph) txt.clone();
        pdfSubCell1.add("Year of Manufacture");
        pdftable1.addCell(pdfSubCell1);
        pdftable1.addCell(yearOfManufacture.getText().toString());
        pdfSubCell2.add("Cubic Capacity");
        pdftable1.addCell(pdfSubCell2);
        pdftable1.addCell(cubicCapacity.getText().toString());
        pdftable1.setWidths(new float[]{30,20,30,20});
        document.add(pdftable1);

        // A one-cell row holding only a newline acts as a vertical gap between sections.
        PdfPTable blanktable = new PdfPTable(1);
        blanktable.setWidthPercentage(100);
        blanktable.addCell("\n");
        document.add(blanktable);

        // Header row naming the two halves of the table below: own-damage items on the left pair
        // of columns, liability items on the right pair.
        PdfPTable pdftableImp= new PdfPTable(4);
        pdftableImp.setWidthPercentage(100);
        Phrase pdfSubCellImp0 = (Paragraph) txt.clone();
        Phrase pdfSubCellImp1 = (Paragraph) txt.clone();
        Phrase pdfSubCellImp2 = (Paragraph) txt.clone();
        Phrase pdfSubCellImp3 = (Paragraph) txt.clone();
        pdfSubCellImp0.add("Own Damage Premium(A)");
        pdftableImp.addCell(pdfSubCellImp0);
        pdfSubCellImp1.add("Rupees");
        pdftableImp.addCell(pdfSubCellImp1);
        pdfSubCellImp2.add("Liability Premium(B)");
        pdftableImp.addCell(pdfSubCellImp2);
        pdfSubCellImp3.add("Rupees");
        pdftableImp.addCell(pdfSubCellImp3);
        pdftableImp.setWidths(new float[]{35,15,35,15});
        document.add(pdftableImp);

        // Thirty-two cells in four columns make eight rows; cell i lands in row i/4, column i%4.
        // Example: i = 9 gives row 2, column 1, the discount amount.
        PdfPTable pdftable2 = new PdfPTable(4);
        pdftable2.setWidthPercentage(100);
        // Even indices add labels and odd indices add right-aligned values. The count must stay a
        // multiple of 4, or iText drops the incomplete last row.
        for (int i = 0; i < 32; i++) {
            if (i == 0) {
                pdftable2.addCell("Vehicle Basic Rate");
            } else if (i == 1) {
                PdfPCell pdfSubCel = new PdfPCell(new Phrase(basicVehicleRate.getText().toString()));
                pdfSubCel.setHorizontalAlignment(Align_Right);
                pdftable2.addCell(pdfSubCel);
            } else if (i == 2) {
                pdftable2.addCell("Liability Premium (TP)");
            } else if (i == 3) {
                PdfPCell pdfSubCel = new PdfPCell(new Phrase(liabilityPremium.getText().toString()));
                pdfSubCel.setHorizontalAlignment(Align_Right);
                pdftable2.addCell(pdfSubCel);
            } else if (i == 4) {
                pdftable2.addCell("Basic for vehicle Premium");
            } else if (i == 5) {
                PdfPCell pdfSubCel = new PdfPCell(new Phrase(basicVehiclePremium.getText().toString()));
                pdfSubCel.setHorizontalAlignment(Align_Right);
                pdftable2.addCell(pdfSubCel);
            } else if (i == 6) {
                pdftable2.addCell("PA owner driver");
            } else if (i == 7) {
                PdfPCell pdfSubCel = new PdfPCell(new Phrase(paOwnerDriverPremium.getText().toString()));
                pdfSubCel.setHorizontalAlignment(Align_Right);
                pdftable2.addCell(pdfSubCel);
            } else if (i == 8) {
                pdftable2.addCell("Discount on OD premium");
            } else if (i == 9) {
                PdfPCell pdfSubCel = new PdfPCell(new Phrase(discountOnOdPremium.getText().toString()));
                pdfSubCel.setHorizontalAlignment(Align_Right);
                pdftable2.addCell(pdfSubCel);
            } else if (i == 10) {
                pdftable2.addCell("PA To Paid Driver");
            } else if (i == 11) {
                PdfPCell pdfSubCel = new PdfPCell(new Phrase(paPaidDriverPremium.getText().toString()));
                pdfSubCel.setHorizontalAlignment(Align_Right);
                pdftable2.addCell(pdfSubCel);
            } else if (i == 12) {
                pdftable2.addCell("Basic OD After Discount");
            } else if (i == 13) {
                PdfPCell pdfSubCel = new PdfPCell(new Phrase(basicOdAfterDiscount.getText().toString()));
                pdfSubCel.setHorizontalAlignment(Align_Right);
                pdftable2.addCell(pdfSubCel);
            } else if (i == 14) {
                // From here on the right-hand liability pair stays blank for four rows, since the
                // liability side has fewer items than the own-damage side.
                pdftable2.addCell("");
            } else if (i == 15) {
                pdftable2.addCell("");
            } else if (i == 16) {
                pdftable2.addCell("IMT 23");
            } else if (i == 17) {
                PdfPCell pdfSubCel = new PdfPCell(new Phrase(imt23.getText().toString()));
                pdfSubCel.setHorizontalAlignment(Align_Right);
                pdftable2.addCell(pdfSubCel);
            } else if (i == 18) {
                pdftable2.addCell("");
            } else if (i == 19) {
                pdftable2.addCell("");
            } else if (i == 20) {
                pdftable2.addCell("Total Own Damage Premium");
            } else if (i == 21) {
                PdfPCell pdfSubCel = new PdfPCell(new Phrase(totalOwnDamagePremium.getText().toString()));
                pdfSubCel.setHorizontalAlignment(Align_Right);
                pdftable2.addCell(pdfSubCel);
            } else if (i == 22) {
                pdftable2.addCell("");
            } else if (i == 23) {
                pdftable2.addCell("");
            } else if (i == 24) {
                pdftable2.addCell("No Claim Bonus");
            } else if (i == 25) {
                PdfPCell pdfSubCel = new PdfPCell(new Phrase(noClaimBonus.getText().toString()));
                pdfSubCel.setHorizontalAlignment(Align_Right);
                pdftable2.addCell(pdfSubCel);
            } else if (i == 26) {
                pdftable2.addCell("");
            } else if (i == 27) {
                pdftable2.addCell("");
            } else if (i == 28) {
                // The last row pairs net own damage (A) with total liability (B), the two amounts
                // added to give the pre-tax total below.
                pdftable2.addCell("Net Own Damage Premium (A)");
            } else if (i == 29) {
                PdfPCell pdfSubCel = new PdfPCell(new Phrase(netOwnDamagePremium.getText().toString()));
                pdfSubCel.setHorizontalAlignment(Align_Right);
                pdftable2.addCell(pdfSubCel);
            } else if (i == 30) {
                pdftable2.addCell("Total Liability Premium (B)");
            } else if (i == 31) {
                PdfPCell pdfSubCel = new PdfPCell(new Phrase(totalLiabilityPremium.getText().toString()));
                pdfSubCel.setHorizontalAlignment(Align_Right);
                pdftable2.addCell(pdfSubCel);
            }
        }

        // Same widths as the header row above, so both tables' columns line up.
        pdftable2.setWidths(new float[]{35,15,35,15});
        document.add(pdftable2);

        PdfPTable blanktable2 = new PdfPTable(1);
        blanktable2.setWidthPercentage(100);
        blanktable2.addCell("\n");
        document.add(blanktable2);

        // Two-column rows with equal default widths, one per summary figure.
        PdfPTable pdftable3 = new PdfPTable(2);
        pdftable3.setWidthPercentage(100);
        Phrase pdfSubCell4 = (Paragraph) txt.clone();
        pdfSubCell4.add("Total Premium Before Service Tax (A+B)");
        pdftable3.addCell(pdfSubCell4);
        pdftable3.addCell(totalPremiumBeforeTax.getText().toString());
        document.add(pdftable3);

        PdfPTable pdftable4 = new PdfPTable(2);
        pdftable4.setWidthPercentage(100);
        Phrase pdfSubCell5 = (Paragraph) txt.clone();
        // The label is fixed text; the amount beside it is whatever the TAX extra carried and is
        // not computed here.
        pdfSubCell5.add("GST @18%");
        pdftable4.addCell(pdfSubCell5);
        pdftable4.addCell(gstAmount.getText().toString());
        document.add(pdftable4);

        PdfPTable pdftable5 = new PdfPTable(2);
        pdftable5.setWidthPercentage(100);
        Phrase pdfSubCell6 = (Paragraph) txt.clone();
        pdfSubCell6.add("Final Premium");
        pdftable5.addCell(pdfSubCell6);
        pdftable5.addCell(finalPremium.getText().toString());
        document.add(pdftable5);

        Paragraph pdfSubCell7 = (Paragraph) txt.clone();
        // The payee named in the text is the policy title chosen in the picker.
        pdfSubCell7.add("\nKindly pay cheque/DD in favor of "+ btnDialog.getText() +". \n");
        document.add(pdfSubCell7);

        Paragraph pdfSubCell8 = (Paragraph) txt.clone();
        pdfSubCell8.add("\n Documents Required:-\n\n");
        document.add(pdfSubCell8);

        PdfPTable pdftableRequired1 = new PdfPTable(1);
        pdftableRequired1.addCell("1. Previous Policy Copy\n");
        pdftableRequired1.setWidthPercentage(100);
        document.add(pdftableRequired1);

        PdfPTable pdftableRequired2 = new PdfPTable(1);
        pdftableRequired2.addCell("2. RC copy\n");
        pdftableRequired2.setWidthPercentage(100);
        document.add(pdftableRequired2);

        Paragraph pdfSubCellImp4 = (Paragraph) txt.clone();
        pdfSubCellImp4.add("Note : In case of any claim, NCB will be revised and hence Quotation is Subject to Change.\n\n");
        document.add(pdfSubCellImp4);

        Paragraph pdfSubCellImp5 = (Paragraph) txt.clone();
        pdfSubCellImp5.add("Quote Validity: This Quote is valid for 7 days from date of generation.\n\n");
        document.add(pdfSubCellImp5);

        Paragraph pdfSubCellImp6 = (Paragraph) txt.clone();
        // Company details and the quote date are read from static fields on LandingPage at the
        // moment the PDF is written.
        pdfSubCellImp6.add("Company Name : '"+LandingPage.got_companyName+"'"+"        Email ID : "+LandingPage.got_companyEmail+"\n");
        pdfSubCellImp6.add("Contact No : "+LandingPage.got_companyPhoneNo+"         Quote Date : "+LandingPage.DateToday+"\n\n");
        document.add(pdfSubCellImp6);

        Paragraph pdfSubCellImp7 = (Paragraph) txt.clone();
        pdfSubCellImp7.add("Made By : Motor Insurance Calculator App [MIC]\n");
        pdfSubCellImp7.add("Download Free At : https://play.google.com/store/apps/details?id=com.example.motorinsurance");
        document.add(pdfSubCellImp7);

        // Begins a new page; nothing more is added to the document after this call.
        document.newPage();
        openDatabase();
        // If the member table is empty, moveToFirst returns false and the getString calls in
        // showMemberRecords throw. That exception reaches the catch in CreatePdf_and_Store, and
        // the database is left open.
        cursor = database.rawQuery(SELECT_MEMBER_SQL, null);
        cursor.moveToFirst();
        showMemberRecords();
        cursor.close();
        database.close();
    }
}
