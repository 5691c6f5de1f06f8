package com.syteto.chuangxingpingtai.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Splits a typed Chinese address into province, city, county and the rest by the usual
 * administrative suffixes (省/自治区/市, 市/自治州/地区/盟, 县/区/市/旗).
 */
public class AddressResolutionUtil {
    private static final Pattern ADDRESS = Pattern.compile(
            "(?<province>[^省]+自治区|.*?省|.*?行政区|.*?市)"
                    + "(?<city>[^市]+自治州|.*?地区|.*?行政单位|.+?盟|市辖区|.*?市|.*?县)"
                    + "(?<county>[^县]+?县|.+?区|.+?市|.+?旗|.+?海域|.+?岛)?"
                    + "(?<village>.*)");

    /**
     * The parts found, as maps with the keys "province", "city", "county" and "village" (a part not
     * found is null); an empty list when the address does not match.
     */
    public static List<Map<String, String>> addressResolution(String address) {
        List<Map<String, String>> list = new ArrayList<>();
        Matcher m = ADDRESS.matcher(address == null ? "" : address.trim());
        if (m.matches()) {
            Map<String, String> row = new HashMap<>();
            row.put("province", m.group("province"));
            row.put("city", m.group("city"));
            row.put("county", m.group("county"));
            row.put("village", m.group("village"));
            list.add(row);
        }
        return list;
    }
}
