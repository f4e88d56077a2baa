/*
 * Holds the steps the vehicle tests take as a user would: choosing spinner entries, pressing
 * Calculate, reading figures off a screen, picking an insurer in the bottom sheet, reading back
 * the newest saved row, pulling text out of the quote PDF and checking the view, share and
 * calculator buttons. Calculate's result intent is taken from Robolectric's queue of started
 * activities, so calculate yields the extras without creating the result screen. The tests call
 * pickInsurer before savedRow and pdf, since the row and the file are expected only once an
 * insurer is picked. Dialog helpers idle the main looper first so posted work has run.
 */
package com.welvatec.hiteshinsurance.Vehicles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.welvatec.hiteshinsurance.HelperClass.DatabaseHandler;
import com.welvatec.hiteshinsurance.HelperClass.Item;
import com.welvatec.hiteshinsurance.HelperClass.Pdf_Viewer;
import com.welvatec.hiteshinsurance.HelperClass.Policy_Names;
import com.welvatec.hiteshinsurance.R;
import com.welvatec.hiteshinsurance.Screens;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The steps every calculator and result screen share, as a user takes them. */
final class QuoteFlow {
    private QuoteFlow() {}

    /** A year of manufacture that makes the vehicle {@code age} years old this year. */
    static String yearsOld(int age) {
        // Reads the device clock on each call, so the age stays fixed as years pass: age 3 gives
        // the current year less 3.
        return String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - age);
    }

    /** Selects the spinner entry that reads {@code value}. */
    static void choose(Activity on, int spinnerId, String value) {
        Spinner spinner = (Spinner) on.findViewById(spinnerId);
        // Matches each adapter item's toString exactly and case-sensitively, and the first match
        // wins.
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equals(value)) {
                spinner.setSelection(i);
                return;
            }
        }
        // Failing here keeps a renamed or missing entry from leaving the spinner on its default
        // and skewing the figures silently.
        throw new AssertionError("no entry " + value);
    }

    /** Presses Calculate and returns the extras it put for the result screen. */
    static Intent calculate(Activity form) {
        form.findViewById(R.id.button).performClick();
        // Takes and removes the queued intent Calculate started; it is null when the click started
        // nothing, so callers then fail on their first getStringExtra.
        return shadowOf(form).getNextStartedActivity();
    }

    /** Calculate on a new {@code screen} with {@code box} left empty counts it as 0, sent under {@code key}. */
    static void assertEmptyCountsAsZero(Class<? extends Activity> screen, int box, String key) {
        Activity form = Robolectric.buildActivity(screen).setup().get();
        // A freshly built screen each time, so nothing typed by an earlier call carries over.
        Screens.type(form, box, "");
        assertEquals(screen.getSimpleName() + " " + key, "0.00", calculate(form).getStringExtra(key));
        // Checked after Calculate because Calculate is expected to write the 0 back into the blank
        // box.
        assertEquals("0", Screens.text(form, box));
    }

    /** Asserts each view of {@code screen} shows its text: pairs of view id and text. */
    static void assertShows(Activity screen, Object... idAndText) {
        // Each even index holds an Integer view id and the next index its exact expected text, so
        // 2527.0 and 2527.00 differ; the failure message names the view by its resource entry
        // name.
        for (int i = 0; i < idAndText.length; i += 2) {
            assertEquals(screen.getResources().getResourceEntryName((Integer) idAndText[i]),
                    idAndText[i + 1], Screens.text(screen, (Integer) idAndText[i]));
        }
    }

    /** Taps the insurer line, picks {@code title} in the bottom sheet, and checks what it shows. */
    static void pickInsurer(Activity result, String title, int bottomBarId) {
        // The sheet's rows must come in createItems order, since the row is clicked by this index;
        // a title not in the list runs the loop past the end and fails with
        // IndexOutOfBoundsException.
        List<Item> items = new Policy_Names().createItems();
        int position = 0;
        while (!items.get(position).getTitle().equals(title)) {
            position++;
        }
        result.findViewById(R.id.btnDialog).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The row view at that adapter position is clicked, standing for the user's tap.
        Screens.row((RecyclerView) sheet.findViewById(R.id.recyclerView), position).performClick();

        // A pick shows up three ways: the button takes the insurer's title, the logo is drawn from
        // that item's drawable resource, and the bottom bar turns visible.
        assertEquals(title, Screens.text(result, R.id.btnDialog));
        ImageView logo = (ImageView) result.findViewById(R.id.imageviewSpinner);
        assertEquals(items.get(position).getDrawableResource(), shadowOf(logo.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, result.findViewById(bottomBarId).getVisibility());
    }

    /** The newest row of {@code table}, column name to text. */
    static Map<String, String> savedRow(Activity on, String table) {
        // rowid DESC LIMIT 1 picks the most recently inserted row; the table name is concatenated
        // into the SQL, so it must be a plain table name.
        Cursor cursor = new DatabaseHandler(on).getReadableDatabase()
                .rawQuery("SELECT * FROM " + table + " ORDER BY rowid DESC LIMIT 1", null);
        // Fails when the table is empty, that is when nothing was saved.
        assertTrue(cursor.moveToFirst());
        Map<String, String> row = new HashMap<>();
        // Other column types are read with getString, so a value stored as an integer such as
        // 45376 comes back with no decimal point.
        for (int i = 0; i < cursor.getColumnCount(); i++) {
            // a REAL as Java prints it: the cursor's own text keeps only six digits
            row.put(cursor.getColumnName(i), cursor.getType(i) == Cursor.FIELD_TYPE_FLOAT
                    ? String.valueOf(cursor.getDouble(i)) : cursor.getString(i));
        }
        cursor.close();
        return row;
    }

    /** Asserts each column of {@code row} holds its value: pairs of column and value. */
    static void assertRow(Map<String, String> row, String... columnAndValue) {
        for (int i = 0; i < columnAndValue.length; i += 2) {
            // A misspelt or absent column gives null from the map, so the failure shows the
            // expected value against null.
            assertEquals(columnAndValue[i], columnAndValue[i + 1], row.get(columnAndValue[i]));
        }
    }

    /** The quote PDF under Motor_Insurance_PDF/{@code path}. */
    static File pdf(String path) {
        // Each test has its own storage folder, so the same relative path in two tests names two
        // separate files.
        return new File(Environment.getExternalStorageDirectory(), "Motor_Insurance_PDF/" + path);
    }

    /** The text of every page of {@code pdf}, read back with iText. */
    static String pdfText(File pdf) throws Exception {
        PdfReader reader = new PdfReader(pdf.getPath());
        StringBuilder text = new StringBuilder();
        // iText numbers pages from 1, so the loop runs to getNumberOfPages inclusive; pages are
        // joined with newlines so a figure cannot run into the next page's text.
        for (int page = 1; page <= reader.getNumberOfPages(); page++) {
            text.append(PdfTextExtractor.getTextFromPage(reader, page)).append('\n');
        }
        reader.close();
        return text.toString();
    }

    /** Asserts the PDF text holds each of {@code parts}. */
    static void assertPdfHas(File pdf, String... parts) throws Exception {
        String text = pdfText(pdf);
        for (String part : parts) {
            // The message carries the whole extracted text to show how iText laid out the figures.
            assertTrue(part + " not in:\n" + text, text.contains(part));
        }
    }

    /**
     * View PDF opens Pdf_Viewer on {@code pdf}, which shows its text; Share sends it as a content
     * URI of the app's FileProvider that the receiving app may read.
     */
    static void assertViewAndShare(Activity result, File pdf) throws Exception {
        // The result screen's R.id.button opens Pdf_Viewer, whose path extra must be this exact
        // file path.
        Pdf_Viewer viewer = Screens.open(result, R.id.button, Pdf_Viewer.class);
        assertEquals(pdf.getPath(), viewer.getIntent().getStringExtra("path"));
        assertTrue(Screens.text(viewer, R.id.tvPdfText).contains("Quotation"));

        // FileProvider keeps its roots for the process, and each test has its own storage folder
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is FileProvider's private static map of path rules; get(null) reads it because
        // the field is static, and clearing it makes the next share rebuild its roots from this
        // test's folder.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // R.id.button1 is Share; its intent is a chooser wrapping the ACTION_SEND intent in
        // EXTRA_INTENT.
        result.findViewById(R.id.button1).performClick();
        Intent chooser = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/pdf", send.getType());
        // Cuts everything up to and including Motor_Insurance_PDF/, which is 20 characters, so a
        // path ending Motor_Insurance_PDF/Bus/Bus_Vehicle_ID_1.pdf leaves
        // Bus/Bus_Vehicle_ID_1.pdf, the part after the quotes root in the URI.
        String inFolder = pdf.getPath().substring(pdf.getPath().indexOf("Motor_Insurance_PDF/") + 20);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(Uri.parse("content://com.welvatec.hiteshinsurance.fileprovider/quotes/" + inFolder), stream);
        // Masking with the flag checks the read grant is set whatever other flags the intent
        // carries.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Querying the URI through the app's own content resolver checks it resolves to the
        // written file: its SIZE column must equal the file length.
        Cursor shared = result.getContentResolver().query(stream, null, null, null, null);
        assertTrue(shared.moveToFirst());
        assertEquals(pdf.length(), shared.getLong(shared.getColumnIndex(OpenableColumns.SIZE)));
        shared.close();
    }

    /** The calculator icon starts the stock calculator. */
    static void assertOpensCalculator(Activity screen) {
        screen.findViewById(R.id.calculator_toolbar).performClick();
        Intent calculator = shadowOf(screen).getNextStartedActivity();
        // Only the component's class name is compared, not its package.
        assertEquals("com.android.calculator2.Calculator", calculator.getComponent().getClassName());
    }
}
