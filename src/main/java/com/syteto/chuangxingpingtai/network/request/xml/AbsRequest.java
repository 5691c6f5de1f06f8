package com.syteto.chuangxingpingtai.network.request.xml;

import org.simpleframework.xml.core.Persister;

import java.io.StringWriter;

/**
 * Base of the request classes: the subclass's Simple XML annotations give the XML. Fields left
 * null are not written; a missing required element makes getStringXml throw.
 */
public abstract class AbsRequest implements IRequest {
    @Override
    public String getStringXml() {
        StringWriter writer = new StringWriter();
        try {
            new Persister().write(this, writer);
        } catch (Exception e) {
            throw new IllegalStateException("cannot write " + getClass().getSimpleName() + " as XML", e);
        }
        return writer.toString();
    }
}
