/*
 * Sends one API request over HttpURLConnection and turns the JSON reply into the request's
 * response type. execute checks the request and merges its text parameters with a method entry. It
 * then picks one of three encodings: a multipart POST when the request carries files, a
 * query-string GET when its method is get, and otherwise a form-encoded POST. open builds the
 * connection and applies headers, read drains the reply as UTF-8, and ObjectJsonParser does the
 * mapping. Every IOException and every status other than 200 reaches the caller as ApiException.
 */
package api.comm;

import api.internal.mapping.ObjectJsonParser;
import api.internal.util.MoyunHashMap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 基于 HttpURLConnection 的 API 客户端
 */
public class DefaultMoyunClient implements MoyunClient {
	private static final String CHARSET = "UTF-8";
	private String serverUrl;

	public DefaultMoyunClient(String serverUrl) {
		this.serverUrl = serverUrl;
	}

	@Override
	public <T extends MoyunResponse> T execute(MoyunRequest<T> request) throws ApiException {
		// The check runs before any map is built or connection opened, so a request that breaks
		// its own rules sends nothing.
		request.check();
		MoyunHashMap params = new MoyunHashMap();
		params.putAll(request.getTextParams());
		// Put after the text parameters, so a text parameter named method is overwritten; the map
		// drops null or empty values, so blank parameters are never sent.
		params.put("method", request.getApiMethodName());
		Map<String, FileItem> files = null;
		// Only upload requests can carry files; an upload with an empty file map falls through to
		// the GET or form POST branch.
		if (request instanceof MoyunUploadRequest) {
			files = ((MoyunUploadRequest<T>) request).getFileParams();
		}
		try {
			HttpURLConnection conn;
			if (files != null && !files.isEmpty()) {
				// The boundary comes from the millisecond clock, and every part below opens with
				// two dashes plus this string.
				String boundary = "----moyun" + System.currentTimeMillis();
				conn = open(serverUrl, "POST", "multipart/form-data; boundary=" + boundary, request);
				OutputStream out = conn.getOutputStream();
				for (Map.Entry<String, String> entry : params.entrySet()) {
					// Text fields come first, one part each, with the raw value, which is not
					// URL-encoded.
					out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + entry.getKey()
							+ "\"\r\n\r\n" + entry.getValue() + "\r\n").getBytes(CHARSET));
				}
				for (Map.Entry<String, FileItem> entry : files.entrySet()) {
					out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + entry.getKey()
							+ "\"; filename=\"" + entry.getValue().getFileName()
							+ "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes(CHARSET));
					// Raw file bytes follow the part headers; every file is labelled
					// application/octet-stream whatever its name.
					out.write(entry.getValue().getContent());
					out.write("\r\n".getBytes(CHARSET));
				}
				// The closing delimiter ends with two extra dashes and must come last; closing the
				// stream completes the body.
				out.write(("--" + boundary + "--\r\n").getBytes(CHARSET));
				out.close();
			} else if ("get".equalsIgnoreCase(request.GetApiMethod())) {
				String url = serverUrl + (serverUrl.contains("?") ? "&" : "?") + buildQuery(params);
				conn = open(url, "GET", null, request);
			} else {
				conn = open(serverUrl, "POST", "application/x-www-form-urlencoded;charset=" + CHARSET, request);
				OutputStream out = conn.getOutputStream();
				out.write(buildQuery(params).getBytes(CHARSET));
				out.close();
			}
			// getResponseCode sends the request if it has not gone yet; any status but 200,
			// including other 2xx codes, fails before the body is read.
			int code = conn.getResponseCode();
			if (code != HttpURLConnection.HTTP_OK) {
				throw new ApiException("HTTP " + code + " from " + request.getApiMethodName());
			}
			String rsp = read(conn.getInputStream());
			// A body that is not a JSON object fails inside parse and also surfaces as
			// ApiException.
			return new ObjectJsonParser<T>(request.getResponseClass()).parse(rsp);
		} catch (IOException e) {
			throw new ApiException(e);
		}
	}

	/**
	 * Request headers are set after Content-Type, so a request header with the same name replaces
	 * it.
	 */
	private static HttpURLConnection open(String url, String method, String contentType,
			MoyunRequest<?> request) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setRequestMethod(method);
		if (contentType != null) {
			// Output is enabled only when a body will be written; the GET branch passes null and
			// writes nothing.
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", contentType);
		}
		Map<String, String> headers = request.getHeaderMap();
		if (headers != null) {
			for (Map.Entry<String, String> entry : headers.entrySet()) {
				conn.setRequestProperty(entry.getKey(), entry.getValue());
			}
		}
		return conn;
	}

	/**
	 * Joins entries as key=value with & in HashMap order, so parameter order is not fixed; only
	 * values are URL-encoded, e.g. uid 7 and method m give method=m&uid=7 or the reverse.
	 */
	private static String buildQuery(Map<String, String> params) throws IOException {
		StringBuilder query = new StringBuilder();
		for (Map.Entry<String, String> entry : params.entrySet()) {
			if (query.length() > 0) {
				query.append('&');
			}
			query.append(entry.getKey()).append('=').append(URLEncoder.encode(entry.getValue(), CHARSET));
		}
		return query.toString();
	}

	/**
	 * Reads the whole stream into memory 4096 bytes at a time, closes it, then decodes once as
	 * UTF-8, so a multibyte character split across two reads still decodes correctly.
	 */
	private static String read(InputStream in) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		for (int n; (n = in.read(buf)) != -1;) {
			bytes.write(buf, 0, n);
		}
		in.close();
		return bytes.toString(CHARSET);
	}
}
