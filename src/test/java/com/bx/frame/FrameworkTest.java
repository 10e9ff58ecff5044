/*
 * Exercises the framework against a local com.sun HttpServer and a Robolectric application,
 * driving the parser, BxDB and BxHttp with app entities. The server records each request's
 * Content-Type and body and answers with a status reply numbered by call, so tests can count real
 * requests and tell cached answers apart. post waits by idling the main looper, which is where
 * callbacks are delivered. tearDown stops the server and clears the bx.server property so one
 * test's redirect cannot reach another.
 */
package com.bx.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.Parser;
import com.bx.yjm.buyer.entity.personal.BuyerSynDataItemEntity;
import com.bx.yjm.common.entity.InitPartEntity;
import com.bx.yjm.common.entity.RequriEntity;
import com.bx.yjm.common.entity.login.LoginClientEntity;
import com.bx.yjm.common.entity.login.LoginServiceEntity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** The framework through the app's own entities: request params, reply parsing, the ORM, HTTP. */
@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {
    private HttpServer server;
    /**
     * Each entry is the Content-Type, a newline, then the raw body; adds are synchronized because
     * they happen on the server's thread.
     */
    private final List<String> bodies = new ArrayList<String>();

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
        System.clearProperty("bx.server");
    }

    @Test
    public void parserFillsTheReplyEntityOrGivesNull() {
        // A valid reply fills the nested results entity; text that is not JSON and the empty
        // string both give null.
        LoginServiceEntity reply = Parser.getSingleton().getParserServiceEntity(LoginServiceEntity.class,
                "{\"status\":\"2100000\",\"message\":\"ok\",\"results\":{\"id\":7,\"nickname\":\"张三\"}}");
        assertEquals("2100000", reply.getStatus());
        assertEquals(7, reply.getResults().getId());
        assertEquals("张三", reply.getResults().getNickname());
        assertNull(Parser.getSingleton().getParserServiceEntity(LoginServiceEntity.class, "not json"));
        assertNull(Parser.getSingleton().getParserServiceEntity(LoginServiceEntity.class, ""));
    }

    @Test
    public void dbStoresEntityFieldsButNotTheFrameworksOwn() {
        BxDB db = BxDB.create(RuntimeEnvironment.getApplication());
        // Two parts with types 1 and 2; the quote in each name must come back unchanged.
        for (int type = 1; type <= 2; type++) {
            InitPartEntity part = new InitPartEntity();
            part.setPartId(10 + type);
            part.setPartName("part'" + type);
            part.setType(type);
            db.save(part);
        }
        RequriEntity kept = new RequriEntity();
        kept.setName("灯光");
        db.save(kept);
        RequriEntity other = new RequriEntity();
        other.setName("音响");
        db.save(other);

        // create() without a context must reach the same database the first call opened.
        List<InitPartEntity> materials = BxDB.create().findAllByWhere(InitPartEntity.class, "type=1");
        assertEquals(1, materials.size());
        assertEquals("part'1", materials.get(0).getPartName());
        assertEquals(11, materials.get(0).getPartId());
        db.deleteByWhere(RequriEntity.class, "name='音响'");
        List<RequriEntity> left = db.findAll(RequriEntity.class);
        assertEquals(1, left.size());
        assertEquals("灯光", left.get(0).getName());
        // Ids are assigned from 1 in save order, so the kept entity, saved first, still has 1
        // after the other is deleted.
        assertEquals(1, left.get(0).getId());

        BuyerSynDataItemEntity member = new BuyerSynDataItemEntity();
        member.setId(42);
        member.setNickname("会员");
        member.setGrade(1500);
        db.save(member);
        // Found under key 1 although its id was set to 42, while no row answers key 0.
        BuyerSynDataItemEntity row = db.findById(1, BuyerSynDataItemEntity.class);
        assertEquals("会员", row.getNickname());
        assertEquals(1500, row.getGrade());
        assertNull(db.findById(0, BuyerSynDataItemEntity.class));
        // status comes back null after loading, as the test expects for a field of the framework's
        // own.
        assertNull(row.getStatus());
    }

    private String startServer() throws Exception {
        final AtomicInteger calls = new AtomicInteger();
        // Port 0 lets the system pick a free port, which is read back for the returned base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/service/appService/myRequest.do", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            exchange.getRequestBody().transferTo(body);
            synchronized (bodies) {
                bodies.add(exchange.getRequestHeaders().getFirst("Content-Type") + "\n"
                        + body.toString(StandardCharsets.UTF_8.name()));
            }
            // The counter makes each real reply distinct: call 1, call 2 and so on.
            byte[] reply = ("{\"status\":\"2100000\",\"message\":\"call " + calls.incrementAndGet() + "\"}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            OutputStream os = exchange.getResponseBody();
            os.write(reply);
            os.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Posts and runs the main looper until the callback has been told. */
    private static String[] post(BxHttp http, String url, HttpParams params) throws Exception {
        final String[] result = new String[2];
        // onSuccess asserts that the callback arrives on the main looper.
        http.post(url, params, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                assertTrue(Looper.myLooper() == Looper.getMainLooper());
                result[0] = t;
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                result[1] = errorNo + " " + strMsg;
            }
        });
        long deadline = System.currentTimeMillis() + 10000;
        // Polls every 10 ms for up to ten seconds, idling the main looper each round so posted
        // callbacks run; on timeout both slots stay null.
        while (result[0] == null && result[1] == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result;
    }

    @Test
    public void postGoesToTheConfiguredServerAndAnswersOnTheMainThread() throws Exception {
        // With the property set, the post below must reach the local server although its URL names
        // another host.
        System.setProperty("bx.server", startServer());
        LoginClientEntity login = new LoginClientEntity();
        login.setUsername("13800000001");
        String[] result = post(new BxHttp(new HttpConfig()),
                "http://203.0.113.10:8091/service/appService/myRequest.do", login.getHttpParams());
        assertEquals("{\"status\":\"2100000\",\"message\":\"call 1\"}", result[0]);
        String form = bodies.get(0);
        assertTrue(form.startsWith("application/x-www-form-urlencoded"));
        assertEquals(login.getJsonString(),
                URLDecoder.decode(form.substring(form.indexOf("bxjson=") + 7), "UTF-8"));

        HttpParams upload = login.getHttpParams();
        // A byte array parameter must switch the request to multipart, with bxjson as a plain part
        // and the bytes as a file part.
        upload.put("image", new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        post(new BxHttp(new HttpConfig()), "http://203.0.113.10:8091/service/appService/myRequest.do", upload);
        String multipart = bodies.get(1);
        assertTrue(multipart.startsWith("multipart/form-data; boundary="));
        assertTrue(multipart.contains("name=\"bxjson\""));
        assertTrue(multipart.contains("name=\"image\"; filename="));
    }

    @Test
    public void cacheTimeAnswersRepeatsFromMemoryAndZeroNever() throws Exception {
        String url = startServer() + "/service/appService/myRequest.do";
        HttpParams params = new LoginClientEntity().getHttpParams();
        HttpConfig cached = new HttpConfig();
        // Two posts with equal params under a cache time of 30 both get call 1; the default config
        // then reaches the server again, so only two bodies arrive.
        cached.cacheTime = 30;
        assertTrue(post(new BxHttp(cached), url, params)[0].contains("call 1"));
        assertTrue(post(new BxHttp(cached), url, params)[0].contains("call 1"));
        assertTrue(post(new BxHttp(new HttpConfig()), url, params)[0].contains("call 2"));
        assertEquals(2, bodies.size());
    }

    @Test
    public void failedConnectionReachesOnFailure() throws Exception {
        // No server is started here, so the connection fails; onFailure must get error number -1
        // and nothing is recorded.
        String[] result = post(new BxHttp(new HttpConfig()), "http://127.0.0.1:9/service/appService/myRequest.do",
                new LoginClientEntity().getHttpParams());
        assertNull(result[0]);
        assertNotNull(result[1]);
        assertTrue(result[1].startsWith("-1 "));
        assertFalse(bodies.size() > 0);
    }
}
