/*
 * Reads the PDF whose path arrives in the launching intent and shows all of its extracted text in
 * one TextView, each page headed by its number. An unreadable or missing file shows the path and
 * the error message in the same view instead.
 */
package com.welvatec.hiteshinsurance.HelperClass;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.welvatec.hiteshinsurance.R;

import java.io.IOException;

/**
 * Shows the quote PDF at the "path" extra as its text, page by page.
 */
public class Pdf_Viewer extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_viewer);
        TextView pdfText = (TextView) findViewById(R.id.tvPdfText);

        String path = getIntent().getStringExtra("path");
        try {
            PdfReader reader = new PdfReader(path);
            StringBuilder text = new StringBuilder();
            // PdfReader numbers pages from 1, so the loop runs from 1 through getNumberOfPages
            // inclusive; a three-page file yields the headings Page 1, Page 2 and Page 3, each
            // followed by that page's text.
            for (int page = 1; page <= reader.getNumberOfPages(); page++) {
                text.append("Page ").append(page).append("\n\n")
                        .append(PdfTextExtractor.getTextFromPage(reader, page)).append("\n\n");
            }
            reader.close();
            pdfText.setText(text);
        } catch (IOException e) {
            pdfText.setText("Can't open " + path + "\n" + e.getMessage());
        }
    }
}
