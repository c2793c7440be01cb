/*
 * Subtype that carries only a message, so code catching ApiException also catches it.
 */
package api.comm;

/**
 * 请求参数检查规则异常
 */
public class ApiRuleException extends ApiException {

	private static final long serialVersionUID = 1L;

	public ApiRuleException(String message) {
		super(message);
	}
}
