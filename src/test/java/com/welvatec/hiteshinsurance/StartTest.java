/*
 * Checks both starts of the app: on a first start SignInPage shows its form, saves one member and
 * finishes into LandingPage; on a later start it shows no form, and LandingPage copies the company
 * details kept in SignInPage's shared preferences into its static fields and views.
 */
package com.welvatec.hiteshinsurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.welvatec.hiteshinsurance.HelperClass.DatabaseHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstStartAsksForTheUserAndSavesThemAsAMember() {
        SignInPage signIn = Robolectric.buildActivity(SignInPage.class).setup().get();
        assertNotNull(signIn.findViewById(R.id.etName));

        Screens.type(signIn, R.id.etName, " Asha Rao ");
        Screens.type(signIn, R.id.etEmail, "asha@example.com");
        Screens.type(signIn, R.id.etPhoneNo, "9800000001");
        Screens.type(signIn, R.id.etState, "Gujarat");
        signIn.findViewById(R.id.bSignIn).performClick();

        // A new handler on the same context sees the member the sign-in saved.
        assertEquals(1, new DatabaseHandler(signIn).getMembersCount());
        // The sign-in screen calls finish on itself after saving.
        assertTrue(signIn.isFinishing());
        Screens.next(signIn, LandingPage.class);
    }

    @Test
    public void laterStartGoesStraightToLandingPageWithTheSavedCompany() {
        // Runs a first start so a member exists before the second start.
        Screens.landingPage();

        SignInPage again = Robolectric.buildActivity(SignInPage.class).setup().get();
        assertNull(again.findViewById(R.id.etName));
        // The preferences must be written before Screens.next builds LandingPage, which reads them
        // as it starts; commit writes them at once rather than in the background.
        SignInPage.sharedPreferences.edit().putString("Company_Name", "Rao Insurance")
                .putString("Company_Email", "desk@rao.example").putString("Company_Phone", "0261 400500").commit();

        Screens.next(again, LandingPage.class);
        // The second start adds no member, so the count stays at 1.
        assertEquals(1, new DatabaseHandler(again).getMembersCount());
        assertEquals("Rao Insurance", LandingPage.got_companyName);
        assertEquals("Rao Insurance", LandingPage.CompanyNameMainHeading.getText().toString());
        assertEquals("desk@rao.example", LandingPage.comp_email.getText().toString());
        assertEquals("0261 400500", LandingPage.comp_phone.getText().toString());
        assertNotNull(LandingPage.DateToday);
    }
}
