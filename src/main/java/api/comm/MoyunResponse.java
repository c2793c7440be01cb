/*
 * Base type every parsed response extends; ObjectJsonParser also fills annotated fields declared
 * in superclasses.
 */
package api.comm;

/**
 * API 响应基类，每个响应都继承它。
 */
public abstract class MoyunResponse extends MoyunObject {

	private static final long serialVersionUID = 1L;

}
