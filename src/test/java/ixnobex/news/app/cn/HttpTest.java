/*
 * Checks that a feedback call made through EasyHttp reaches a local server and that both of its
 * callbacks fire. The test points Config.URL at a LocalServer, sends one feedback request and
 * waits for onHttpSuccess. It then closes the server and sends a second request, so the connection
 * fails and onHttpFail receives the exception. Each callback stores its result in an
 * AtomicReference that Wait.until polls, because the result arrives after request() has returned.
 */
package ixnobex.news.app.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import ixnobex.news.app.cn.http.HttpData;
import ixnobex.news.app.cn.http.api.FeedBack;
import ixnobex.news.app.cn.utils.Config;

/** Requests go through the EasyHttp set up by initNet at application start, to Config.URL. */
@RunWith(RobolectricTestRunner.class)
public class HttpTest {

    @Test
    public void feedbackReachesTheServerAndFailuresReachOnHttpFail() throws Exception {
        try (LocalServer server = new LocalServer()) {
            server.answer("feedback", "{\"errorCode\":0,\"errorMsg\":\"ok\",\"data\":{}}");
            // The server listens on a port the OS picks, so the base URL has to be read from it on
            // every run. Its only answer is an errorCode 0 envelope for the feedback path.
            Config.URL = server.url();
            AppCompatActivity owner = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            AtomicReference<HttpData<FeedBack>> ok = new AtomicReference<>();
            EasyHttp.get(owner).api(new FeedBack().setDesc("好用").setPhone_email("a@b.example"))
                    .request(new OnHttpListener<HttpData<FeedBack>>() {
                        @Override
                        public void onHttpSuccess(HttpData<FeedBack> result) {
                            ok.set(result);
                        }

                        @Override
                        public void onHttpFail(Exception e) {
                        }
                    });
            assertTrue(Wait.until(() -> ok.get() != null));
            assertTrue(ok.get().isRequestSuccess());
            // The server logs the decoded query. So the Chinese desc and the @ of the address
            // appear as written, and the FeedBack fields travel as GET query parameters, desc
            // before phone_email.
            assertEquals("feedback?desc=好用&phone_email=a@b.example", server.requests.get(0));

            // Once the server is stopped, nothing listens on the port, so the second request can
            // only end in onHttpFail.
            server.close();
            AtomicReference<Exception> failed = new AtomicReference<>();
            EasyHttp.get(owner).api(new FeedBack().setDesc("x")).request(new OnHttpListener<HttpData<FeedBack>>() {
                @Override
                public void onHttpSuccess(HttpData<FeedBack> result) {
                }

                @Override
                public void onHttpFail(Exception e) {
                    failed.set(e);
                }
            });
            assertTrue(Wait.until(() -> failed.get() != null));
            // Only the presence of a message is checked, not its wording.
            assertNotNull(failed.get().getMessage());
        }
    }
}
