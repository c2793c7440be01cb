/*
 * Empty serializable base type carrying only a fixed serialization version id.
 */
package api.comm;

import java.io.Serializable;

/**
 * 可序列化的 API 基础对象。
 */
public class MoyunObject implements Serializable {

	private static final long serialVersionUID = 1L;

}
