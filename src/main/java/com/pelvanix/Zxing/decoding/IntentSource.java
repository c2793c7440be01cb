/*
 * Plain enum with four constants and no fields or methods, NONE among them.
 */
package com.pelvanix.Zxing.decoding;

/**
 * {@code IntentSource} identifies the source of the Intent that sent the user to the capture
 * Activity.
 * <p/>
 * 由意图标识捕捉测量活动的源头
 */
public enum IntentSource {

  NATIVE_APP_INTENT,
  PRODUCT_SEARCH_LINK,
  ZXING_LINK,
  NONE
}
