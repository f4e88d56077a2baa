/*
 * Shows the premium figures for a miscellaneous vehicle, which arrive as Intent extras, and turns
 * them into a saved record and a PDF quotation. Tapping the company header opens a bottom sheet of
 * policy names. Picking one stores every figure through DatabaseHandler.addMisc, reads the highest
 * misc_id back into auto_id, and writes an A4 iText PDF named after that id under external
 * storage. The view and share buttons rebuild the same file path from auto_id, so they only point
 * at a written file after a company has been picked in this activity. The shared database and
 * cursor fields are opened, read and closed inside a single method each time.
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

public class Miscellaneous_Next extends AppCompatActivity implements ItemAdapter.ItemListener {
	final Context context = this;
	/**
	 * Built at field-initialisation time with the activity as its context; in the code shown it is
	 * used only by onSaveClicked to add the misc row.
	 */
	DatabaseHandler db = new DatabaseHandler(this);

	/**
	 * Shared by the two reads, the max misc_id query and the member query; each read opens the
	 * database, takes the first row and closes both before the next one starts.
	 */
	private SQLiteDatabase database;

	private Cursor cursor;

	Button save, share;

	/**
	 * auto_id is the highest misc_id, read in CreatePdf_and_Store; the view, share and write paths
	 * are all "Misc_Vehicle_" + auto_id + ".pdf", so all three name the same file.
	 */
	String auto_id, auto_id1, _name, _phone_no;

	/**
	 * Filled from Intent extras in initilizeViews; nothing is recalculated here, so the saved row
	 * and the PDF show exactly the text these views hold.
	 */
	TextView idvValue, yearOfManufacture, zone, vehicleType, basicVehicleRate, basicOwnDamage,
	discountOnOwnDamage, basicPremiumAfterDiscount, geographicalExtension, imtTwentyThree, totalOwnDamage, noClaimBonus,
	netOwnDamage, liabilityPremium, geographicalLiability, paidOwnerDriverPa, paidDriverLiability, employeeLiability,
	totalLiabilityPremium, totalBeforeServiceTax, serviceTax, finalPremium;

	/**
	 * Shows the chosen company title and opens the picker when tapped; its text becomes the PDF
	 * heading and the cheque payee line.
	 */
	private TextView btnDialog;
	private TextView field26_hit;

	/**
	 * Made visible only in the picker callback, after a company has been chosen.
	 */
	LinearLayout linearLayoutBottom;

	private static final String SELECT_SQL_1 = "SELECT * FROM member";
	/**
	 * An aggregate with no GROUP BY always returns one row, so moveToFirst succeeds even on an
	 * empty misc table; the value is then NULL.
	 */
	private static final String SELECT_SQL = "SELECT max(misc_id) as misc_id FROM misc";

	private ImageView spinnerImage;

	private BottomSheetDialog mBottomSheetDialog;
	Policy_Names policy_names;

	BottomSheetBehavior behavior;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_misc_next);
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onBackPressed();
			}
		});
		// Must run before the listeners below, because it is what assigns save and share from the
		// layout.
		initilizeViews();


		save.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only opens the viewer on the file path for the current auto_id; the PDF itself
				// is written when a company is picked in the bottom sheet, not here.
				String filePath = Environment.getExternalStorageDirectory()+
						"/Motor_Insurance_PDF/Miscellaneous/Misc_Vehicle_" + auto_id + ".pdf";
				Intent intent = new Intent(Miscellaneous_Next.this, Pdf_Viewer.class);
				intent.putExtra("path", filePath);
				startActivity(intent);
			}
		});
		share.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendEmail();
			}
		});


	}

	/**
	 * Builds a fresh sheet on every tap, listing policy_names.createItems(); the click handler
	 * drives the whole save-and-print sequence, and the dismiss listener clears the field once the
	 * sheet closes.
	 */
	private void showBottomSheetDialog() {
		mBottomSheetDialog = new BottomSheetDialog(this);
		View sheetView = getLayoutInflater().inflate(R.layout.sheet, null);
		RecyclerView recyclerView = sheetView.findViewById(R.id.recyclerView);
		recyclerView.setHasFixedSize(true);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		ItemAdapter itemAdapter = new ItemAdapter(
				policy_names.createItems(),
				new ItemAdapter.ItemListener() {
					@Override
					public void onItemClick(Item item) {
						// The dismiss listener sets the field to null, so a click arriving after
						// the sheet has gone is ignored instead of saving a second record.
						if (mBottomSheetDialog != null) {
							mBottomSheetDialog.dismiss();
							// The title goes into btnDialog before the PDF is built, because
							// addTitlePage reads btnDialog for the heading and the payee line.
							btnDialog.setText(item.getTitle());
							spinnerImage.setImageResource(item.getDrawableResource());
							linearLayoutBottom.setVisibility(View.VISIBLE);
							// The row is added before CreatePdf_and_Store runs, so its
							// max(misc_id) query already sees this insert when naming the file.
							onSaveClicked();

							//Create the PDF quotation and store it
							CreatePdf_and_Store();
						}
					}
				});

		recyclerView.setAdapter(itemAdapter);

		mBottomSheetDialog.setContentView(sheetView);
		mBottomSheetDialog.show();
		mBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				mBottomSheetDialog = null;
			}
		});
	}



	/**
	 * Reads the highest misc_id into auto_id, ensures the output folder exists, then streams the
	 * quotation into <external storage>/Motor_Insurance_PDF/Miscellaneous/Misc_Vehicle_<id>.pdf;
	 * errors raised while writing are reported in a toast, not thrown.
	 */
	private void CreatePdf_and_Store() {
		//Last Inserted ID
		openDatabase();
		cursor = database.rawQuery(
				SELECT_SQL,
				null);
		cursor.moveToFirst();
		// showRecords copies column 0, the misc_id alias, into auto_id; on an empty table it reads
		// NULL.
		showRecords();
		cursor.close();
		database.close();


		//PDF PATH
		String pdf= Environment.getExternalStorageDirectory().toString()+
				"/Motor_Insurance_PDF/Miscellaneous/Misc_Vehicle_" + auto_id + ".pdf";

		// auto_id1 holds the file's base name without the .pdf extension.
		auto_id1 ="Misc_Vehicle_"+auto_id;

		Document doc = new Document(PageSize.A4);

		File dir = new File(
				Environment.getExternalStorageDirectory().toString() + "/Motor_Insurance_PDF/Miscellaneous");
		// FileOutputStream cannot create missing parent folders, so they are made first; mkdirs
		// returns false when the folder already exists, and that result is ignored.
		dir.mkdirs();
		try {
			// The writer binds the document to the file; the document must be opened before any
			// content is added.
			PdfWriter.getInstance(doc, new FileOutputStream(pdf));
			doc.open();
			addMetaData(doc);
			addTitlePage(doc);


		} catch (Exception e) {
			// Any failure in opening the stream or building the pages, including a member-table
			// read inside addTitlePage, ends up here as a short toast.
			Toast.makeText(getApplicationContext(), "Error" + e.getMessage(), Toast.LENGTH_SHORT)
					.show();
		}
		// Closing the document is what finishes and flushes the PDF to the file; it runs whether
		// or not the try block succeeded.
		doc.close();

	}

	/**
	 * Adds a trimmed text cell with the given alignment and column span; a cell whose text is
	 * blank after trimming gets a 10pt minimum height so the row keeps some height.
	 */
	private void insertCell(PdfPTable table, String text, int align, int colspan, Font font) {
		PdfPCell cell = new PdfPCell(new Phrase(text.trim(), font));
		cell.setHorizontalAlignment(align);
		cell.setColspan(colspan);
		if (text.trim().equalsIgnoreCase("")) {
			cell.setMinimumHeight(10);
		}
		table.addCell(cell);
	}

	/**
	 * Lays out the whole quotation in order: company heading, vehicle details, the own-damage and
	 * liability grid, totals with tax, payment note, required documents, validity note and company
	 * footer. It ends by loading the first member row.
	 */
	public void addTitlePage(Document doc) throws DocumentException {


		Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 18, Font.BOLD);
		Font catFont1 = new Font(Font.FontFamily.TIMES_ROMAN, 22, Font.BOLD | Font.UNDERLINE, BaseColor.GRAY);
		Font title_bold = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD);
		Font subFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL);

		Paragraph paragraph = new Paragraph();
		// Paragraph.add(String) uses the font current at that moment, so the company name is set
		// in 22pt grey underlined type and the QUOTATION line, added after the switch, in 18pt
		// bold.
		paragraph.setFont(catFont1);
		paragraph.add(btnDialog.getText() + "\n");
		PdfPTable table1 = new PdfPTable(1);
		PdfPCell cell4 = new PdfPCell(new Paragraph(""));
		table1.addCell(cell4);
		paragraph.setFont(catFont);

		paragraph.add("\n QUOTATION \n \n");
		paragraph.setAlignment(Element.ALIGN_CENTER);
		doc.add(paragraph);
		// The same one-cell table, holding an empty paragraph, is added three times, giving three
		// thin empty boxes under the heading.
		doc.add(table1);
		doc.add(table1);
		doc.add(table1);
		Paragraph preface3 = new Paragraph();
		preface3.setFont(subFont);
		preface3.setFont(subFont);
		preface3.setFont(subFont);
		PdfPTable table = new PdfPTable(3);



		PdfPCell cell = new PdfPCell(new Phrase("Motor Premium Computation Table"));
		cell.setColspan(4);

		PdfPTable table11 = new PdfPTable(4);
		table11.setWidthPercentage(100);
		// Each label is a clone of preface3, so it carries the 12pt normal subFont; the values
		// next to it are added as plain strings in the table's default font.
		Paragraph cell5 = (Paragraph) preface3.clone();


		Paragraph cell6 = (Paragraph) preface3.clone();
		cell6.add("IDV of the Vehicle");
		table11.addCell(cell6);
		table11.addCell(idvValue.getText().toString());

		cell5.add("Zone");
		table11.addCell(cell5);
		table11.addCell(zone.getText().toString());
		// Four columns hold a label/value pair twice per row; relative widths 30/20/30/20 give the
		// labels 60% of the width.
		table11.setWidths(new float[]{30f, 20f, 30f, 20f});

		doc.add(table11);

		PdfPTable table2 = new PdfPTable(4);
		table2.setWidthPercentage(100);
		Paragraph _preface8 = (Paragraph) preface3.clone();
		_preface8.add("Year of Manufacture");
		table2.addCell(_preface8);
		table2.addCell(yearOfManufacture.getText().toString());
		Paragraph _preface10 = (Paragraph) preface3.clone();
		_preface10.add("Vehicle Type");
		table2.addCell(_preface10);
		table2.addCell(vehicleType.getText().toString());
		table2.setWidths(new float[]{30f, 20f, 30f, 20f});
		doc.add(table2);


		// A single full-width cell holding a newline acts as a blank spacer row between sections.
		PdfPTable table111 = new PdfPTable(1);
		table111.setWidthPercentage(100);
		table111.addCell("\n");
		doc.add(table111);

		PdfPTable table3 = new PdfPTable(4);
		table3.setWidthPercentage(100);
		Paragraph _preface5 = (Paragraph) preface3.clone();
		_preface5.add("Own Damage Premium(A)");
		table3.addCell(_preface5);
		Paragraph _preface6 = (Paragraph) preface3.clone();
		_preface6.add("Rupees");
		table3.addCell(_preface6);

		Paragraph _preface7 = (Paragraph) preface3.clone();
		_preface7.add("Liability Premium(B)");
		table3.addCell(_preface7);

		Paragraph _preface = (Paragraph) preface3.clone();
		_preface.add("Rupees");
		table3.addCell(_preface);
		// These widths match table4's, so the "Rupees" headers sit over the value columns of the
		// grid below.
		table3.setWidths(new float[]{35f, 15f, 35f, 15f});

		doc.add(table3);

		PdfPTable table4 = new PdfPTable(4);

		table4.setWidthPercentage(100);

		// Cells fill row by row: own damage label/value on the left, liability label/value on the right
		for (int i = 0; i < 36; i++) {

			// 36 cells fill 9 complete rows of 4. For example, i = 0..3 gives "Vehicle Basic
			// Rate", basicVehicleRate, "Liability Premium (TP)", liabilityPremium. Only complete
			// rows are drawn, so the count must stay a multiple of 4.
			if (i == 0) {
				table4.addCell("Vehicle Basic Rate");

			} else if (i == 1) {
				PdfPCell cell3 = new PdfPCell(new Phrase(basicVehicleRate.getText().toString()));
				cell3.setHorizontalAlignment(Element.ALIGN_RIGHT);
				table4.addCell(cell3);

			} else if (i == 2) {
				table4.addCell("Liability Premium (TP)");

			} else if (i == 3) {
				PdfPCell cell3 = new PdfPCell(new Phrase(liabilityPremium.getText().toString()));
				cell3.setHorizontalAlignment(Element.ALIGN_RIGHT);
				table4.addCell(cell3);

			} else if (i == 4) {
				table4.addCell("Basic for vehicle Premium");

			} else if (i == 5) {
				PdfPCell cell3 = new PdfPCell(new Phrase(basicOwnDamage.getText().toString()));
				cell3.setHorizontalAlignment(Element.ALIGN_RIGHT);
				table4.addCell(cell3);

			} else if (i == 6) {
				// This right-hand "Geographical Ext." is the liability one and shows
				// geographicalLiability; the left-hand one at i = 16 shows geographicalExtension.
				table4.addCell("Geographical Ext.");

			} else if (i == 7) {
				PdfPCell cell3 = new PdfPCell(new Phrase(geographicalLiability.getText().toString()));
				cell3.setHorizontalAlignment(Element.ALIGN_RIGHT);
				table4.addCell(cell3);

			} else if (i == 8) {
				table4.addCell("Discount on OD premium");

			} else if (i == 9) {
				PdfPCell cell3 = new PdfPCell(new Phrase(discountOnOwnDamage.getText().toString()));
				cell3.setHorizontalAlignment(Element.ALIGN_RIGHT);
				table4.addCell(cell3);

			} else if (i == 10) {
				table4.addCell("PA to Owner Driver");

			} else if (i == 11) {
				PdfPCell cell3 = new PdfPCell(new Phrase(paidOwnerDriverPa.getText().toString()));
				cell3.setHorizontalAlignment(Element.ALIGN_RIGHT);
				table4.addCell(cell3);

			} else if (i == 12) {
				table4.addCell("Basic OD After DiscountPremium");

			} else if (i == 13) {
				PdfPCell cell3 = new PdfPCell(new Phrase(basicPremiumAfterDiscount.getText().toString()));
				cell3.setHorizontalAlignment(Element.ALIGN_RIGHT);
				table4.addCell(cell3);

			} else if (i == 14) {
				table4.addCell("LL to Paid Driver");

			} else if (i == 15) {
				PdfPCell cell20 = new PdfPCell(new Phrase(paidDriverLiability.getText().toString()));
				cell20.setHorizontalAlignment(Element.ALIGN_RIGHT);
				table4.addCell(cell20);

			} else if (i == 16) {
				table4.addCell("Geographical Ext.");

			} else if (i == 17) {
				PdfPCell cell22 = new PdfPCell(new Phrase(geographicalExtension.getText().toString()));
				cell22.setHorizontalAlignment(Element.ALIGN_RIGHT);
				table4.addCell(cell22);

			} else if (i == 18) {
				table4.addCell("LL to Employee");

			} else if (i == 19) {
				PdfPCell cell24 = new PdfPCell(new Phrase(employeeLiability.getText().toString()));
				cell24.setHorizontalAlignment(Element.ALIGN_RIGHT);
				table4.addCell(cell24);

			} else if (i == 20) {
				table4.addCell("IMT 23");

			} else if (i == 21) {
				PdfPCell cell26 = new PdfPCell(new Phrase(imtTwentyThree.getText().toString()));
				cell26.setHorizontalAlignment(Element.ALIGN_RIGHT);
				table4.addCell(cell26);

			} else if (i == 22) {
				// The liability items run out after LL to Employee, so from row six on the
				// right-hand pair is blank while the own-damage side continues down to Net Own
				// Damage.
				table4.addCell("");

			} else if (i == 23) {
				table4.addCell("");

			} else if (i == 24) {
				table4.addCell("Total Own Damage Premium");

			} else if (i == 25) {
				PdfPCell cell30 = new PdfPCell(new Phrase(totalOwnDamage.getText().toString()));
				cell30.setHorizontalAlignment(Element.ALIGN_RIGHT);
				table4.addCell(cell30);

			} else if (i == 26) {
				table4.addCell("");

			} else if (i == 27) {
				table4.addCell("");

			} else if (i == 28) {
				table4.addCell("No Claim Bonus");

			} else if (i == 29) {
				PdfPCell cell34 = new PdfPCell(new Phrase(noClaimBonus.getText().toString()));
				cell34.setHorizontalAlignment(Element.ALIGN_RIGHT);
				table4.addCell(cell34);

			} else if (i == 30) {
				table4.addCell("");

			} else if (i == 31) {
				table4.addCell("");

			} else if (i == 32) {
				table4.addCell("Net Own Damage Premium (A)");

			} else if (i == 33) {
				PdfPCell cell38 = new PdfPCell(new Phrase(netOwnDamage.getText().toString()));
				cell38.setHorizontalAlignment(Element.ALIGN_RIGHT);
				table4.addCell(cell38);

			} else if (i == 34) {
				table4.addCell("Total Liability Premium (B)");

			} else if (i == 35) {
				PdfPCell cell40 = new PdfPCell(new Phrase(totalLiabilityPremium.getText().toString()));
				cell40.setHorizontalAlignment(Element.ALIGN_RIGHT);
				table4.addCell(cell40);

			}

		}
		// Values in this grid are right-aligned PdfPCells, unlike the plain-string values in the
		// tables above.
		table4.setWidths(new float[]{35f, 15f, 35f, 15f});
		doc.add(table4);

		PdfPTable table_new = new PdfPTable(1);
		table_new.setWidthPercentage(100);
		table_new.addCell("\n");
		doc.add(table_new);

		// Two columns with no widths set split the page evenly between label and amount.
		PdfPTable table41 = new PdfPTable(2);
		table41.setWidthPercentage(100);
		Paragraph cell41 = (Paragraph) preface3.clone();
		cell41.add("Total Premium Before Service Tax (A+B)");
		table41.addCell(cell41);
		table41.addCell(totalBeforeServiceTax.getText().toString());
		doc.add(table41);


		PdfPTable table42 = new PdfPTable(2);
		table42.setWidthPercentage(100);
		Paragraph cell42 = (Paragraph) preface3.clone();
		// The 18% is fixed text; the amount beside it is whatever serviceTax received as an extra,
		// not computed here.
		cell42.add("GST @18%");
		table42.addCell(cell42);
		table42.addCell(serviceTax.getText().toString());
		doc.add(table42);

		PdfPTable table44 = new PdfPTable(2);
		table44.setWidthPercentage(100);
		Paragraph cell44 = (Paragraph) preface3.clone();
		cell44.add("Final Premium");
		table44.addCell(cell44);
		table44.addCell(finalPremium.getText().toString());
		doc.add(table44);

		Paragraph chname = (Paragraph) preface3.clone();
		// The payee is the company picked in the bottom sheet, read from btnDialog.
		chname.add("\nKindly pay cheque/DD in favor of " + btnDialog.getText() + ". \n");
		doc.add(chname);

		Paragraph name1 = (Paragraph) preface3.clone();
		name1.add("\n Documents Required:-\n\n");
		doc.add(name1);

		PdfPTable p4 = new PdfPTable(1);
		p4.addCell("1. Previous Policy Copy\n");
		p4.setWidthPercentage(100);
		doc.add(p4);

		PdfPTable p5 = new PdfPTable(1);
		p5.addCell("2. RC copy\n");
		p5.setWidthPercentage(100);
		doc.add(p5);

		Paragraph fpname = (Paragraph) preface3.clone();
		fpname.add("Note : In case of any claim, NCB will be revised and hence Quotation is Subject to Change.\n\n");
		doc.add(fpname);
		Paragraph name = (Paragraph) preface3.clone();
		name.add("Quote Validity: This Quote is valid for 7 days from date of generation.\n\n");
		doc.add(name);
		Paragraph name_new = (Paragraph) preface3.clone();
		// Company name, email, phone and quote date come from static fields on LandingPage, so
		// they reflect whatever that screen last stored.
		name_new.add(
				"Company Name :" + " '" + LandingPage.got_companyName + "'        Email ID " + ": " + LandingPage.got_companyEmail + "\n");
		name_new.add("Contact No : " + LandingPage.got_companyPhoneNo + "         Quote Date : " + LandingPage.DateToday + "\n\n");

		doc.add(name_new);
		Paragraph name_powered = (Paragraph) preface3.clone();
		name_powered.add("Made By : Motor Insurance Calculator App [MIC]\n");
		name_powered.add("Download Free At : https://play.google.com/store/apps/details?id=com.welvatec.hiteshinsurance");
		doc.add(name_powered);
		// Starts a new page after the footer; nothing further is added to the document in this
		// method.
		doc.newPage();

		// Loads the first member row into _name and _phone_no. If the member table is empty,
		// getString throws, and CreatePdf_and_Store's catch turns that into a toast.
		openDatabase();
		cursor = database.rawQuery(
				SELECT_SQL_1,
				null);
		cursor.moveToFirst();
		showRecords_1();
		cursor.close();
		database.close();

	}


	public void addMetaData(Document document) {

	}


	/**
	 * Passes "1" followed by the 22 displayed values, in the same order as the view fields; "" +
	 * and the trailing space after the IDV only affect the strings handed to addMisc.
	 */
	private void onSaveClicked() {

		db.addMisc(
				"1",
				idvValue.getText().toString() + " ",
				"" + yearOfManufacture.getText().toString(),
				"" + zone.getText().toString(),
				"" + vehicleType.getText().toString(),
				"" + basicVehicleRate.getText().toString(),
				"" + basicOwnDamage.getText().toString(),
				"" + discountOnOwnDamage.getText().toString(),
				"" + basicPremiumAfterDiscount.getText().toString(),
				"" + geographicalExtension.getText().toString(),
				"" + imtTwentyThree.getText().toString(),
				"" + totalOwnDamage.getText().toString(),
				"" + noClaimBonus.getText().toString(),
				"" + netOwnDamage.getText().toString(),
				"" + liabilityPremium.getText().toString(),
				"" + geographicalLiability.getText().toString(),
				"" + paidOwnerDriverPa.getText().toString(),
				"" + paidDriverLiability.getText().toString(),
				"" + employeeLiability.getText().toString(),
				"" + totalLiabilityPremium.getText().toString(),
				"" + totalBeforeServiceTax.getText().toString(),
				"" + serviceTax.getText().toString(),
				"" + finalPremium.getText().toString()

		);
	}

	@Override
	public void onItemClick(Item item) {
		behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
	}

	/**
	 * Rebuilds the same path from auto_id and hands the PDF to any app that accepts ACTION_SEND
	 * with an application/pdf stream, through a chooser.
	 */
	private void sendEmail(){
		String filePath = Environment.getExternalStorageDirectory() +
				"/Motor_Insurance_PDF/Miscellaneous/Misc_Vehicle_" + auto_id + ".pdf";
		File file = new File(filePath);

		Intent emailIntent = new Intent(Intent.ACTION_SEND);

		// FileProvider needs the authority to match a provider declared for this package and the
		// file to lie in one of its configured paths; otherwise getUriForFile throws
		// IllegalArgumentException.
		Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);

		emailIntent.setType("application/pdf");
		emailIntent.putExtra(Intent.EXTRA_STREAM,Uri.parse(String.valueOf(uri)));
		// The content URI is not readable by other apps without this grant, so the receiving app
		// could not attach the file.
		emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Quotation");
		// The body text is built by Policy_Names.emailMessage() with the current company details.
		emailIntent.putExtra(Intent.EXTRA_TEXT, Policy_Names.emailMessage());
		startActivity(Intent.createChooser(emailIntent, "Share File"));
	}

	/**
	 * Wires the views and the company picker, then copies each figure from the launching Intent's
	 * extras into its TextView.
	 */
	private void initilizeViews(){
		save = findViewById(R.id.button);

		share = findViewById(R.id.button1);

		spinnerImage = findViewById(R.id.imageviewSpinner);


		btnDialog = findViewById(R.id.btnDialog);
		btnDialog.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				showBottomSheetDialog();
			}
		});

		policy_names = new Policy_Names();

		linearLayoutBottom = findViewById(R.id.llBottom);
		Intent intent = getIntent();


		//Textviews
		String _idv = intent.getStringExtra("IDV");
		idvValue = findViewById(R.id.editText1);
		// Each field follows the same rule: if the view is empty it takes the extra, otherwise it
		// is cleared. A missing extra is null, and TextView shows null as empty text.
		if (idvValue.getText().toString().equals("")) {
			idvValue.setText(_idv);
		} else {
			idvValue.setText("");
		}

		String _year = intent.getStringExtra("YOM");
		yearOfManufacture = findViewById(R.id.editText2);
		if (yearOfManufacture.getText().toString().equals("")) {
			yearOfManufacture.setText(_year);
		} else {
			yearOfManufacture.setText("");
		}

		String _zone = intent.getStringExtra("ZONE");
		zone = findViewById(R.id.editText3);
		if (zone.getText().toString().equals("")) {
			zone.setText(_zone);
		} else {
			zone.setText("");
		}

		String _vehicle = intent.getStringExtra("VEHICLE");
		vehicleType = findViewById(R.id.editText4);
		if (vehicleType.getText().toString().equals("")) {
			vehicleType.setText(_vehicle);
		} else {
			vehicleType.setText("");
		}

		String _bvr = intent.getStringExtra("BVR");
		basicVehicleRate = findViewById(R.id.editText5);
		if (basicVehicleRate.getText().toString().equals("")) {
			basicVehicleRate.setText(_bvr);
		} else {
			basicVehicleRate.setText("");
		}

		String _bov = intent.getStringExtra("BOV");
		basicOwnDamage = findViewById(R.id.editText6);
		if (basicOwnDamage.getText().toString().equals("")) {
			basicOwnDamage.setText(_bov);
		} else {
			basicOwnDamage.setText("");
		}

		String _dodp = intent.getStringExtra("DODP");
		discountOnOwnDamage = findViewById(R.id.editText7);
		if (discountOnOwnDamage.getText().toString().equals("")) {
			discountOnOwnDamage.setText(_dodp);
		} else {
			discountOnOwnDamage.setText("");
		}

		String _bp = intent.getStringExtra("BP");
		basicPremiumAfterDiscount = findViewById(R.id.editText8);
		if (basicPremiumAfterDiscount.getText().toString().equals("")) {
			basicPremiumAfterDiscount.setText(_bp);
		} else {
			basicPremiumAfterDiscount.setText("");
		}

		String _geo = intent.getStringExtra("GEO");
		geographicalExtension = findViewById(R.id.editText9);
		if (geographicalExtension.getText().toString().equals("")) {
			geographicalExtension.setText(_geo);
		} else {
			geographicalExtension.setText("");
		}

		String _imt = intent.getStringExtra("IMT");
		imtTwentyThree = findViewById(R.id.editText10);
		if (imtTwentyThree.getText().toString().equals("")) {
			imtTwentyThree.setText(_imt);
		} else {
			imtTwentyThree.setText("");
		}

		String _total_od = intent.getStringExtra("TOT_OD");
		totalOwnDamage = findViewById(R.id.editText11);
		if (totalOwnDamage.getText().toString().equals("")) {
			totalOwnDamage.setText(_total_od);
		} else {
			totalOwnDamage.setText("");
		}

		String _ncb = intent.getStringExtra("NCB");
		noClaimBonus = findViewById(R.id.editText12);
		if (noClaimBonus.getText().toString().equals("")) {
			noClaimBonus.setText(_ncb);
		} else {
			noClaimBonus.setText("");
		}

		String _nodp = intent.getStringExtra("NODP");
		netOwnDamage = findViewById(R.id.editText13);
		if (netOwnDamage.getText().toString().equals("")) {
			netOwnDamage.setText(_nodp);
		} else {
			netOwnDamage.setText("");
		}

		String _lp = intent.getStringExtra("LP");
		liabilityPremium = findViewById(R.id.editText14);
		if (liabilityPremium.getText().toString().equals("")) {
			liabilityPremium.setText(_lp);
		} else {
			liabilityPremium.setText("");
		}

		String _geo_lib = intent.getStringExtra("GEO_LIB");
		geographicalLiability = findViewById(R.id.editText15);
		if (geographicalLiability.getText().toString().equals("")) {
			geographicalLiability.setText(_geo_lib);
		} else {
			geographicalLiability.setText("");
		}

		String _paod = intent.getStringExtra("PAOD");
		paidOwnerDriverPa = findViewById(R.id.editText16);
		if (paidOwnerDriverPa.getText().toString().equals("")) {
			paidOwnerDriverPa.setText(_paod);
		} else {
			paidOwnerDriverPa.setText("");
		}

		String _llpd = intent.getStringExtra("LLPD");
		paidDriverLiability = findViewById(R.id.editText17);
		if (paidDriverLiability.getText().toString().equals("")) {
			paidDriverLiability.setText(_llpd);
		} else {
			paidDriverLiability.setText("");
		}

		String _llemp = intent.getStringExtra("LLEMP");
		employeeLiability = findViewById(R.id.editText18);
		if (employeeLiability.getText().toString().equals("")) {
			employeeLiability.setText(_llemp);
		} else {
			employeeLiability.setText("");
		}

		String _tp = intent.getStringExtra("TP");
		totalLiabilityPremium = findViewById(R.id.editText19);
		if (totalLiabilityPremium.getText().toString().equals("")) {
			totalLiabilityPremium.setText(_tp);
		} else {
			totalLiabilityPremium.setText("");
		}

		String _total = intent.getStringExtra("TOTAL");
		totalBeforeServiceTax = findViewById(R.id.editText20);
		if (totalBeforeServiceTax.getText().toString().equals("")) {
			totalBeforeServiceTax.setText(_total);
		} else {
			totalBeforeServiceTax.setText("");
		}

		String _ser = intent.getStringExtra("SER");
		serviceTax = findViewById(R.id.editText21);
		if (serviceTax.getText().toString().equals("")) {
			serviceTax.setText(_ser);
		} else {
			serviceTax.setText("");
		}

		String _final = intent.getStringExtra("FINAL");
		finalPremium = findViewById(R.id.editText22);
		if (finalPremium.getText().toString().equals("")) {
			finalPremium.setText(_final);
		} else {
			finalPremium.setText("");
		}


		String _final_hit = intent.getStringExtra("FINAL");
		// field26_hit reads the same "FINAL" extra as finalPremium, so both show the final
		// premium.
		field26_hit = findViewById(R.id.editText122_hit);
		if (field26_hit.getText().toString().equals("")) {
			field26_hit.setText(_final_hit);
		} else {
			field26_hit.setText("");
		}

	}

	/**
	 * Opens the app-private "vehicle" database by name, creating it if absent; callers close it
	 * again after one query.
	 */
	protected void openDatabase() {
		database = openOrCreateDatabase("vehicle", Context.MODE_PRIVATE, null);
	}

	protected void showRecords() {
		// Column 0 is the max(misc_id) value; the caller must have moved the cursor to its first
		// row.
		auto_id = cursor.getString(0);
	}

	protected void showRecords_1() {
		// Reads columns 1 and 3 of the member row by position, so the order of that table's
		// columns decides what lands in _name and _phone_no.
		_name = cursor.getString(1);
		_phone_no = cursor.getString(3);
	}

}
