/* Stand-in for the mywheelview address beans (fule.com.mywheelview, not served by any registry here): only the members this app calls. */
package fule.com.mywheelview.bean;

import java.util.List;

/** Provinces, each with its cities, each with its areas; the field names are the JSON keys. */
public class AddressDetailsEntity {

    public ProvinceItemsEntity ProvinceItems;

    public static class ProvinceItemsEntity {
        public List<ProvinceEntity> Province;
    }

    public static class ProvinceEntity {
        public String Name;
        public List<CityEntity> City;

        public static class CityEntity {
            public String Name;
            public List<AreaEntity> Area;
        }

        public static class AreaEntity {
            public String Name;
        }
    }
}
