/*
 * Turns a raw response string into a typed response and reports that response's class.
 */
package api.comm;

/*
 * 请求返回内容解析器。
 */
public interface MoyunParser<T extends MoyunResponse> {


	public T parse(String rsp) throws ApiException;
	
	public Class<T> getResponseClass() throws ApiException;
}
