package api.comm;

import java.util.Map;

/**
 * API 上传请求接口
 */
public interface MoyunUploadRequest<T extends MoyunResponse> extends MoyunRequest<T> {

	/**
	 * 获取文件请求参数
	 * 
	 * @return 文件请求参数
	 */
	public Map<String, FileItem> getFileParams();
}
