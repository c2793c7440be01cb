/*
 * Runs DefaultMoyunClient against an in-process HTTP server on a free local port. The handler
 * records the X-Token header, raw query and body of each call and replies with the status and
 * answer set beforehand, so every test fills answer before it executes. Tests cover query
 * building, nested and list mapping, failure wrapping, multipart uploads and one error listener.
 */
package api.comm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import api.domain.user;
import api.internal.util.Json.StdoutStreamErrorListener;
import api.request.AlipayItemGetRequest;
import api.request.UserGroupSignleRequest;
import api.request.UserInfoGetRequest;
import api.response.UserGroupSignleResponse;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DefaultMoyunClientTest {
	private HttpServer server;
	private MoyunClient client;
	private int status = 200;
	private String answer;
	private String query;
	private String body;
	private String token;

	@Before
	public void startServer() throws Exception {
		// Port 0 lets the system choose a free port; the client URL uses the port actually bound.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// These fields are overwritten on every call, so assertions always see the latest
			// request.
			token = exchange.getRequestHeaders().getFirst("X-Token");
			query = exchange.getRequestURI().getRawQuery();
			body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(status, bytes.length);
			exchange.getResponseBody().write(bytes);
			exchange.close();
		});
		server.start();
		client = new DefaultMoyunClient("http://127.0.0.1:" + server.getAddress().getPort() + "/api");
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	@Test
	public void userInfoFillsNestedObjectsAndImages() throws Exception {
		answer = "{\"user\":{\"user_id\":\"7\",\"user_nick\":\"张三\",\"user_age\":28,\"user_sys\":true,"
				+ "\"user_gender\":{\"gender_id\":1,\"gender_name\":\"男\"},"
				+ "\"user_prefix\":{\"area_code\":\"+86\",\"area\":{\"area_name\":\"中国\",\"area_type\":1}},"
				+ "\"user_imgs\":[{\"img_id\":3,\"img_url\":\"a.png\"},{\"img_url\":\"b.png\"}]}}";
		UserInfoGetRequest request = new UserInfoGetRequest();
		request.setUid(7);
		user item = client.execute(request).getItem();
		// HashMap order is not fixed, so the query is sorted before comparing; only uid and method
		// are sent.
		assertEquals("method=tyw.user.info.get&uid=7", sorted(query));
		assertEquals("张三", item.getUser_nick());
		assertEquals(28, item.getUser_age());
		assertTrue(item.isUser_sys());
		assertEquals("男", item.getUser_gender().getGender_name());
		assertEquals("中国", item.getUser_prefix().getArea().getArea_name());
		assertEquals(2, item.getUser_imgs().size());
		assertEquals(3, item.getUser_imgs().get(0).getImg_id());
		assertEquals("b.png", item.getUser_imgs().get(1).getImg_url());
		// The answer has no user_status, so the parser leaves that field null.
		assertEquals(null, item.getUser_status());
	}

	@Test
	public void singleGroupSendsGidAndHxid() throws Exception {
		answer = "{\"userGroup\":{\"group_id\":\"5\",\"group_name\":\"周末\","
				+ "\"group_imgs\":[{\"group_img_thum\":\"t.png\"}]}}";
		UserGroupSignleRequest request = new UserGroupSignleRequest();
		request.setGid(5);
		request.setHxid("group1");
		UserGroupSignleResponse response = client.execute(request);
		assertEquals("gid=5&hxid=group1&method=tyw.usergroup.item.signle", sorted(query));
		assertEquals("周末", response.getItem().getGroup_name());
		assertEquals("t.png", response.getItem().getGroup_imgs().get(0).getGroup_img_thum());
	}

	@Test
	public void alipaySettings() throws Exception {
		answer = "{\"alipayConfig\":{\"partner\":\"2088\",\"seller\":\"s@x\",\"rsa_private\":\"k\",\"notify_url\":\"n\"}}";
		assertEquals("2088", client.execute(new AlipayItemGetRequest()).getConfig().getPartner());
		// Compared unsorted because method is the only parameter.
		assertEquals("method=tyw.alipay.item.get", query);
	}

	@Test
	public void notFoundAndNonJsonEndInApiException() {
		// The 404 fails at the status check; the next call gets 200 with HTML and fails inside the
		// JSON parser. Both must end as ApiException.
		status = 404;
		answer = "{}";
		assertFails(new AlipayItemGetRequest());
		status = 200;
		answer = "<html>oops</html>";
		assertFails(new AlipayItemGetRequest());
	}

	@Test
	public void uploadSendsFieldsAndFileAsMultipart() throws Exception {
		answer = "{}";
		final Map<String, String> headers = new HashMap<String, String>();
		headers.put("X-Token", "abc");
		// Has one text parameter, one file and one header; the file makes the client use multipart
		// even though GetApiMethod returns post.
		MoyunUploadRequest<UserGroupSignleResponse> request = new MoyunUploadRequest<UserGroupSignleResponse>() {
			public Map<String, FileItem> getFileParams() {
				return Collections.singletonMap("photo", new FileItem("me.png", "PNGDATA".getBytes()));
			}
			public String GetApiMethod() {
				return "post";
			}
			public String getApiMethodName() {
				return "tyw.user.img.upload";
			}
			public Map<String, String> getTextParams() {
				return Collections.singletonMap("uid", "7");
			}
			public Map<String, String> getHeaderMap() {
				return headers;
			}
			public void putOtherTextParam(String key, String value) {
			}
			public void check() {
			}
			public Class<UserGroupSignleResponse> getResponseClass() {
				return UserGroupSignleResponse.class;
			}
		};
		client.execute(request);
		// A null query shows that every field went into the multipart body and none into the URL.
		assertEquals(null, query);
		assertTrue(body.contains("name=\"uid\"\r\n\r\n7\r\n"));
		assertTrue(body.contains("name=\"method\"\r\n\r\ntyw.user.img.upload\r\n"));
		assertTrue(body.contains("name=\"photo\"; filename=\"me.png\""));
		// The file bytes follow the blank line that ends the part headers.
		assertTrue(body.contains("\r\n\r\nPNGDATA\r\n"));
		assertEquals("abc", token);
	}

	@Test
	public void stdoutListenerPrintsCollectedErrors() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// System.out is swapped and then restored in finally, so a failure cannot leave later
		// tests printing into the buffer.
		System.setOut(new PrintStream(printed));
		try {
			StdoutStreamErrorListener listener = new StdoutStreamErrorListener();
			listener.start("{\"a\":}");
			listener.error("value expected", 5);
			listener.end();
		} finally {
			System.setOut(out);
		}
		assertEquals("value expected at 5\n", printed.toString());
	}

	/**
	 * Passes only when execute throws ApiException; any other exception fails the test.
	 */
	private void assertFails(MoyunRequest<?> request) {
		try {
			client.execute(request);
			fail("ApiException expected");
		} catch (ApiException expected) {
		}
	}

	/**
	 * Splits on &, sorts and rejoins, e.g. uid=7&method=m becomes method=m&uid=7.
	 */
	private static String sorted(String query) {
		String[] parts = query.split("&");
		java.util.Arrays.sort(parts);
		return String.join("&", parts);
	}
}
