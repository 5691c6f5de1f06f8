/*
 * Maps one TaskDetail element to six optional text fields. Because the class is Serializable and
 * Tag is not transient, Java serialization writes the Tag flag together with the mapped values.
 */
package com.syteto.chuangxingpingtai.network.response.task;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * TaskInfoResp and its subclasses list rows under the name TaskDetail, so keep this root name
 * equal to that list name.
 */
@Root(name = "TaskDetail")
public class TaskInfoDetailResp implements Serializable {
    @Element(name = "ID", required = false)
    public String ID;
    @Element(name = "CusName", required = false)
    public String CusName;
    @Element(name = "CargoNum", required = false)
    public String CargoNum;
    @Element(name = "CargoVol", required = false)
    public String CargoVol;
    /**
     * The cargo count, volume and weight values stay as text. Callers parse them and must handle
     * null when an element is missing.
     */
    @Element(name = "CargoWet", required = false)
    public String CargoWet;
    @Element(name = "Latitude", required = false)
    public String Latitude;
    /** Whether the task is ticked on screen; not part of the reply. */
    public boolean Tag;

    public String getID() {
        return ID;
    }

    public String getCusName() {
        return CusName;
    }

    public String getCargoNum() {
        return CargoNum;
    }

    public String getCargoVol() {
        return CargoVol;
    }

    public String getCargoWet() {
        return CargoWet;
    }

    public String getLatitude() {
        return Latitude;
    }
}
