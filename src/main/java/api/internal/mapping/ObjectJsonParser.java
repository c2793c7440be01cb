/*
 * Fills a new instance of a given class from JSON by reflection. parse wraps the text in a
 * JSONObject and hands it to fromJson, which sets every ApiField field declared in the class or
 * any superclass. getValue converts one member according to the field's declared type, calling
 * fromJson again for nested objects and list elements. Any failure, from malformed JSON to a type
 * mismatch, reaches the caller as ApiException.
 */
package api.internal.mapping;

import api.comm.ApiException;
import api.comm.MoyunParser;
import api.comm.MoyunResponse;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 按 ApiField 键把 JSON 对象填入响应对象；缺少的键保持字段原值。
 */
public class ObjectJsonParser<T extends MoyunResponse> implements MoyunParser<T> {
	private Class<T> clazz;

	public ObjectJsonParser(Class<T> clazz) {
		this.clazz = clazz;
	}

	@Override
	public T parse(String rsp) throws ApiException {
		try {
			return fromJson(new JSONObject(rsp), clazz);
		} catch (Exception e) {
			throw new ApiException(e);
		}
	}

	@Override
	public Class<T> getResponseClass() throws ApiException {
		return clazz;
	}

	private static <V> V fromJson(JSONObject json, Class<V> type) throws Exception {
		// Target classes need an accessible no-argument constructor; otherwise this call throws
		// and parse reports ApiException.
		V object = type.getDeclaredConstructor().newInstance();
		for (Class<?> c = type; c != null; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				ApiField apiField = field.getAnnotation(ApiField.class);
				// isNull is true both for an absent key and for an explicit JSON null, so either
				// case leaves the field at its default, e.g. a reply without user_status leaves
				// that field null.
				if (apiField == null || json.isNull(apiField.value())) {
					continue;
				}
				field.setAccessible(true);
				field.set(object, getValue(json, apiField.value(), field));
			}
		}
		return object;
	}

	private static Object getValue(JSONObject json, String key, Field field) throws Exception {
		Class<?> type = field.getType();
		if (field.isAnnotationPresent(ApiListField.class)) {
			// The element type comes from the declared generic, e.g. List<X> gives X; every array
			// entry must be a JSON object.
			Class<?> itemType = (Class<?>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
			JSONArray array = json.getJSONArray(key);
			List<Object> list = new ArrayList<Object>();
			for (int i = 0; i < array.length(); i++) {
				list.add(fromJson(array.getJSONObject(i), itemType));
			}
			return list;
		} else if (type == String.class) {
			return json.getString(key);
		} else if (type == int.class) {
			return json.getInt(key);
		} else if (type == long.class) {
			return json.getLong(key);
		} else if (type == boolean.class) {
			return json.getBoolean(key);
		}
		// Every other field type is read as a nested JSON object and filled by the same rules.
		return fromJson(json.getJSONObject(key), type);
	}
}
