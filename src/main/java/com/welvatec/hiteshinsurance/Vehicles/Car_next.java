/*
 * Shows a private-car premium quotation that arrives as string extras, then turns it into a stored
 * record and a PDF. initilizeViews copies each extra into a matching text view. Picking a policy
 * name from the bottom sheet then inserts those texts as a private_car row, reads the largest
 * pc_id back as auto_id, and writes an A4 PDF named after that id under Motor_Insurance_PDF/Car on
 * external storage. The save and share buttons rebuild the same path from auto_id to open the file
 * in Pdf_Viewer or attach it to a send intent, so they rely on a policy having been picked first.
 * The toolbar icon launches a calculator app.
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
 * The activity is an ItemAdapter.ItemListener, but the picker list in showBottomSheetDialog is
 * given its own anonymous listener. The fields db1 and c are shared handles that each database
 * step opens, uses and closes in turn.
 */
public class Car_next extends AppCompatActivity implements ItemAdapter.ItemListener {
	/**
	 * Explicit component of the stock Android calculator. On devices without this package or
	 * class, startActivity throws ActivityNotFoundException, which the toolbar listener in
	 * onCreate catches.
	 */
	private static final String CALCULATOR_PACKAGE_NAME = "com.android.calculator2";
	private static final String CALCULATOR_CLASS_NAME = "com.android.calculator2.Calculator";
	ImageView calculator_toolbar;
	final Context context = this;
	/**
	 * field0 to field27 hold the quotation values in the order onSaveClicked passes them to
	 * addPrivateCar. initilizeViews maps each one to one intent extra, and addTitlePage places it
	 * in the PDF.
	 */
	TextView field0, field1, field2, field3, field4, field5, field6, field7;
	TextView field8, field9, field10, field11, field12, field13, field14, field15;
	TextView field16, field17, field18, field19, field20, field21, field22, field23;
	/**
	 * field26_hit shows the same total_pre extra as field26, but it is neither saved nor printed.
	 */
	TextView field24, field25, field26, field26_hit, field27;
	/**
	 * Shows the chosen policy name after a pick. Its text heads the PDF and names the cheque
	 * payee, so the PDF prints whatever it holds when CreatePdf_and_Store runs.
	 */
	TextView btnDialog;
	/**
	 * Built during field initialisation with this activity as its context, before onCreate runs.
	 */
	DatabaseHandler db = new DatabaseHandler(this);
	int count = 1;
	/**
	 * An aggregate max() always yields exactly one row, so moveToFirst succeeds. The value is NULL
	 * only when private_car has no rows.
	 */
	private static final String SELECT_SQL = "SELECT max(pc_id) as pc_id FROM private_car";
	/**
	 * Reopened by openDatabase for each query and closed right after it, so only one handle is
	 * live at a time.
	 */
	private SQLiteDatabase db1;
	private Cursor c;
	Twowheeler tw;
	/**
	 * auto_id stays null until CreatePdf_and_Store reads it. Until then, string concatenation
	 * gives a path ending in Private_car_ID_null.pdf.
	 */
	String auto_id, auto_id1;
	/**
	 * Called between document.open() and addTitlePage; its empty body adds nothing to the
	 * document.
	 */
	public void addMetaData(Document document) {
	}

