/*
 * Robolectric test that drives the calculator tab key by key and reads the display after each run
 * of keys. type() maps every character of a string to a button through the parallel KEYS and IDS
 * tables, clicks it, and returns the whole display text, which carries over from one call to the
 * next within a test. The first test checks evaluation and chaining onto a result. The second
 * checks which keys are ignored and how the error text is shown, replaced and re-evaluated.
 */
package com.jaldatec.ui.fragment;

import android.view.View;
import android.widget.TextView;

import com.elmetia.jaldatec.R;
import com.jaldatec.TestSupport;
import com.jaldatec.ui.activity.DashboardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CalculatorFragmentTest {

    /**
     * Each character's index in KEYS picks the button id at the same index in IDS, so both must
     * keep the same order and length, 17 entries. For example '+' is index 10, tv_add, and 'D' is
     * index 16, tv_delete.
     */
    private static final String KEYS = "0123456789+-*/.=D";
    private static final int[] IDS = {R.id.tv_zero, R.id.tv_one, R.id.tv_two, R.id.tv_three, R.id.tv_four,
            R.id.tv_five, R.id.tv_six, R.id.tv_seven, R.id.tv_eight, R.id.tv_nine, R.id.tv_add,
            R.id.tv_subtract, R.id.tv_multiply, R.id.tv_divide, R.id.tv_dot, R.id.tv_equal, R.id.tv_delete};

    private BackendServer server;
    private View root;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // The calculator is only reached through the dashboard's bottom navigation, and its
        // fragment appears asynchronously, hence the wait.
        activity.binding.btmNaviInactCalculator.performClick();
        TestSupport.waitFor(() -> activity.getSupportFragmentManager()
                .findFragmentById(R.id.frame_layout) instanceof CalculatorFragment);
        root = activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout).getView();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void evaluatesTheTypedExpression() {
        // Multiplication binds first: 3*4.5 is 13.5, plus 12 gives the 25.5 expected next.
        assertEquals("12+3*4.5", type("12+3*4.5"));
        assertEquals("25.5", type("="));
        // Typing continues from the shown result: 25.5 - 1.5 = 24, shown without a decimal part.
        assertEquals("24", type("-1.5="));
    }

    @Test
    public void malformedInputIsIgnoredOrShownAsAnError() {
        // an operator, dot or equals needs a digit before it
        assertEquals("7-", type("+7-*.="));
        // deleting leaves no digit last until one is typed
        assertEquals("7", type("D+"));
        // The display still holds "7" from the previous step, so this evaluates 70/0.
        assertEquals("-error.", type("0/0="));
        // the next digit replaces the error
        assertEquals("9", type("9"));
        // corrected input that stays malformed: a second dot in one number, and the error text
        assertEquals("-error.", type("D4.5D5.2="));
        // The 8 replaces the error, 8/0 fails again, and deleting then typing 5= is expected to
        // stay on the error text.
        assertEquals("-error.", type("8/0=D5="));
    }

    private String type(String keys) {
        for (char key : keys.toCharArray()) {
            // A character missing from KEYS gives index -1 and an ArrayIndexOutOfBoundsException,
            // not a skipped key.
            root.findViewById(IDS[KEYS.indexOf(key)]).performClick();
        }
        return ((TextView) root.findViewById(R.id.tv_calculation)).getText().toString();
    }
}
