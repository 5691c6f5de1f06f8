/* Stand-in for the mywheelview address beans (fule.com.mywheelview, not served by any registry here): only the members this app calls. */
package fule.com.mywheelview.bean;

/** The root of the province/city/area JSON (asset address.txt). */
public class AddressModel {

    public AddressDetailsEntity Result;
}
