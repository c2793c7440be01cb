/*
 * Checked exception used by the API client and parser for failed HTTP calls, non-200 statuses and
 * parse errors.
 */
package api.comm;

/**
 * API 执行异常
 */
public class ApiException extends Exception {

	private static final long serialVersionUID = 1L;

	public ApiException(String message) {
		super(message);
	}

	public ApiException(Throwable cause) {
		super(cause);
	}
}
