package com.syteto.chuangxingpingtai.network.request.xml;

/** A request the web service takes as XML in the form field RequestParameter. */
public interface IRequest {
    String getStringXml();
}
