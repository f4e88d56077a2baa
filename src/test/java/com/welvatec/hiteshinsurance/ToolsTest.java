/*
 * Follows the company details out from the tools screen: Tools_New shows the app code and a
 * generated service id, saving trims the three company values, stores them in SignInPage's shared
 * preferences and updates LandingPage's views, and LandingPage's static copies and the quotation
 * email text pick them up on resume.
 */
package com.welvatec.hiteshinsurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.platform.app.InstrumentationRegistry;

import com.welvatec.hiteshinsurance.HelperClass.Policy_Names;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    @Test
    public void companyDetailsAreEditedAndCarriedByLandingPage() {
        LandingPage landing = Screens.landingPage();
        Tools_New tools = Screens.open(landing, R.id.bTools, Tools_New.class);
        // Runs the work the screen posted to the main looper while starting, so its boxes are
        // filled before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("18.5   [22]", Screens.text(tools, R.id.tvAppCode));
        String token = Screens.text(tools, R.id.etAppServiceID);
        // 36 characters of lowercase hex and hyphens, the shape of a UUID string; the value itself
        // is the failure message.
        assertTrue(token, token.matches("[0-9a-f-]{36}"));
        assertEquals("", Screens.text(tools, R.id.etComapny_Name));

        // Before saving, the email text does not carry the company name.
        assertFalse(Policy_Names.emailMessage().contains("Rao Insurance"));
        // The typed values carry spaces at either end; the saved values checked below are trimmed.
        Screens.type(tools, R.id.etComapny_Name, "  Rao Insurance ");
        Screens.type(tools, R.id.etComapany_Email_ID, "desk@rao.example ");
        Screens.type(tools, R.id.etCompanyPhoneNumber, " 0261 400500");
        // The save handler is called directly with a null View, which works as long as the handler
        // ignores its argument.
        tools.onToolsSave(null);

        assertTrue(tools.isFinishing());
        assertEquals("Rao Insurance", SignInPage.sharedPreferences.getString("Company_Name", null));
        assertEquals("desk@rao.example", SignInPage.sharedPreferences.getString("Company_Email", null));
        assertEquals("0261 400500", SignInPage.sharedPreferences.getString("Company_Phone", null));
        // LandingPage, still behind Tools_New, already shows the new name and phone before any
        // pause or resume.
        assertEquals("Rao Insurance", Screens.text(landing, R.id.tvCompanyNameMainHeading));
        assertEquals("0261 400500", Screens.text(landing, R.id.tvComp_phone));

        // LandingPage back in front
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(landing);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(landing);
        assertEquals("Rao Insurance", LandingPage.got_companyName);
        assertEquals("desk@rao.example", LandingPage.got_companyEmail);
        assertEquals("0261 400500", LandingPage.got_companyPhoneNo);
        // and so are the quotation emails
        assertTrue(Policy_Names.emailMessage().contains("Thanks & Regards.\nRao Insurance\ndesk@rao.example\n 0261 400500 \n"));

        // and the next visit to Tools_New starts from them
        Tools_New again = Screens.open(landing, R.id.bTools, Tools_New.class);
        assertEquals("Rao Insurance", Screens.text(again, R.id.etComapny_Name));
    }
}