	LinearLayout linearLayoutBottom;
	Policy_Names policy_names;
	Button save, share;
	private ImageView spinnerImage;
	/**
	 * Set while the policy sheet is showing and reset to null by its dismiss listener.
	 */
	private BottomSheetDialog mBottomSheetDialog;
	BottomSheetBehavior behavior;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_car_next);
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// Both the up arrow and this navigation click go to onBackPressed, so leaving the screen
		// works like the system back key.
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		// Must run before the listeners below, because it assigns save and share; setting
		// listeners on them earlier would hit null references.
		initilizeViews();

		save.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Rebuilt from auto_id at click time, so it names the PDF of the latest pick. It
				// must match the path CreatePdf_and_Store writes to.
				final String path1 = Environment.getExternalStorageDirectory() + "/Motor_Insurance_PDF/Car/Private_car_ID_" + auto_id + ".pdf";

				Intent intent = new Intent(getApplicationContext(), Pdf_Viewer.class);
				intent.putExtra("path", path1);

				startActivity(intent);
			}
		});

		share.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				sendEmail();
			}
		});

		calculator_toolbar = findViewById(R.id.calculator_toolbar);
		calculator_toolbar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_MAIN);
				intent.addCategory(Intent.CATEGORY_LAUNCHER);
				// ACTION_MAIN with CATEGORY_LAUNCHER plus an explicit component starts the
				// calculator as the launcher would.
				intent.setComponent(new ComponentName(CALCULATOR_PACKAGE_NAME, CALCULATOR_CLASS_NAME));
				try {
					startActivity(intent);
				} catch (ActivityNotFoundException e) {
					// Shown when the calculator package or activity is absent, so the exception
					// does not end this activity.
					Snackbar.make(view, "Not Able to Open Calculator", Snackbar.LENGTH_LONG).setAction("OK", null).show();
				}
			}
		});
	}



	/**
	 * Shares the PDF for the current auto_id through a chooser. The file must already exist at
	 * that path from an earlier policy pick.
	 */
	private void sendEmail() {
		String attachmentFile = Environment.getExternalStorageDirectory() + "/Motor_Insurance_PDF/Car/Private_car_ID_" + auto_id + ".pdf";
		// getUriForFile requires the file to lie under a path that the provider with authority
		// packageName.fileprovider declares; otherwise it throws IllegalArgumentException.
		File filelocation = new File(attachmentFile);
		Intent emailIntent = new Intent(Intent.ACTION_SEND);
		emailIntent.setType("application/pdf");
		// the attachment
		Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", filelocation);
		// The FileProvider URI is sent as EXTRA_STREAM with type application/pdf. Only apps that accept
		// that type appear in the chooser.
		emailIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(String.valueOf(uri)));
		// Lets whichever app is chosen read the content URI without needing storage permission of
		// its own.
		emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		// the mail subject
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Quotation");
		// The body text is built by Policy_Names.emailMessage() each time an email is sent.
		emailIntent.putExtra(Intent.EXTRA_TEXT, Policy_Names.emailMessage());
		// createChooser makes the system show the app picker every time instead of using a
		// remembered default.
		startActivity(Intent.createChooser(emailIntent, "Share File"));
	}

	/**
	 * Looks up the id and then writes the quotation PDF. It runs right after onSaveClicked, so the
	 * max(pc_id) it reads is taken after the new row has been inserted.
	 */
	private void CreatePdf_and_Store() {
		openDatabase();
		c = db1.rawQuery(SELECT_SQL, null);
		c.moveToFirst();
		// showRecords reads column 0 of the cursor's current row, so moveToFirst has to come
		// first. The cursor and database are closed before any PDF work starts.
		showRecords();
		c.close();
		db1.close();
		File folder = new File(Environment.getExternalStorageDirectory().toString() + "/Motor_Insurance_PDF/Car");
		// mkdirs creates any missing parent folders and returns false when the folder already
		// exists. Its result is ignored, so an existing folder is not treated as an error.
		folder.mkdirs();
		String path = Environment.getExternalStorageDirectory().toString() + "/Motor_Insurance_PDF/Car/Private_car_ID_" + auto_id + ".pdf";
		// auto_id1 keeps only the file's base name, with no folder or extension.
		auto_id1 = "Private_car_ID_" + auto_id;
		Document document = new Document(PageSize.A4);
		try {
			// The writer is bound to the document before open(), so everything added afterwards
			// streams into the file at path.
			PdfWriter.getInstance(document, new FileOutputStream(path));
			document.open();
			addMetaData(document);
			addTitlePage(document);
		} catch (Exception e) {
			Toast.makeText(getApplicationContext(), "Error" + e.getMessage(), Toast.LENGTH_SHORT).show();
		}
		// Sits outside the try, so it runs after both success and failure and finishes whatever
		// was written to the PDF.
		document.close();
	}

	/**
	 * Inserts one private_car row from the current view texts. The first argument is the constant
	 * "1", followed by field0 to field27 in order, 29 values in all; field26_hit is not included.
	 */
	private void onSaveClicked() {
		// field0 and field1 get a trailing space appended. Every other value is only its text,
		// since appending "" just converts the CharSequence to a String.
		db.addPrivateCar(
				"1",
				field0.getText().toString() + " ",
				field1.getText().toString() + " ",
				field2.getText().toString() + "",
				field3.getText().toString() + "",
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
				field18.getText().toString() + "",
				field19.getText().toString() + "",
				field20.getText().toString() + "",
				field21.getText().toString() + "",
				field22.getText().toString() + "",
				field23.getText().toString() + "",
				field24.getText().toString() + "",
				field25.getText().toString() + "",
				field26.getText().toString() + "",
				field27.getText().toString() + ""
		);
	}

	/**
	 * Builds a fresh sheet on each tap of btnDialog, listing the items returned by
	 * policy_names.createItems().
	 */
	private void showBottomSheetDialog() {
		mBottomSheetDialog = new BottomSheetDialog(this);
		View view = getLayoutInflater().inflate(R.layout.sheet, null);
		RecyclerView mRecyclerView = view.findViewById(R.id.recyclerView);
		// The list does not change size while the sheet is open, so RecyclerView can skip
		// re-measuring itself on adapter updates.
		mRecyclerView.setHasFixedSize(true);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

		ItemAdapter mAdapter = new ItemAdapter(policy_names.createItems(), new ItemAdapter.ItemListener() {
			@Override
			public void onItemClick(Item item) {
				// The save and PDF steps run only while the field still points to an open sheet.
				// After the dismiss listener clears it, stray clicks do nothing.
				if (mBottomSheetDialog != null) {
					mBottomSheetDialog.dismiss();
					// The chosen title goes into btnDialog before the PDF is built, because
					// addTitlePage reads it for the heading and for the payee line.
					btnDialog.setText(item.getTitle());
					spinnerImage.setImageResource(item.getDrawableResource());
					linearLayoutBottom.setVisibility(View.VISIBLE);

					// Order matters here. The row is inserted first so that the max(pc_id) lookup
					// in CreatePdf_and_Store sees it and names the file after it.
					onSaveClicked();
					CreatePdf_and_Store();
				}
			}
		});

		mRecyclerView.setAdapter(mAdapter);
		mBottomSheetDialog.setContentView(view);
		mBottomSheetDialog.show();
		// Forget the dialog once it is dismissed
		mBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				// Dropping the reference makes the null check in the item listener skip late
				// clicks; the next tap on btnDialog builds a new sheet.
				mBottomSheetDialog = null;
			}
		});
	}

	@Override
	public void onItemClick(Item item) {
		// Collapses the sheet held in behavior. The picker list built in showBottomSheetDialog
		// passes its own listener, so clicks in that list do not arrive here.
		behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
	}

	/**
	 * Looks up the views and fills each quotation field from one string extra. Every field follows
	 * the same rule: if the freshly inflated view has empty text, it shows the extra; if the
	 * layout gave it text, it is cleared instead. For example, editText100 with no layout text
	 * shows the IDV extra.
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
		// Created before any pick can happen, since showBottomSheetDialog reads its items.
		policy_names = new Policy_Names();
		linearLayoutBottom = findViewById(R.id.linearLayoutBottomBar);

		Intent intent = getIntent();

		String IDV = intent.getStringExtra("IDV");
		field0 = findViewById(R.id.editText100);
		if (field0.getText().toString().equals("")) {

			field0.setText(IDV);
		} else {
			field0.setText("");
		}

		String YOM = intent.getStringExtra("YOM");
		field1 = findViewById(R.id.editText101);
		if (field1.getText().toString().equals("")) {

			field1.setText(YOM);
		} else {
			field1.setText("");
		}


		String ZONE = intent.getStringExtra("ZONE");
		field2 = findViewById(R.id.editText102);
		if (field2.getText().toString().equals("")) {

			field2.setText(ZONE);
		} else {
			field2.setText("");
		}


		String CC = intent.getStringExtra("CC");
		field3 = findViewById(R.id.editText103);
		if (field3.getText().toString().equals("")) {

			field3.setText(CC);
		} else {
			field3.setText("");
		}


		String BVR = intent.getStringExtra("BVR");
		field4 = findViewById(R.id.editText104);
		if (field4.getText().toString().equals("")) {

			field4.setText(BVR);
		} else {
			field4.setText("");
		}


		String BOV = intent.getStringExtra("BOV");
		field5 = findViewById(R.id.editText105);
		if (field5.getText().toString().equals("")) {

			field5.setText(BOV);
		} else {
			field5.setText("");
		}


		String DOODP = intent.getStringExtra("DOODP");
		field6 = findViewById(R.id.editText106);
		if (field6.getText().toString().equals("")) {

			field6.setText(DOODP);
		} else {
			field6.setText("");
		}


		String BODP = intent.getStringExtra("BODP");
		field7 = findViewById(R.id.editText107);
		if (field7.getText().toString().equals("")) {

			field7.setText(BODP);
		} else {
			field7.setText("");
		}


		String AV = intent.getStringExtra("AV");
		field8 = findViewById(R.id.editText108);
		if (field8.getText().toString().equals("")) {

			field8.setText(AV);
		} else {
			field8.setText("");
		}


		String CF = intent.getStringExtra("CF");
		// field9 and field11 to field14 use ids editText124 to editText128, so the ids do not
		// follow field order. The field number alone sets the value's place in onSaveClicked and
		// in the PDF.
		field9 = findViewById(R.id.editText124);
		if (field9.getText().toString().equals("")) {

			field9.setText(CF);
		} else {
			field9.setText("");
		}


		String TBP = intent.getStringExtra("TBP");
		field10 = findViewById(R.id.editText109);
		if (field10.getText().toString().equals("")) {

			field10.setText(TBP);
		} else {
			field10.setText("");
		}


		/*********************************************************************************************/
		String ATD = intent.getStringExtra("ATD");
		field11 = findViewById(R.id.editText125);
		if (field11.getText().toString().equals("")) {

			field11.setText(ATD);
		} else {
			field11.setText("");
		}


		String AMD = intent.getStringExtra("AMD");
		field12 = findViewById(R.id.editText126);
		if (field12.getText().toString().equals("")) {

			field12.setText(AMD);
		} else {
			field12.setText("");
		}


		String BOD = intent.getStringExtra("BOD");
		field13 = findViewById(R.id.editText127);
		if (field13.getText().toString().equals("")) {

			field13.setText(BOD);
		} else {
			field13.setText("");
		}


		String T_BOD = intent.getStringExtra("T_BOD");
		field14 = findViewById(R.id.editText128);
		if (field14.getText().toString().equals("")) {

			field14.setText(T_BOD);
		} else {
			field14.setText("");
		}


		String A_NCB = intent.getStringExtra("A_NCB");
		field15 = findViewById(R.id.editText110);
		if (field15.getText().toString().equals("")) {

			field15.setText(A_NCB);
		} else {
			field15.setText("");
		}


		String NODP = intent.getStringExtra("NODP");
		field16 = findViewById(R.id.editText111);
		if (field16.getText().toString().equals("")) {

			field16.setText(NODP);
		} else {
			field16.setText("");
		}

		String ZDP = intent.getStringExtra("ZDP");
		field17 = findViewById(R.id.editText112);
		if (field17.getText().toString().equals("")) {

			field17.setText(ZDP);
		} else {
			field17.setText("");
		}


		String TTA = intent.getStringExtra("TTA");
		field18 = findViewById(R.id.editText113);
		if (field18.getText().toString().equals("")) {

			field18.setText(TTA);
		} else {
			field18.setText("");
		}


		String LP = intent.getStringExtra("LP");
		field19 = findViewById(R.id.editText114);
		if (field19.getText().toString().equals("")) {

			field19.setText(LP);
		} else {
			field19.setText("");
		}


		String PA = intent.getStringExtra("PA");
		field20 = findViewById(R.id.editText115);
		if (field20.getText().toString().equals("")) {

			field20.setText(PA);
		} else {
			field20.setText("");
		}


		String LL = intent.getStringExtra("LL");
		field21 = findViewById(R.id.editText116);
		if (field21.getText().toString().equals("")) {

			field21.setText(LL);
		} else {
			field21.setText("");
		}


		String PA_UN = intent.getStringExtra("PA_UN");
		field22 = findViewById(R.id.editText117);
		if (field22.getText().toString().equals("")) {

			field22.setText(PA_UN);
		} else {
			field22.setText("");
		}


		String TT1 = intent.getStringExtra("TT1");
		field23 = findViewById(R.id.editText118);
		if (field23.getText().toString().equals("")) {

			field23.setText(TT1);
		} else {
			field23.setText("");
		}


		// The a_and_b_total extra feeds field24, which the PDF prints as the pre-tax total (A+B).
		String ect = intent.getStringExtra("a_and_b_total");
		field24 = findViewById(R.id.editText120);
		if (field24.getText().toString().equals("")) {

			field24.setText(ect);
		} else {
			field24.setText("");
		}


		String st14 = intent.getStringExtra("tax_14");
		field25 = findViewById(R.id.editText121);
		if (field25.getText().toString().equals("")) {

			field25.setText(st14);
		} else {
			field25.setText("");
		}


		String tp = intent.getStringExtra("total_pre");
		field26 = findViewById(R.id.editText122);
		if (field26.getText().toString().equals("")) {

			field26.setText(tp);
		} else {
			field26.setText("");
		}

		// Reads total_pre a second time for the field26_hit view, so both views show the same
		// total.
		String tp_hit = intent.getStringExtra("total_pre");
		field26_hit = findViewById(R.id.editText122_hit);
		if (field26_hit.getText().toString().equals("")) {

			field26_hit.setText(tp_hit);
		} else {
			field26_hit.setText("");
		}

		// CNG is the last extra read, but field27 is printed on the liability side in the second
		// row of the computation table (cell 7).
		String CNG = intent.getStringExtra("CNG");
		field27 = findViewById(R.id.editText225);
		if (field27.getText().toString().equals("")) {

			field27.setText(CNG);
		} else {
			field27.setText("");
		}
	}

	//----------------------------------------------------
	// Adds a cell with the given alignment and column span
	//----------------------------------------------------
	private void insertCell(PdfPTable table, String text, int align, int colspan, Font font) {
		// Text is trimmed both for display and for the emptiness test, so text made only of
		// whitespace counts as empty. text must not be null.
		PdfPCell cell = new PdfPCell(new Phrase(text.trim(), font));
		cell.setHorizontalAlignment(align);
		cell.setColspan(colspan);
		// An empty cell has no content height; the 10pt minimum keeps such spacer cells visible as
		// a row.
		if (text.trim().equalsIgnoreCase("")) {
			cell.setMinimumHeight(10f);
		}
		table.addCell(cell);
	}

	/**
	 * Lays out the whole quotation into an already opened document from top to bottom: heading,
	 * vehicle details, the two-sided premium table, totals, notes and company details. Every value
	 * is read straight from a view's text, so the PDF prints exactly what the fields show.
	 */
	public void addTitlePage(Document document) throws DocumentException {

		Font bigtwo = new Font(Font.FontFamily.TIMES_ROMAN, 18, Font.BOLD);
		Font motto = new Font(Font.FontFamily.TIMES_ROMAN, 22, Font.BOLD | Font.UNDERLINE,
				BaseColor.GRAY);
		Font small2 = new Font(Font.FontFamily.TIMES_ROMAN, 12,
				Font.BOLD);
		Font small3 = new Font(Font.FontFamily.TIMES_ROMAN, 12,
				Font.NORMAL);

		Paragraph comp_name = new Paragraph();
		comp_name.setFont(motto);
		comp_name.add(btnDialog.getText().toString() + "\n");

		// A one-column table with a single empty cell, added three times below as blank spacer
		// rows under the heading.
		PdfPTable tableb = new PdfPTable(1);
		PdfPCell celll = new PdfPCell(new Paragraph(""));
		tableb.addCell(celll);

		Paragraph paragraph = comp_name;
		// add(String) uses the paragraph's current font. The policy name therefore gets motto, and
		// the QUOTATION line, added after this setFont, gets bigtwo. Both sit in one paragraph
		// because paragraph and comp_name are the same object.
		paragraph.setFont(bigtwo);
		paragraph.add("\n QUOTATION \n \n");
		paragraph.setAlignment(Element.ALIGN_CENTER);
		document.add(paragraph);
		document.add(tableb);
		document.add(tableb);
		document.add(tableb);

		// Template paragraph set to small3. Each label below is a clone of it, so every label
		// starts empty with that font, and text added to one does not affect the others.
		Paragraph head = new Paragraph();
		head.setFont(small3);
		head.setFont(small3);
		head.setFont(small3);

		PdfPTable table1 = new PdfPTable(3);
		PdfPCell cell = new PdfPCell(new Phrase("Motor Premium Computation Table"));
		cell.setColspan(4);

		// Four columns hold two label/value pairs per row. The widths 30, 20, 30, 20 are relative,
		// so labels get 30% and values 20% of the full page width.
		PdfPTable tab = new PdfPTable(4);
		tab.setWidthPercentage(100);
		Paragraph tem = (Paragraph) head.clone();
		Paragraph tem1 = (Paragraph) head.clone();
		tem1.add("IDV of the Vehicle[A]");
		tab.addCell(tem1);

		String grandtotal = field0.getText().toString();
		tab.addCell(grandtotal);

		tem.add("Vehicle's Cubic Capacity");
		tab.addCell(tem);

		String amd_multii = field3.getText().toString();
		;
		tab.addCell(amd_multii);
		tab.setWidths(new float[]{30, 20, 30, 20});
		document.add(tab);


		// Same four-column layout, here for year of manufacture and zone.
		PdfPTable table = new PdfPTable(4);
		table.setWidthPercentage(100);
		Paragraph temp = (Paragraph) head.clone();
		temp.add("Year of Manufacture");
		table.addCell(temp);

		grandtotal = field1.getText().toString() + "";
		table.addCell(grandtotal);

		Paragraph temp2 = (Paragraph) head.clone();
		temp2.add("Zone");
		table.addCell(temp2);

		amd_multii = field2.getText().toString();
		;
		table.addCell(amd_multii);
		table.setWidths(new float[]{30, 20, 30, 20});
		document.add(table);

		// A single cell holding a newline, used as a blank separator row.
		PdfPTable t = new PdfPTable(1);
		t.setWidthPercentage(100);
		t.addCell("\n");
		document.add(t);

		// Header row naming the two sides: own damage in the left pair of columns, liability in
		// the right pair.
		PdfPTable tabb = new PdfPTable(4);
		tabb.setWidthPercentage(100);
		tem = (Paragraph) head.clone();
		tem.add("Own Damage Premium(A)");
		tabb.addCell(tem);

		tem1 = (Paragraph) head.clone();
		tem1.add("Rupees");
		tabb.addCell(tem1);

		tem = (Paragraph) head.clone();
		tem.add("Liability Premium(B)");
		tabb.addCell(tem);

		tem1 = (Paragraph) head.clone();
		tem1.add("Rupees");
		tabb.addCell(tem1);
		// The 35/15 split gives the longer premium labels more room. tabb, table2 and table_cng
		// all use it, so their columns line up.
		tabb.setWidths(new float[]{35, 15, 35, 15});
		document.add(tabb);

		// Adds 56 cells in order, which PdfPTable wraps into 14 rows of 4. Cell i lands in row i/4
		// and column i%4: columns 0 and 1 hold the own-damage label and value, columns 2 and 3 the
		// liability label and value. For example, i = 13 gives row 3, column 1, which holds
		// field7. From i = 22 on, columns 2 and 3 get empty strings.
		PdfPTable table2 = new PdfPTable(4);
		table2.setWidthPercentage(100);
		for (int i = 0; i < 56; i++) {
			if (i == 0) {
				amd_multii = "Vehicle Basic Rate";
				table2.addCell(amd_multii);
			} else if (i == 1) {
				// Values are wrapped in PdfPCells so they can be right-aligned; labels are added
				// as plain strings in the table's default cell.
				PdfPCell celll1 = new PdfPCell(new Phrase(field4.getText().toString()));
				celll1.setHorizontalAlignment(Element.ALIGN_RIGHT);
				table2.addCell(celll1);
			} else if (i == 2) {
				amd_multii = "Liability Premium (TP)";
				table2.addCell(amd_multii);
			} else if (i == 3) {
				PdfPCell celll1 = new PdfPCell(new Phrase(field19.getText().toString()));
				celll1.setHorizontalAlignment(Element.ALIGN_RIGHT);
				table2.addCell(celll1);
			} else if (i == 4) {
				amd_multii = "Basic for vehicle";
				table2.addCell(amd_multii);
			} else if (i == 5) {
				PdfPCell celll1 = new PdfPCell(new Phrase(field5.getText().toString()));
				celll1.setHorizontalAlignment(Element.ALIGN_RIGHT);
				table2.addCell(celll1);
			} else if (i == 6) {
				amd_multii = "CNG/Fuel Kits";
				table2.addCell(amd_multii);
			} else if (i == 7) {
				PdfPCell celll1 = new PdfPCell(new Phrase(field27.getText().toString()));
				celll1.setHorizontalAlignment(Element.ALIGN_RIGHT);
				table2.addCell(celll1);
			} else if (i == 8) {
				amd_multii = "Discount on OD premium";
				table2.addCell(amd_multii);
			} else if (i == 9) {
				PdfPCell celll1 = new PdfPCell(new Phrase(field6.getText().toString()));
				celll1.setHorizontalAlignment(Element.ALIGN_RIGHT);
				table2.addCell(celll1);
			} else if (i == 10) {
				amd_multii = "PA owner driver";
				table2.addCell(amd_multii);
			} else if (i == 11) {
				PdfPCell celll1 = new PdfPCell(new Phrase(field20.getText().toString()));
				celll1.setHorizontalAlignment(Element.ALIGN_RIGHT);
				table2.addCell(celll1);
			} else if (i == 12) {
				amd_multii = "Basic OD premium  after discount";
				table2.addCell(amd_multii);
			} else if (i == 13) {
				PdfPCell celll1 = new PdfPCell(new Phrase(field7.getText().toString()));
				celll1.setHorizontalAlignment(Element.ALIGN_RIGHT);
				table2.addCell(celll1);
			} else if (i == 14) {
				amd_multii = "PA benefits for unnamed pass.";
				table2.addCell(amd_multii);
			} else if (i == 15) {
				PdfPCell celll1 = new PdfPCell(new Phrase(field22.getText().toString()));
				celll1.setHorizontalAlignment(Element.ALIGN_RIGHT);
				table2.addCell(celll1);
			} else if (i == 16) {
				amd_multii = "Electric/Electronics accessories";
				table2.addCell(amd_multii);
			} else if (i == 17) {
				PdfPCell celll1 = new PdfPCell(new Phrase(field8.getText().toString()));
				celll1.setHorizontalAlignment(Element.ALIGN_RIGHT);
				table2.addCell(celll1);
			} else if (i == 18) {
				amd_multii = "LL to paid driver";
				table2.addCell(amd_multii);
			} else if (i == 19) {
				PdfPCell celll1 = new PdfPCell(new Phrase(field21.getText().toString()));
				celll1.setHorizontalAlignment(Element.ALIGN_RIGHT);
				table2.addCell(celll1);
			} else if (i == 20) {
				amd_multii = "CNG/Fuel Kits";
				table2.addCell(amd_multii);
			} else if (i == 21) {
				PdfPCell celll1 = new PdfPCell(new Phrase(field9.getText().toString()));
				celll1.setHorizontalAlignment(Element.ALIGN_RIGHT);
				table2.addCell(celll1);
			} else if (i == 22) {
				amd_multii = "";
				table2.addCell(amd_multii);
			} else if (i == 23) {
				amd_multii = "";
				table2.addCell(amd_multii);
			} else if (i == 24) {
				amd_multii = "Total Basic premium";
				table2.addCell(amd_multii);
			} else if (i == 25) {
				PdfPCell celll1 = new PdfPCell(new Phrase(field10.getText().toString()));
				celll1.setHorizontalAlignment(Element.ALIGN_RIGHT);
				table2.addCell(celll1);
			} else if (i == 26) {
				amd_multii = "";
				table2.addCell(amd_multii);
			} else if (i == 27) {
				amd_multii = "";
				table2.addCell(amd_multii);
			} else if (i == 28) {
				amd_multii = "Anti-theft Discount";
				table2.addCell(amd_multii);
			} else if (i == 29) {
				PdfPCell celll1 = new PdfPCell(new Phrase(field11.getText().toString()));
				celll1.setHorizontalAlignment(Element.ALIGN_RIGHT);
				table2.addCell(celll1);
			} else if (i == 30) {
				amd_multii = "";
				table2.addCell(amd_multii);
			} else if (i == 31) {
				amd_multii = "";
				table2.addCell(amd_multii);
			} else if (i == 32) {
				amd_multii = "Automobile associate Membership discount";
				table2.addCell(amd_multii);
			} else if (i == 33) {
				PdfPCell celll1 = new PdfPCell(new Phrase(field12.getText().toString()));
				celll1.setHorizontalAlignment(Element.ALIGN_RIGHT);
				table2.addCell(celll1);
			} else if (i == 34) {
				amd_multii = "";
				table2.addCell(amd_multii);
			} else if (i == 35) {
				amd_multii = "";
				table2.addCell(amd_multii);
			} else if (i == 36) {
				amd_multii = "Basic own damage premium";
				table2.addCell(amd_multii);
			} else if (i == 37) {
				PdfPCell celll1 = new PdfPCell(new Phrase(field13.getText().toString()));
				celll1.setHorizontalAlignment(Element.ALIGN_RIGHT);
				table2.addCell(celll1);
			} else if (i == 38) {
				amd_multii = "";
				table2.addCell(amd_multii);
			} else if (i == 39) {
				amd_multii = "";
				table2.addCell(amd_multii);
			} else if (i == 40) {
				amd_multii = "Total Own Damage Premium ";
				table2.addCell(amd_multii);
			} else if (i == 41) {
				PdfPCell celll1 = new PdfPCell(new Phrase(field14.getText().toString()));
				celll1.setHorizontalAlignment(Element.ALIGN_RIGHT);
				table2.addCell(celll1);
			} else if (i == 42) {
				amd_multii = "";
				table2.addCell(amd_multii);
			} else if (i == 43) {
				amd_multii = "";
				table2.addCell(amd_multii);
			} else if (i == 44) {
				amd_multii = "No Claim Bonus";
				table2.addCell(amd_multii);
			} else if (i == 45) {
				PdfPCell celll1 = new PdfPCell(new Phrase(field15.getText().toString()));
				celll1.setHorizontalAlignment(Element.ALIGN_RIGHT);
				table2.addCell(celll1);
			} else if (i == 46) {
				amd_multii = "";
				table2.addCell(amd_multii);
			} else if (i == 47) {
				amd_multii = "";
				table2.addCell(amd_multii);
			} else if (i == 48) {
				amd_multii = "Net Own damage premium";
				table2.addCell(amd_multii);
			} else if (i == 49) {
				PdfPCell celll1 = new PdfPCell(new Phrase(field16.getText().toString()));
				celll1.setHorizontalAlignment(Element.ALIGN_RIGHT);
				table2.addCell(celll1);
			} else if (i == 50) {
				amd_multii = "";
				table2.addCell(amd_multii);
			} else if (i == 51) {
				amd_multii = "";
				table2.addCell(amd_multii);
			} else if (i == 52) {
				amd_multii = "Zero Dep Premium";
				table2.addCell(amd_multii);
			} else if (i == 53) {
				PdfPCell celll1 = new PdfPCell(new Phrase(field17.getText().toString()));
				celll1.setHorizontalAlignment(Element.ALIGN_RIGHT);
				table2.addCell(celll1);
			} else if (i == 54) {
				amd_multii = "";
				table2.addCell(amd_multii);
			} else if (i == 55) {
				amd_multii = "";
				table2.addCell(amd_multii);
			} else
				table2.addCell("hi" + i);
		}

		table2.setWidths(new float[]{35, 15, 35, 15});
		document.add(table2);
		// Subtotals row: field18 under own damage (A) and field23 under liability (B).
		PdfPTable table_cng = new PdfPTable(4);
		table_cng.setWidthPercentage(100);
		tem = (Paragraph) head.clone();
		tem.add("Net Own Damage Premium (A)");
		table_cng.addCell(tem);

		PdfPCell celll1 = new PdfPCell(new Phrase(field18.getText().toString()));
		celll1.setHorizontalAlignment(Element.ALIGN_RIGHT);
		table_cng.addCell(celll1);

		tem = (Paragraph) head.clone();
		tem.add("Total Liability Premium (B)");
		table_cng.addCell(tem);

		celll1 = new PdfPCell(new Phrase(field23.getText().toString()));
		celll1.setHorizontalAlignment(Element.ALIGN_RIGHT);
		table_cng.addCell(celll1);
		table_cng.setWidths(new float[]{35, 15, 35, 15});
		document.add(table_cng);

		PdfPTable tab_st = new PdfPTable(1);
		tab_st.setWidthPercentage(100);
		tab_st.addCell("\n");
		document.add(tab_st);

		// Two-column rows for the totals: the pre-tax sum from field24, tax from field25 and the
		// final premium from field26. No widths are set, so each column takes half the width.
		PdfPTable table4 = new PdfPTable(2);
		table4.setWidthPercentage(100);
		Paragraph ptextent = (Paragraph) head.clone();
		ptextent.add("Total Premium before Service Tax (A+B)");
		table4.addCell(ptextent);

		String ptext = field24.getText().toString();
		table4.addCell(ptext);
		document.add(table4);

		PdfPTable table5 = new PdfPTable(2);
		table5.setWidthPercentage(100);
		Paragraph ptextst = (Paragraph) head.clone();
		// The label text is fixed. The amount printed is whatever field25 holds; nothing is
		// computed here.
		ptextst.add("GST @18%");
		table5.addCell(ptextst);

		ptext = field25.getText().toString();
		table5.addCell(ptext);
		document.add(table5);

		PdfPTable table6 = new PdfPTable(2);
		table6.setWidthPercentage(100);
		Paragraph ptextgrand = (Paragraph) head.clone();
		ptextgrand.add("Final Premium");
		table6.addCell(ptextgrand);

		ptext = field26.getText().toString();
		table6.addCell(ptext);
		document.add(table6);

		Paragraph chq = (Paragraph) head.clone();
		// The payee is the policy name chosen in the bottom sheet.
		chq.add("\nKindly pay cheque/DD in favor of " + btnDialog.getText().toString() + ". \n");
		document.add(chq);

		Paragraph note0 = (Paragraph) head.clone();
		note0.add("\n Documents Required:-\n\n");
		document.add(note0);

		PdfPTable note1 = new PdfPTable(1);
		note1.addCell("1. Previous Policy Copy\n");
		note1.setWidthPercentage(100);
		document.add(note1);

		PdfPTable note2 = new PdfPTable(1);
		note2.addCell("2. RC copy\n");
		note2.setWidthPercentage(100);
		document.add(note2);

		Paragraph note3 = (Paragraph) head.clone();
		note3.add("Note : In case of any claim, NCB will be revised and hence Quotation is Subject to Change.\n\n");
		document.add(note3);

		Paragraph note4 = (Paragraph) head.clone();
		note4.add("Quote Validity: This Quote is valid for 7 days from date of generation.\n\n");
		document.add(note4);

		Paragraph note5 = (Paragraph) head.clone();

		// Company details come from static fields on LandingPage and are read at the moment the
		// PDF is built.
		note5.add("Company Name : '" + LandingPage.got_companyName + "'        Email ID : " + LandingPage.got_companyEmail + "\n");
		note5.add("Contact No : " + LandingPage.got_companyPhoneNo + "         Quote Date : " + LandingPage.DateToday + "\n\n");
		document.add(note5);

		Paragraph note6 = (Paragraph) head.clone();
		note6.add("Made By : Motor Insurance Calculator App [MIC]\n");
		note6.add("Download Free At : https://play.google.com/store/apps/details?id=com.example.motorinsurance");
		document.add(note6);

		// Starts a new page, then queries the member table. The three fields that showRecords_1
		// fills come from LandingPage, not from the cursor.
		document.newPage();
		// CreatePdf_and_Store closed db1 before the PDF work began, so it is reopened here and
		// closed again after the query.
		openDatabase();
		c = db1.rawQuery(SELECT_SQL_1, null);
		c.moveToFirst();
		showRecords_1();
		c.close();
		db1.close();
	}

	/**
	 * Opens the app's private database file named "vehicle", creating it if absent, and stores the
	 * handle in db1. Each caller closes it after its query.
	 */
	protected void openDatabase() {
		db1 = openOrCreateDatabase("vehicle", SQLiteDatabase.OPEN_READWRITE,
				null);
	}

	/**
	 * Needs c positioned on a row. It stores column 0, the max(pc_id) value, as a string, or null
	 * if that value is NULL.
	 */
	protected void showRecords() {
		auto_id = c.getString(0);
	}

	/**
	 * The rows this query returns are not read by showRecords_1.
	 */
	private static final String SELECT_SQL_1 = "SELECT * FROM member";
	String _name, _phone_no, _emailId;

	/**
	 * Fills the three fields from LandingPage statics; the cursor c is not consulted.
	 */
	protected void showRecords_1() {
		_name = LandingPage.got_companyName;
		_phone_no = LandingPage.got_companyPhoneNo;
		_emailId = LandingPage.got_companyEmail;
	}






}
