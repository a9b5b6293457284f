/*
 * Checks against a mock server that getLoginInformation posts a form to login.php under BASE_URL,
 * and that a 500 answer is unsuccessful with no body.
 */
package com.ralnelor.livetalkvideocall_agora.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.ralnelor.livetalkvideocall_agora.model.UserModel;
import com.ralnelor.livetalkvideocall_agora.utils.Constants;

import org.junit.Test;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.Response;

public class RetrofitClientTest {

    @Test
    public void logsInAtBaseUrl() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"user_id\":\"7\"}"));
        server.enqueue(new MockResponse().setResponseCode(500));
        server.start();
        // Must come before the first getInstance, since RetrofitClient reads BASE_URL only when it
        // is built.
        Constants.BASE_URL = server.url("/api/").toString();
        ApiInterface api = RetrofitClient.getInstance().getMyApi();

        Response<UserModel> answer = api.getLoginInformation("dev-1", "Ann").execute();
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/api/login.php", request.getPath());
        // Fields are form-encoded in argument order: device id, then user name.
        assertEquals("user_device_id=dev-1&user_name=Ann", request.getBody().readUtf8());
        // UserModel has no fields, so any JSON object yields a non-null body.
        assertNotNull(answer.body());

        Response<UserModel> error = api.getLoginInformation("dev-1", "Ann").execute();
        assertFalse(error.isSuccessful());
        // Retrofit does not parse error answers into body.
        assertNull(error.body());
        server.shutdown();
    }
}
