package api.comm;

/**
 * API 客户端接口
 */
public interface MoyunClient {

	/**
	 * 执行API请求
	 * 
	 * @param request
	 *            请求Model对象
	 * @return 请求返回Model对象
	 * @throws ApiException
	 *             执行请求发生异常
	 */
	public <T extends MoyunResponse> T execute(MoyunRequest<T> request) throws ApiException;

}
