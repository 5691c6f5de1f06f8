package com.syteto.chuangxingpingtai.network;

import retrofit2.Converter;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

/**
 * The converter RetrofitManager installs: converter-simplexml reading each reply body into the
 * method's response class non-strictly, so reply elements that the class does not map are
 * skipped instead of failing the call. A reply without a required element (HEADER) still fails.
 */
public final class SimpleXmlConverterFactory1 {
    private SimpleXmlConverterFactory1() {
    }

    public static Converter.Factory create() {
        return SimpleXmlConverterFactory.createNonStrict();
    }
}
