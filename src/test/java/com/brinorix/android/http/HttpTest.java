package com.brinorix.android.http;

import android.widget.ImageView;

import com.brinorix.android.block.gui.GuiPiece;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.dns.SystemDnsTool;
import com.brinorix.android.http.dns.TimingDns;
import com.brinorix.android.http.download_file.CallbackPool;
import com.brinorix.android.http.download_file.DownloadEntity;
import com.brinorix.android.http.download_file.UrlContainDownloadCallbackWrapper;
import com.brinorix.android.http.download_file.get_file_length.GetFileLengthGateway;
import com.brinorix.android.http.download_file.get_file_length.GetFileLengthResponse;
import com.brinorix.android.http.download_file.manager.DownloadCallback;
import com.brinorix.android.http.http_logger.HttpLogDatabaseGateway;
import com.brinorix.android.http.http_logger.HttpLogEntity;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.http.request.HttpRequestConfig;
import com.torvetix.jiahongfunds.AppTestRule;
import com.torvetix.jiahongfunds.Dto.LoginResponseDto;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.Dto.UserResponse;
import com.torvetix.jiahongfunds.MainPiece;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.Utils.HttpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.Future;
import java.util.function.Supplier;

import static org.junit.Assert.*;

/** The HTTP parts the jobs rest on, against the fund API replacement the app is pointed at. */
@RunWith(RobolectricTestRunner.class)
public class HttpTest {
    private static final String LOGIN = "/auth/api/appuser/login";

    /** Runs a blocking request off the main thread, as the pieces do, while the main looper runs. */
    @SuppressWarnings("unchecked")
    private static <T> T off(Supplier<T> call) throws Exception {
        Object[] out = new Object[1];
        Future<?> done = Executors.getInstance().background(() -> out[0] = call.get());
        AppTestRule.until(done::isDone);
        done.get();
        return (T) out[0];
    }

    private static Response<LoginResponseDto> login(String password) throws Exception {
        return off(() -> HttpUtil.post(HttpRequest.create().url(LOGIN).param("phone", "13800000001")
                .param("password", password).build(), LoginResponseDto.class));
    }

    @Test
    public void httpJobs() throws Exception {
        AppTestRule.startMain();
        requestAndParse();
        errorStatus();
        logRecord();
        imageLoad();
        dnsTimeOutFlag();
        urlContainCallback();
        bigFileLength();
        timeOut();
    }

    private void requestAndParse() throws Exception {
        Response<LoginResponseDto> login = login("Test1234");
        assertEquals(login.getMsg(), 200, login.getCode());
        assertFalse(login.getData().getToken().isEmpty());
        HttpTools.getInstance().addHeader("Authorization", "Bearer " + login.getData().getToken());
        UserResponse user = off(() -> HttpUtil.postDto(HttpRequest.create().url("/h5/api/user/info/0").build(), UserResponse.class));
        assertEquals(200, user.getCode());
        assertEquals("13800000001", user.getData().getFoxUserVo().getPhone());
    }

    private void errorStatus() throws Exception {
        // A server error code with its message, and an HTTP error status, both reach the caller as a code other than 200.
        Response<LoginResponseDto> wrong = login("Wrong999");
        assertEquals(500, wrong.getCode());
        assertEquals("手机号或密码错误", wrong.getMsg());
        Response<Object> missing = off(() -> HttpUtil.post(HttpRequest.create().url("/no/such/api").build()));
        assertEquals(404, missing.getCode());
        // A request without a URL is not sent to the base URL: the caller gets the network error.
        Response<Object> noUrl = off(() -> HttpUtil.post(HttpRequest.create().url("").build()));
        assertEquals(-1, noUrl.getCode());
    }

    private void logRecord() {
        // The app's config turns the database log on: each request is a row of the HTTP log screen.
        HttpLogEntity row = null;
        for (HttpLogEntity e : HttpLogDatabaseGateway.getInstance().findByTime(0, 0)) {
            if (row == null && e.getUrl().endsWith(LOGIN)) row = e;
        }
        assertNotNull("no HTTP log row for the login", row);
        assertEquals(200, row.getCode());
        assertTrue(row.getResponse(), row.getResponse().contains("手机号或密码错误"));
    }

