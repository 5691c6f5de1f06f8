/* Stand-in for the keshengxuanyi NFC ID-card reader (cn.com.keshengxuanyi.mobilereader, not served by any registry here): only the members this app calls. */
package cn.com.keshengxuanyi.mobilereader;

/** The card holder's name and ID number. */
public class UserInfo {

    public String name;
    public String id;
}
