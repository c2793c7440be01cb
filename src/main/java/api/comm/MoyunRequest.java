package api.comm;

import java.util.Map;

/**
 * API 请求接口
 */
public interface MoyunRequest<T extends MoyunResponse> {

	/**
	 * 获取API方法
	 */
	abstract String GetApiMethod();

	/**
	 * 获取api名称
	 * 
	 * @return api名称
	 */
	public String getApiMethodName();

	/**
	 * 获取文本请求参数
	 * 
	 * @return 文本请求参数
	 */
	public Map<String, String> getTextParams();
	
	/**
	 * Header entries for the request, kept apart from the text parameters returned by
	 * getTextParams.
	 */
	public Map<String, String> getHeaderMap();


	/**
	 * 添加文本请求参数
	 * 
	 * @param key
	 *            参数名
	 * @param value
	 *            参数值
	 * 
	 */
	public void putOtherTextParam(String key, String value);

	/**
	 * 检查所有应用级别参数合法性
	 * 
	 * @throws ApiRuleException
	 *             检测规则异常
	 */
	public void check() throws ApiRuleException;

	/**
	 * 返回请求对应的响应类型
	 * 
	 * @return 响应类型
	 */

	public Class<T> getResponseClass();
}
