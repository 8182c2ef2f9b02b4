/*
 * Checks the password-reset screen through FirebaseAuth. Each test builds the screen with reset(),
 * which types an address and clicks the button labelled lab_reset_password. The test then waits
 * for a snackbar and compares its text and the list of reset mails FirebaseAuth reports.
 */
package com.jaldatec.ui.activity;

import android.widget.TextView;

import com.elmetia.jaldatec.R;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.jaldatec.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest {

    @Test
    public void knownAddressGetsTheResetMail() {
        String email = "reset.me@harborfield.test";
        // The account is created with the address as its password and then signed out, so the
        // reset starts with no user signed in.
        Task<?> created = FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, email);
        TestSupport.waitFor(created::isComplete);
        FirebaseAuth.getInstance().signOut();

        // Padding the address with spaces checks that the mail goes to the trimmed address,
        // because the wait below looks for it without spaces.
        ForgotPasswordActivity screen = reset(" " + email + " ");
        TestSupport.waitFor(() -> FirebaseAuth.getInstance().getPasswordResetMails().contains(email));
        TestSupport.waitFor(() -> screen.findViewById(R.id.snackbar_text) != null);
        assertEquals(screen.getString(R.string.lab_reset_mail_sent),
                ((TextView) screen.findViewById(R.id.snackbar_text)).getText().toString());
    }

    @Test
    public void unknownAddressIsToldTheMailFailed() {
        ForgotPasswordActivity screen = reset("nobody@harborfield.test");
        TestSupport.waitFor(() -> screen.findViewById(R.id.snackbar_text) != null);

        String shown = ((TextView) screen.findViewById(R.id.snackbar_text)).getText().toString();
        assertTrue(shown, shown.contains("nobody@harborfield.test"));
        assertFalse(FirebaseAuth.getInstance().getPasswordResetMails().contains("nobody@harborfield.test"));
    }

    @Test
    public void invalidAddressShowsSnackbarAndSendsNothing() {
        // This address has no dot after the at sign, and the test expects the screen to reject it
        // before any mail is requested.
        ForgotPasswordActivity screen = reset("ben@harborfield");
        TestSupport.waitFor(() -> screen.findViewById(R.id.snackbar_text) != null);

        assertEquals(screen.getString(R.string.lab_please_enter_valid_email),
                ((TextView) screen.findViewById(R.id.snackbar_text)).getText().toString());
        assertFalse(FirebaseAuth.getInstance().getPasswordResetMails().contains("ben@harborfield"));
    }

    private static ForgotPasswordActivity reset(String email) {
        ForgotPasswordActivity screen = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        ((TextView) screen.findViewById(R.id.et_register_emailID)).setText(email);
        // LoginActivityTest.clickable returns the first TextView under the content view that has a
        // click listener and exactly this label.
        LoginActivityTest.clickable(screen.findViewById(android.R.id.content),
                screen.getString(R.string.lab_reset_password)).performClick();
        return screen;
    }
}