    private void imageLoad() {
        // The news tab's rows load each article's picture URL from the server into their ImageView.
        AppTestRule.tab(2);
        AppTestRule.frameScrolled();
        AppTestRule.until(() -> image() != null && image().getDrawable() != null);
        // The row clears its picture first; the server's 64 px square is decoded down to the 32 px view.
        assertEquals(32, image().getDrawable().getIntrinsicWidth());
    }

    private static ImageView image() {
        return ((GuiPiece) MainPiece.getInstance().getSubBox("sub").getTopPiece()).findViewById(R.id.article_image);
    }

    private void dnsTimeOutFlag() throws Exception {
        // A lookup past its time-out is marked as timed out; the next one, answered in time, is not.
        TimingDns dns = new TimingDns(1, new SystemDnsTool());
        off(() -> lookUp(dns));
        AppTestRule.until(dns::isLastDnsRequestTimeout);
        assertTrue(dns.isLastDnsRequestTimeout());
        dns.setTimeout(5000);
        assertNotNull(off(() -> lookUp(dns)));
        assertFalse(dns.isLastDnsRequestTimeout());
    }

    private static Object lookUp(TimingDns dns) {
        try {
            return dns.getIpAddresses("localhost");
        } catch (Exception e) {
            return null;
        }
    }

    private void urlContainCallback() {
        // A callback for the URLs that contain "/files/" hears that such a download completed.
        DownloadEntity[] heard = {null};
        CallbackPool.getInstance().add(new UrlContainDownloadCallbackWrapper(new DownloadCallback() {
            public void start(DownloadEntity e) {}
            public void downloading(DownloadEntity e, long speed) {}
            public void complete(DownloadEntity e) { heard[0] = e; }
            public void failed(DownloadEntity e, String message) {}
            public void stop(DownloadEntity e, String message) {}
        }, "/files/"));
        DownloadEntity done = new DownloadEntity("http://127.0.0.1/files/a.pdf", "a.pdf", "a.pdf", 0);
        CallbackPool.getInstance().complete(done);
        assertSame(done, heard[0]);
    }

    private void bigFileLength() throws Exception {
        // A 3 GB file: its length is read from the server's HEAD answer, as for any smaller file.
        try (ServerSocket big = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            new Thread(() -> {
                try (Socket s = big.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream()));
                    while (!in.readLine().isEmpty()) ;
                    s.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 3000000000\r\nConnection: close\r\n\r\n".getBytes());
                } catch (Exception ignored) {
                }
            }).start();
            String base = System.getProperty("http.baseUrl");
            System.setProperty("http.baseUrl", "http://127.0.0.1:" + big.getLocalPort());
            GetFileLengthResponse length;
            try {
                length = off(() -> new GetFileLengthGateway().getLength(new DownloadEntity("/big.zip", "big.zip", "big.zip", 0)));
            } finally {
                System.setProperty("http.baseUrl", base);
            }
            assertTrue(length.getErrorMsg(), length.isSuccess());
            assertEquals(3000000000L, length.getLength());
        }
    }

    private void timeOut() throws Exception {
        // A server that takes the connection and never answers: the request ends at the configured time-out.
        try (ServerSocket silent = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            Socket[] held = new Socket[1];
            new Thread(() -> {
                try {
                    held[0] = silent.accept();
                } catch (Exception ignored) {
                }
            }).start();
            String base = System.getProperty("http.baseUrl");
            System.setProperty("http.baseUrl", "http://127.0.0.1:" + silent.getLocalPort());
            HttpTools.getInstance().setConfig(HttpRequestConfig.create().timeout(1000L).build());
            long start = System.currentTimeMillis();
            Response<LoginResponseDto> response;
            try {
                response = login("Test1234");
            } finally {
                System.setProperty("http.baseUrl", base);
            }
            assertTrue(System.currentTimeMillis() - start < 10000);
            assertEquals(-1, response.getCode());
            assertEquals("网络异常，请稍后再试", response.getMsg());
            if (held[0] != null) held[0].close();
        }
    }
}
