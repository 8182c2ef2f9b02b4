/*
 * Starts the backend server before each test and builds the app's Retrofit RequestInterface to
 * call it. Each refused call goes through assertRefused, which runs it blocking and checks two
 * things: the HTTP status in the HttpException, and the text that Utils.handleErrorMessage makes
 * from that exception for the user.
 */
package com.jaldatec.repository.retrofit;

import com.jaldatec.TestSupport;
import com.jaldatec.repository.requestmodel.LoginRequestModel;
import com.jaldatec.util.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import io.reactivex.Observable;
import retrofit2.HttpException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/** The backend's answers to a bad token and to an unknown id, as the app's RequestInterface and error text see them. */
@RunWith(RobolectricTestRunner.class)
public class RequestInterfaceTest {

    /**
     * Started in setUp and stopped in tearDown, so each test gets its own running server.
     */
    private BackendServer server;
    private RequestInterface api;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        api = FetchServiceBase.getFetcherService();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aBadBearerTokenIsRefusedWith401() {
        assertRefused(api.callUserRole(1, "company,team", "bearer not-a-token"), 401,
                "Your request was made with invalid credentials.");
    }

    @Test
    public void anUnknownIdIsAnsweredWith404() {
        LoginRequestModel login = new LoginRequestModel();
        login.setUserName("ann");
        login.setPassword("ann123");
        // The 404 calls need a valid token, so the test logs in first; the header is "bearer "
        // plus the access token, the same form as the bad token in the 401 test.
        String token = "bearer " + api.callAuthentication(login).blockingFirst().getUserData().getAccessToken();

        assertRefused(api.callDeleteActivity(999, token, 1), 404, "Activity not found.");
        assertRefused(api.callLeadActivities(999, 1, token, 1), 404, "Lead not found.");
        // Lead 1 exists and returns two activities, which shows the 404 above comes from the
        // unknown id and not from the token or the other arguments.
        assertEquals(2, api.callLeadActivities(1, 1, token, 1).blockingFirst().getItems().size());
    }

    /**
     * blockingFirst rethrows the HTTP error as HttpException, which is unchecked; if the call
     * emits a value instead, fail ends the test.
     */
    private static void assertRefused(Observable<?> call, int code, String message) {
        try {
            call.blockingFirst();
            fail("expected HTTP " + code);
        } catch (HttpException e) {
            assertEquals(code, e.code());
            assertEquals(message, Utils.handleErrorMessage(RuntimeEnvironment.getApplication(), e));
        }
    }
}
