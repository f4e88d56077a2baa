/*
 * Shows a two-wheeler insurance quotation whose figures arrive as Intent string extras, lets the
 * user pick an insurer from a bottom sheet, and on that pick stores the quotation in SQLite and
 * writes it as an A4 PDF on external storage. onCreate wires the toolbar and buttons, and
 * initilizeViews fills the TextViews from the extras. A pick in showBottomSheetDialog runs
 * onSaveClicked, then CreatePdf_and_Store, which reads max(tw_id) into auto_id, names the file
 * after it and calls addTitlePage. The save and share buttons later rebuild the same path from
 * auto_id to view or send that file. The insert must come before the id query, so that the query
 * sees the new row.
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
 * Implements ItemAdapter.ItemListener, but the adapter built in showBottomSheetDialog is given its
 * own anonymous listener, so this class's onItemClick is not the one that handles insurer picks.
 */
public class TwoWheelerFive_Next extends AppCompatActivity implements ItemAdapter.ItemListener {
    /**
     * Package and class of the calculator app that the toolbar icon opens as an explicit
     * component; if no such activity is installed, the click handler catches
     * ActivityNotFoundException and shows a Snackbar instead.
     */
    private static final String CALCULATOR_PACKAGE_NAME = "com.android.calculator2";
    private static final String CALCULATOR_CLASS_NAME = "com.android.calculator2.Calculator";
    final Context context = this;
    /**
     * Reads the member table at the end of addTitlePage; only the cursor's position is used there,
     * since showRecords_1 copies LandingPage statics rather than cursor columns.
     */
    private static final String SELECT_SQL_1 = "SELECT * FROM member";
    ImageView calculator_toolbar;
    /**
     * field0 holds IDV, field1 year, field2 zone and field03 cubic capacity; field4 to field21
     * hold the premium parts printed in the PDF, and field21_hit shows the final premium a second
     * time. There is no field3.
     */
    TextView field0, field1, field2, field4, field5, field6, field7, field8, field9,
            field10, field11, field12, field13, field14, field15, field16, field17, field18,
            field19, field20, field21, field21_hit, field22, field00, field03;
    LinearLayout linearLayoutBottom;
    /**
     * Returns one row whose column 0 is the largest tw_id. Because it runs right after
     * onSaveClicked inserts, that is the id of the quotation just stored, and it becomes part of
     * the PDF file name.
     */
    private static final String SELECT_SQL = "SELECT max(tw_id) as tw_id" + " FROM two_wheeler";
    /**
     * Writes quotation rows in onSaveClicked; reads go through db1 and c instead.
     */
    DatabaseHandler db = new DatabaseHandler(this);
    /**
     * db1 and c are shared by CreatePdf_and_Store and addTitlePage; each call opens the database,
     * runs one query, then closes both before returning.
     */
    private SQLiteDatabase db1;
    private Cursor c;
    BottomSheetBehavior behavior;
    private BottomSheetDialog mBottomSheetDialog;
    Policy_Names policy_names;
    private TextView btnDialog;
    private ImageView spinnerImage;
    /**
     * auto_id is set only by showRecords. Until the first PDF is made it is null, so the paths
     * built by the save and share buttons contain the text "null".
     */
    String auto_id, auto_id1;
    int count = 1;
    String FILE;
    String _name, _phone_no, _emailId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_two_wheeler_five__next);
        // toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // to initilize all views
        initilizeViews();
        // Opens the PDF viewer on a path built exactly as in CreatePdf_and_Store; if the directory
        // or naming pattern changes, both places and sendEmail must change together.
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // This local shadows the FILE field, which keeps its own value.
                String FILE = (Environment.getExternalStorageDirectory() + "/Motor_Insurance_PDF/TwoWheeler/Two_wheeler_ID_" + auto_id + ".pdf");
                Intent intent_1 = new Intent(getApplicationContext(), Pdf_Viewer.class);
                intent_1.putExtra("path", FILE);
                startActivity(intent_1);
            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendEmail();
            }
        });
        calculator_toolbar = findViewById(R.id.calculator_toolbar);
        calculator_toolbar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A launcher-style MAIN intent whose component is pinned to the calculator
                // constants, so no chooser appears and only that one app can answer it.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                ComponentName cn = new ComponentName(CALCULATOR_PACKAGE_NAME, CALCULATOR_CLASS_NAME);
                intent.setComponent(cn);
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
     * Must run after onSaveClicked, because the id read here names the file. The steps are: open
     * the database, read max(tw_id) into auto_id, close it, create the directory, then write the
     * document.
     */
    private void CreatePdf_and_Store() {
        //to save individual id on pdf name
        openDatabase();
        c = db1.rawQuery(SELECT_SQL, null);
        // showRecords reads column 0 of the current row, so the cursor has to be moved onto the
        // first row before it is called.
        c.moveToFirst();
        showRecords();
        c.close();
        db1.close();
        // to add details in the pdf
        Document document = new Document(PageSize.A4);
        String FILE_ = (Environment.getExternalStorageDirectory().toString() + "/Motor_Insurance_PDF" + "/TwoWheeler");
        File dir = new File(FILE_);
        // mkdirs returns false when the folder already exists; the result is ignored, so a later
        // failure only shows up as an exception from FileOutputStream.
        dir.mkdirs();
        String FILE = (Environment.getExternalStorageDirectory().toString() + "/Motor_Insurance_PDF/TwoWheeler/Two_wheeler_ID_" + auto_id + ".pdf");
        // Keeps the file's base name without the folder or the .pdf extension.
        auto_id1 = "Two_wheeler_ID_" + auto_id;
        try {
            PdfWriter.getInstance(document, new FileOutputStream(FILE));
            document.open();
            addMetaData(document);
            addTitlePage(document);
        } catch (Exception e) {
            // Any failure while opening the stream or adding content ends up here and is only
            // shown to the user as a short Toast; no file path is returned or stored.
            Toast.makeText(getApplicationContext(), "Error" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        // Placed after the catch so that it runs whether or not writing succeeded; closing the
        // document is what finishes the PDF file on disk.
        document.close();
    }

    private void sendEmail() {
        // The file is rebuilt from auto_id in the same way as in the save listener. If no PDF has
        // been created yet, the chooser is offered a URI for a file that does not exist.
        File file = new File(Environment.getExternalStorageDirectory() + "/Motor_Insurance_PDF/TwoWheeler/Two_wheeler_ID_" + auto_id + ".pdf");
        Intent i_email = new Intent(Intent.ACTION_SEND);
        // FileProvider builds a content URI under the authority packageName + ".fileprovider"; it
        // throws IllegalArgumentException unless a provider with that authority covers this path.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        i_email.setType("application/pdf");
        // Converting the Uri to a String and parsing it back gives an equal Uri, so EXTRA_STREAM
        // carries the FileProvider URI unchanged.
        i_email.putExtra(Intent.EXTRA_STREAM, Uri.parse(String.valueOf(uri)));
        // Lets the app chosen to receive the share read the content URI without holding storage
        // permission itself.
        i_email.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        i_email.putExtra(Intent.EXTRA_SUBJECT, "Quotation");
        // The message body comes from Policy_Names.emailMessage, and the subject is fixed as
        // Quotation.
        i_email.putExtra(Intent.EXTRA_TEXT, Policy_Names.emailMessage());
        startActivity(Intent.createChooser(i_email, "Share File"));
    }

    // choose company popup
    private void showBottomSheetDialog() {
        // A new dialog is built on each open. The field always points at the current one and is
        // reset to null on dismiss, which is why the item handler checks it for null.
        mBottomSheetDialog = new BottomSheetDialog(this);

        View view = getLayoutInflater().inflate(R.layout.sheet, null);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The rows come from Policy_Names.createItems; each Item supplies the title and drawable
        // that a pick copies into btnDialog and spinnerImage.
        recyclerView.setAdapter(new ItemAdapter(policy_names.createItems(), new ItemAdapter.ItemListener() {
            @Override
            public void onItemClick(Item item) {
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                    // btnDialog's text becomes the insurer name that addTitlePage prints in the
                    // heading and the cheque line, so it must be set before CreatePdf_and_Store.
                    btnDialog.setText(item.getTitle());
                    spinnerImage.setImageResource(item.getDrawableResource());
                    // Reveals the bar with the save and share buttons, which only make sense once
                    // a PDF exists.
                    linearLayoutBottom.setVisibility(View.VISIBLE);
                    // Each pick stores the quotation again and writes a fresh PDF. Picking a
                    // second insurer adds another row and another file, named after whatever id
                    // the query then returns.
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
                mBottomSheetDialog = null;
            }
        });
    }

    @Override
    public void onItemClick(Item item) {
        // Collapses the sheet held in behavior; this handler is reached only if something passes
        // this activity to an ItemAdapter as its listener.
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Assigned in initilizeViews and used in onCreate to wire the view and share actions.
     */
    Button save, share;


    /**
     * Trims the text before it is placed in the cell. A cell that is empty after trimming gets a
     * 10pt minimum height, so an empty row still takes up space.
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
            cell.setMinimumHeight(10f);
        }
        //add the call to the table
        table.addCell(cell);

    }

    /**
     * Writes the quotation into the document.
     *
     * @param document
     * @throws DocumentException
     */
    public void addTitlePage(Document document) throws DocumentException {
        // Font style
        Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 18, Font.BOLD);
        // The 22pt bold, underlined grey font is used only for the insurer name; catFont is for
        // the centred title, and nor is for the 12pt labels.
        Font catFont1 = new Font(Font.FontFamily.TIMES_ROMAN, 22, Font.BOLD | Font.UNDERLINE, BaseColor.GRAY);
        Font white = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD);
        Font nor = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL);

        Paragraph preface = new Paragraph();
        // Font for Company Name
        preface.setFont(catFont1);
        // Uses the insurer title set by the bottom-sheet pick as the PDF heading.
        preface.add(btnDialog.getText() + "\n");
        // A one-column table with a single empty cell; adding the same table three times below the
        // title draws three empty bordered rows as a separator.
        PdfPTable table = new PdfPTable(1);
        PdfPCell c = new PdfPCell(new Paragraph(""));
        table.addCell(c);

        // setFont only affects text added afterwards, so the insurer line keeps catFont1 while the
        // title that follows uses catFont.
        preface.setFont(catFont);
        preface.add("\nQuotation" + "\n \n \n");
        preface.setAlignment(Element.ALIGN_CENTER);
        document.add(preface);

        document.add(table);
        document.add(table);
        document.add(table);

        // An empty paragraph that serves as a template: each clone starts with no content but
        // keeps the nor font, so a label added to a clone renders in 12pt normal, while values
        // passed as plain Strings use the table's default font.
        Paragraph preface_1 = new Paragraph();
        preface_1.setFont(nor);
        preface_1.setFont(nor);
        preface_1.setFont(nor);
        PdfPTable tb = new PdfPTable(3);
        PdfPCell cell_nor = new PdfPCell(new Phrase("Quotation"));

        // Paragraph is a Phrase, so the clone can be passed to addCell(Phrase); adding text to a
        // clone leaves preface_1 empty.
        Phrase col_nor = (Phrase) preface_1.clone();
        PdfPTable idv = new PdfPTable(4);
        idv.setWidthPercentage(100);
        col_nor = (Phrase) preface_1.clone();
        col_nor.add("IDV of the Vehicle");
        idv.addCell(col_nor);
        idv.addCell(field0.getText().toString());
        col_nor = (Phrase) preface_1.clone();
        col_nor.add("Vehicle's Cubic Capacity");
        idv.addCell(col_nor);
        idv.addCell(field03.getText().toString());
        // Relative widths at 100% page width: each label column gets 30% and each value column
        // 20%.
        idv.setWidths(new float[]{30, 20, 30, 20});
        document.add(idv);

        PdfPTable vm = new PdfPTable(4);
        vm.setWidthPercentage(100);
        col_nor = (Phrase) preface_1.clone();
        col_nor.add("Year of Manufacture");
        vm.addCell(col_nor);
        vm.addCell(field1.getText().toString());
        col_nor = (Phrase) preface_1.clone();
        col_nor.add("Zone");
        vm.addCell(col_nor);
        vm.addCell(field2.getText().toString());
        vm.setWidths(new float[]{30, 20, 30, 20});
        document.add(vm);

        //special code => to add blank
        PdfPTable blank = new PdfPTable(1);
        blank.setWidthPercentage(100);
        blank.addCell("\n");
        document.add(blank);

        // A header row labelling the left half of the next table as own damage (A) and the right
        // half as liability (B), each with a Rupees column.
        PdfPTable od = new PdfPTable(4);
        od.setWidthPercentage(100);
        col_nor = (Phrase) preface_1.clone();
        col_nor.add("Own Damage Premium(A)");
        od.addCell(col_nor);
        col_nor = (Phrase) preface_1.clone();
        col_nor.add("Rupees");
        od.addCell(col_nor);
        col_nor = (Phrase) preface_1.clone();
        col_nor.add("Liability Premium(B)");
        od.addCell(col_nor);
        col_nor = (Phrase) preface_1.clone();
        col_nor.add("Rupees");
        od.addCell(col_nor);
        od.setWidths(new float[]{35, 15, 35, 15});
        document.add(od);

        // Cell i goes to row i/4 and column i%4. Even i are labels and odd i are right-aligned
        // values, so each row holds an own-damage pair and then a liability pair; for example i=13
        // lands at row 3, column 1 and prints field7.
        PdfPTable need = new PdfPTable(4);
        need.setWidthPercentage(100);
        // Cells in order: label and right-aligned value, two pairs per row

        for (int i = 0; i < 40; i++) {
            if (i == 0) {
                need.addCell("Vehicle Basic Rate");
            } else if (i == 1) {
                PdfPCell one_1 = new PdfPCell(new Phrase(field4.getText().toString()));
                one_1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                need.addCell(one_1);
            } else if (i == 2) {
                need.addCell("Liability Premium (TP)");
            } else if (i == 3) {
                PdfPCell two_1 = new PdfPCell(new Phrase(field14.getText().toString()));
                two_1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                need.addCell(two_1);
            } else if (i == 4) {
                need.addCell("Basic for Vehicle");
            } else if (i == 5) {
                PdfPCell three_1 = new PdfPCell(new Phrase(field5.getText().toString()));
                three_1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                need.addCell(three_1);
            } else if (i == 6) {
                need.addCell("PA Owner Driver");
            } else if (i == 7) {
                PdfPCell four_1 = new PdfPCell(new Phrase(field15.getText().toString()));
                four_1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                need.addCell(four_1);
            } else if (i == 8) {
                need.addCell("Discount on OD Premium");
            } else if (i == 9) {
                PdfPCell five_1 = new PdfPCell(new Phrase(field6.getText().toString()));
                five_1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                need.addCell(five_1);
            } else if (i == 10) {
                need.addCell("PA Benefits for Unnamed Passenger");
            } else if (i == 11) {
                PdfPCell six_1 = new PdfPCell(new Phrase(field17.getText().toString()));
                six_1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                need.addCell(six_1);
            } else if (i == 12) {
                need.addCell("Basic OD Premium  after Discount");
            } else if (i == 13) {
                PdfPCell seven_1 = new PdfPCell(new Phrase(field7.getText().toString()));
                seven_1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                need.addCell(seven_1);
            } else if (i == 14) {
                need.addCell("LL to Paid Driver");
            } else if (i == 15) {
                PdfPCell eight_1 = new PdfPCell(new Phrase(field16.getText().toString()));
                eight_1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                need.addCell(eight_1);
            } else if (i == 16) {
                need.addCell("Electric/Electronics Accessories");
            } else if (i == 17) {
                PdfPCell nine_1 = new PdfPCell(new Phrase(field8.getText().toString()));
                nine_1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                need.addCell(nine_1);
            } else if (i == 18) {
                // Rows 5 to 9 have no liability item, so their right-hand pairs are empty strings;
                // this keeps the own-damage list in the left half.
                need.addCell("");
            } else if (i == 19) {
                need.addCell("");
            } else if (i == 20) {
                need.addCell("Total Basic Premium");
            } else if (i == 21) {
                PdfPCell eleven_1 = new PdfPCell(new Phrase(field9.getText().toString()));
                eleven_1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                need.addCell(eleven_1);
            } else if (i == 22) {
                need.addCell("");
            } else if (i == 23) {
                need.addCell("");
            } else if (i == 24) {
                need.addCell("No Claim Bonus");
            } else if (i == 25) {
                PdfPCell thir_1 = new PdfPCell(new Phrase(field10.getText().toString()));
                thir_1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                need.addCell(thir_1);
            } else if (i == 26) {
                need.addCell("");
            } else if (i == 27) {
                need.addCell("");
            } else if (i == 28) {
                need.addCell("Net Own Damage Premium");
            } else if (i == 29) {
                PdfPCell fift_1 = new PdfPCell(new Phrase(field11.getText().toString()));
                fift_1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                need.addCell(fift_1);
            } else if (i == 30) {
                need.addCell("");
            } else if (i == 31) {
                need.addCell("");
            } else if (i == 32) {
                need.addCell("Zero Dep. Premium");
            } else if (i == 33) {
                PdfPCell sevent_1 = new PdfPCell(new Phrase(field12.getText().toString()));
                sevent_1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                need.addCell(sevent_1);
            } else if (i == 34) {
                need.addCell("");
            } else if (i == 35) {
                need.addCell("");
            } else if (i == 36) {
                need.addCell("Net Own Damage Premium (A)");
            } else if (i == 37) {
                PdfPCell nine_e_1 = new PdfPCell(new Phrase(field13.getText().toString()));
                nine_e_1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                need.addCell(nine_e_1);
            } else if (i == 38) {
                need.addCell("Total Liability Premium (B)");
            } else if (i == 39) {
                PdfPCell ten_e_1 = new PdfPCell(new Phrase(field18.getText().toString()));
                ten_e_1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                need.addCell(ten_e_1);
            } else {
                need.addCell("hi" + i);
            }
        }
        need.setWidths(new float[]{35, 15, 35, 15});
        document.add(need);

        //special code => to add blank
        PdfPTable blank_1 = new PdfPTable(1);
        blank_1.setWidthPercentage(100);
        blank_1.addCell("\n");
        document.add(blank_1);

        // A two-column table without setWidths, so label and value split the width equally; each
        // of the three totals gets its own single-row table.
        PdfPTable tanil = new PdfPTable(2);
        tanil.setWidthPercentage(100);
        col_nor = (Phrase) preface_1.clone();
        col_nor.add("Total Premium before Service Tax (A+B)");
        tanil.addCell(col_nor);
        tanil.addCell(field19.getText().toString());
        document.add(tanil);

        tanil = new PdfPTable(2);
        tanil.setWidthPercentage(100);
        col_nor = (Phrase) preface_1.clone();
        // The value beside this label is field20, taken unchanged from the tax_14 extra; the page
        // does not calculate the tax itself.
        col_nor.add("GST @18%");
        tanil.addCell(col_nor);
        tanil.addCell(field20.getText().toString());
        document.add(tanil);

        tanil = new PdfPTable(2);
        tanil.setWidthPercentage(100);
        col_nor = (Phrase) preface_1.clone();
        col_nor.add("Final Premium");
        tanil.addCell(col_nor);
        tanil.addCell(field21.getText().toString());
        document.add(tanil);

        // Cloning preface_1 again gives a fresh empty paragraph in the nor font for each note
        // block.
        Paragraph preface_2 = (Paragraph) preface_1.clone();
        preface_2.add("\nKindly pay Cheque/DD in favor of " + btnDialog.getText() + ". ");
        document.add(preface_2);

        preface_2 = (Paragraph) preface_1.clone();
        preface_2.add("\nDocuments Required:-" + "\n\n");
        document.add(preface_2);

        // Each required document is a separate full-width, one-cell table, so every item gets its
        // own bordered box.
        PdfPTable tble1 = new PdfPTable(1);
        tble1.addCell("1. Previous Policy Copy\n");
        tble1.setWidthPercentage(100);
        document.add(tble1);
        tble1 = new PdfPTable(1);
        tble1.addCell("2. RC copy\n");
        tble1.setWidthPercentage(100);
        document.add(tble1);


        preface_2 = (Paragraph) preface_1.clone();
        preface_2.add("Note : In case of any claim, NCB will be revised and hence Quotation is Subject to Change.\n\n");
        document.add(preface_2);
        preface_2 = (Paragraph) preface_1.clone();
        preface_2.add("Quote Validity: This Quote is valid for 7 days from date of generation.\n\n");
        document.add(preface_2);

        preface_2 = (Paragraph) preface_1.clone();
        // Company details come from static fields on LandingPage; if they are still null when this
        // runs, the PDF shows the text "null".
        preface_2.add("Company Name : '" + LandingPage.got_companyName + "'        Email ID : " + LandingPage.got_companyEmail + "\n");
        preface_2.add("Contact No : " + LandingPage.got_companyPhoneNo + "         Quote Date : " + LandingPage.DateToday + "\n\n");
        document.add(preface_2);

        preface_2 = (Paragraph) preface_1.clone();
        preface_2.add("Made By : Motor Insurance Calculator App [MIC]\n");
        preface_2.add("Download Free At : https://play.google.com/store/apps/details?id=com.example.motorinsurance");
        document.add(preface_2);

        // Starts a new page for anything added later. The member query that follows puts nothing
        // into the document: showRecords_1 only copies LandingPage statics into _name, _phone_no
        // and _emailId.
        document.newPage();
        openDatabase();
        this.c = db1.rawQuery(SELECT_SQL_1, null);
        this.c.moveToFirst();
        showRecords_1();
        this.c.close();
        db1.close();
    }


    /**
     * Looks up the views, wires btnDialog to open the insurer sheet, then fills each display field
     * from an Intent extra. A field takes its extra only while its text is empty, and is cleared
     * otherwise. A missing extra makes getStringExtra return null, and setText(null) leaves the
     * view empty.
     */
    private void initilizeViews() {
        Intent intent = getIntent();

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


        // Extra keys map to views in the order they are printed: IDV, YOM, ZONE and CC give the
        // vehicle header, and the later keys give the premium rows.
        final String IDV_intent = intent.getStringExtra("IDV");
        field0 = findViewById(R.id.editText100);
        if (field0.getText().toString().equals("")) {
            field0.setText(IDV_intent);
        } else {
            field0.setText("");
        }

        final String YOM_intent = intent.getStringExtra("YOM");
        field1 = findViewById(R.id.editText101);
        if (field1.getText().toString().equals("")) {
            field1.setText(YOM_intent);
        } else {
            field1.setText("");
        }
        String ZONE_intent = intent.getStringExtra("ZONE");
        field2 = findViewById(R.id.editText102);
        if (field2.getText().toString().equals("")) {
            field2.setText(ZONE_intent);
        } else {
            field2.setText("");
        }

        String CC_intent = intent.getStringExtra("CC");
        field03 = findViewById(R.id.editText103);
        if (field03.getText().toString().equals("")) {
            field03.setText(CC_intent);
        } else {
            field03.setText("");
        }

        String BVR_intent = intent.getStringExtra("BVR");
        field4 = findViewById(R.id.editText104);
        if (field4.getText().toString().equals("")) {
            field4.setText(BVR_intent);
        } else {
            field4.setText("");
        }

        String BOV_intent = intent.getStringExtra("BOV");
        field5 = findViewById(R.id.editText105);
        if (field5.getText().toString().equals("")) {
            field5.setText(BOV_intent);
        } else {
            field5.setText("");
        }

        String DOODP_intent = intent.getStringExtra("DOODP");
        field6 = findViewById(R.id.editText106);
        if (field6.getText().toString().equals("")) {
            field6.setText(DOODP_intent);
        } else {
            field6.setText("");
        }

        String BODP_intent = intent.getStringExtra("BODP");
        field7 = findViewById(R.id.editText107);
        if (field7.getText().toString().equals("")) {
            field7.setText(BODP_intent);
        } else {
            field7.setText("");
        }

        String AV_intent = intent.getStringExtra("AV");
        field8 = findViewById(R.id.editText108);
        if (field8.getText().toString().equals("")) {
            field8.setText(AV_intent);
        } else {
            field8.setText("");
        }

        String TBP_intent = intent.getStringExtra("TBP");
        field9 = findViewById(R.id.editText109);
        if (field9.getText().toString().equals("")) {
            field9.setText(TBP_intent);
        } else {
            field9.setText("");
        }

        String NCB_intent = intent.getStringExtra("NCB");
        field10 = findViewById(R.id.editText110);
        if (field10.getText().toString().equals("")) {
            field10.setText(NCB_intent);
        } else {
            field10.setText("");
        }

        String NODP_intent = intent.getStringExtra("NODP");
        field11 = findViewById(R.id.editText111);
        if (field11.getText().toString().equals("")) {
            field11.setText(NODP_intent);
        } else {
            field11.setText("");
        }

        String ZDP_intent = intent.getStringExtra("ZDP");
        field12 = findViewById(R.id.editText112);
        if (field12.getText().toString().equals("")) {
            field12.setText(ZDP_intent);
        } else {
            field12.setText("");
        }

        String TTA_intent = intent.getStringExtra("TTA");
        field13 = findViewById(R.id.editText113);
        if (field13.getText().toString().equals("")) {
            field13.setText(TTA_intent);
        } else {
            field13.setText("");
        }

        String LP_intent = intent.getStringExtra("LP");
        field14 = findViewById(R.id.editText114);
        if (field14.getText().toString().equals("")) {
            field14.setText(LP_intent);
        } else {
            field14.setText("");
        }

        String PA_intent = intent.getStringExtra("PA");
        field15 = findViewById(R.id.editText115);
        if (field15.getText().toString().equals("")) {
            field15.setText(PA_intent);
        } else {
            field15.setText("");
        }

        String LL_intent = intent.getStringExtra("LL");
        field16 = findViewById(R.id.editText116);
        if (field16.getText().toString().equals("")) {
            field16.setText(LL_intent);
        } else {
            field16.setText("");
        }

        String PA_UN_intent = intent.getStringExtra("PA_UN");
        field17 = findViewById(R.id.editText117);
        if (field17.getText().toString().equals("")) {
            field17.setText(PA_UN_intent);
        } else {
            field17.setText("");
        }

        String TT1_intent = intent.getStringExtra("TT1");
        field18 = findViewById(R.id.editText118);
        if (field18.getText().toString().equals("")) {
            field18.setText(TT1_intent);
        } else {
            field18.setText("");
        }

        String ab_intent = intent.getStringExtra("a_and_b_total");
        field19 = findViewById(R.id.editText120);
        if (field19.getText().toString().equals("")) {
            field19.setText(ab_intent);
        } else {
            field19.setText("");
        }

        // The extra is named tax_14, but its value is what the PDF prints beside the GST label.
        String tax14_intent = intent.getStringExtra("tax_14");
        field20 = findViewById(R.id.editText121);
        if (field20.getText().toString().equals("")) {
            field20.setText(tax14_intent);
        } else {
            field20.setText("");
        }

        String Total_premium_intent = intent.getStringExtra("total_pre");
        field21 = findViewById(R.id.editText122);
        if (field21.getText().toString().equals("")) {
            field21.setText(Total_premium_intent);
        } else {
            field21.setText("");
        }

        // The same total_pre extra is read again for the second final-premium view, field21_hit.
        Total_premium_intent = intent.getStringExtra("total_pre");
        field21_hit = findViewById(R.id.editText122_hit);
        if (field21_hit.getText().toString().equals("")) {
            field21_hit.setText(Total_premium_intent);
        } else {
            field21_hit.setText("");
        }
    }

    /**
     * Copies the displayed values into strings for DatabaseHandler.addTwoWheeler. The first eleven
     * are prefixed with "", so they are stored as shown; the rest get a trailing space, so for
     * example a displayed 1200 is stored as "1200 ".
     */
    private void onSaveClicked() {
        String two_idv = "" + field0.getText().toString();
        String two_cc = "" + field03.getText().toString();
        String two_year = "" + field1.getText().toString();
        String two_zone = "" + field2.getText().toString();
        String two_basic_rate = "" + field4.getText().toString();
        String two_basic_vc = "" + field5.getText().toString();
        String two_disc_od = "" + field6.getText().toString();
        String basic_od_premium = "" + field7.getText().toString();
        String two_accesories = "" + field8.getText().toString();
        String two_tot_basic_pre = "" + field9.getText().toString();
        String two_no_claim_bonus = "" + field10.getText().toString();
        String two_net_own_dmg_pre = field11.getText().toString() + " ";
        String two_zero_dep_pre = field12.getText().toString() + " ";
        String two_tot_od_pre = field13.getText().toString() + " ";
        String two_lib_pre = field14.getText().toString() + " ";
        String two_pa_own_dvr = field15.getText().toString() + " ";
        String two_ll_paid_dvr = field16.getText().toString() + " ";
        String two_pa_unnamed_pass = field17.getText().toString() + " ";
        String two_tot_lib_pre = field18.getText().toString() + " ";
        String two_tot_pre_bfr_tax = field19.getText().toString() + " ";
        String two_ser_tax = field20.getText().toString() + " ";
        String two_final_pre = field21.getText().toString() + " ";
        // Add to DB
        db.addTwoWheeler("1", two_idv, two_cc, two_year, two_zone, two_basic_rate, two_basic_vc,
                two_disc_od, basic_od_premium, two_accesories, two_tot_basic_pre, two_no_claim_bonus, two_net_own_dmg_pre,
                two_zero_dep_pre, two_lib_pre, two_pa_own_dvr, two_pa_unnamed_pass,
                two_ll_paid_dvr, two_tot_od_pre, two_tot_lib_pre, two_tot_pre_bfr_tax, two_ser_tax,
                two_final_pre);
    }


    /**
     * Opens or creates the private database named vehicle. The max(tw_id) lookup can only see the
     * row onSaveClicked just added if DatabaseHandler writes to this same database file.
     */
    protected void openDatabase() {
        db1 = openOrCreateDatabase("vehicle", Context.MODE_PRIVATE, null);
    }

    /**
     * Reads column 0 of the cursor's current row, which is the tw_id alias from SELECT_SQL; the
     * caller positions the cursor first and closes it afterwards.
     */
    protected void showRecords() {
        auto_id = c.getString(0);
    }

    /**
     * Copies the company name, phone and email from LandingPage's static fields; nothing is read
     * from the cursor that the caller opened.
     */
    protected void showRecords_1() {
        _name = LandingPage.got_companyName;
        _phone_no = LandingPage.got_companyPhoneNo;
        _emailId = LandingPage.got_companyEmail;

    }


    /**
     * The body is empty, so the call in CreatePdf_and_Store adds no metadata to the document.
     */
    public void addMetaData(Document document) {
    }
}
