/*
 * Holds one app-wide cache of session data: a login flag, the current user, location and
 * organisation, user-type names, administrative area lists and search and recent-area histories.
 * The user, location and organisation getters read the in-memory field first, fall back to
 * PreferenceUtils, and substitute a new empty object, so they never return null. Their setters
 * update both the field and preferences. The area lists load the same way, and when the data is
 * still missing they post a RequestCityListEvent on RxBusUtils. setCityList and setDredgeCityList
 * then rebuild index-aligned child and grandchild lists from the three-level area tree.
 */
package com.velvevia.mall.android.session;

import android.text.TextUtils;
import android.util.Log;

import com.velvevia.mall.android.entity.AreaCityListEntity;
import com.velvevia.mall.android.entity.AreaCityListParentEvent;
import com.velvevia.mall.android.entity.HiCityListEntity;
import com.velvevia.mall.android.entity.LocationCityEntity;
import com.velvevia.mall.android.entity.RequestCityListEvent;
import com.velvevia.mall.android.entity.SearchHistoryEntity;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.entity.UserTypeEntity;
import com.velvevia.mall.android.http.bus.RxBusUtils;
import com.velvevia.mall.android.utils.PreferenceUtils;
import com.velvevia.mall.android.utils.cache.store.DiskCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A singleton; callers get it through getInstance(), because the constructor is private.
 */
public class AppCacheManager {

    /**
     * Kept only in memory; it is never written to preferences and reads false again in a new
     * process.
     */
    private boolean loggedIn;

    public boolean getLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    /**
     * Returns "" when the user's random key is null or empty; getUser() never returns null, so
     * this never throws a NullPointerException because of a missing user.
     */
    public String getRandomKey2() {
        return !TextUtils.isEmpty(getUser().getRandomKey())
                ? getUser().getRandomKey()
                : "";
    }

    private AppCacheManager() {
    }

    private static AppCacheManager instance;

    /**
     * Double-checked lazy creation: the lock is taken only while no instance exists yet, and the
     * inner check stops two threads that both saw null from each creating one.
     */
    public static AppCacheManager getInstance() {
        if (instance == null) {
            synchronized (AppCacheManager.class) {
                if (instance == null) {
                    instance = new AppCacheManager();
                }
            }
        }
        return instance;
    }


    private LocationCityEntity location;

    public static final String LOCATION_CACHE_KEY = "LOCATION_KEY";

    /**
     * Loads lazily: on the first call (or after a null was set) it reads the LOCATION_KEY entry,
     * and it falls back to a new empty entity, so it never returns null.
     */
    public LocationCityEntity getLocation() {
        if (location != null) {
            return location;
        } else {
            location = PreferenceUtils.getObject(AppCacheManager.LOCATION_CACHE_KEY, LocationCityEntity.class);
            if (location == null) location = new LocationCityEntity();
            // Logs the loaded location at error level on every cache miss, not only when something
            // fails.
            Log.e("User", location.toString());
            return location;
        }
    }

    public void setLocation(LocationCityEntity location) {
        this.location = location;
        PreferenceUtils.putObject(AppCacheManager.LOCATION_CACHE_KEY, location);
    }

    private UserEntity user;

    public static final String USER_CACHE_KEY = "USER_KEY";

    /**
     * Same lazy-load pattern as getLocation, under USER_KEY, and without logging.
     */
    public UserEntity getUser() {
        if (user != null) {
            return user;
        } else {
            user = PreferenceUtils.getObject(AppCacheManager.USER_CACHE_KEY, UserEntity.class);
            if (user == null) user = new UserEntity();
            return user;
        }
    }

    public void setUser(UserEntity user) {
        this.user = user;
        PreferenceUtils.putObject(AppCacheManager.USER_CACHE_KEY, user);
    }

    /**
     * Finds a third-level area by exact code and returns the three names joined with no separator.
     * It matches the top level by the code's first two characters. It reads only the in-memory
     * cityList and never loads from preferences. A code shorter than two characters throws
     * StringIndexOutOfBoundsException.
     */
    public String getCityNameByCode(String code) {
        // For example, the code "110105" gives the prefix "11", so only top-level entries whose
        // code starts with "11" are searched.
        String parentCode = code.substring(0, 2);
        if (cityList == null) {
            return "";
        } else {
            int size = cityList.size();
            for (int i = 0; i < size; i++) {
                AreaCityListEntity areaCityListEntity = cityList.get(i);
                if (TextUtils.equals(parentCode, areaCityListEntity.getCode().substring(0, 2))) {
                    List<AreaCityListEntity.ChildrenBeanX> childrenBeen = areaCityListEntity.getChildren();
                    int size2 = childrenBeen.size();
                    for (int j = 0; j < size2; j++) {
                        AreaCityListEntity.ChildrenBeanX childrenBeen2 = childrenBeen.get(j);
                        List<AreaCityListEntity.ChildrenBeanX.ChildrenBean> recycleChildren = childrenBeen2.getChildren();
                        int size3 = recycleChildren.size();
                        for (int k = 0; k < size3; k++) {
                            AreaCityListEntity.ChildrenBeanX.ChildrenBean childrenBean = recycleChildren.get(k);
                            if (childrenBean.getCode().equals(code)) {
                                return new StringBuffer()
                                        .append(areaCityListEntity.getCity())
                                        .append(childrenBeen2.getCity())
                                        .append(childrenBean.getCity())
                                        .toString();
                            }
                        }
                    }
                }
            }
        }
        // Also reached when no grandchild has exactly this code.
        return "";
    }

    // Each search history saver drops a later duplicate of the newest entry and keeps at most 10 entries.
    public void saveOrderSearchHistory(SearchHistoryEntity history) {
        // The list returned by getSearchList is edited in place; the caller is expected to have
        // already put the newest term at index 0.
        List<String> searchList = history.getSearchList();
        int size = searchList.size();
        if (searchList.size() > 0) {
            // Example: ["a","b","a","c"] keeps "a" at index 0, removes the match at index 2 and
            // gives ["a","b","c"]; a third "a" further on would remain.
            String latest = searchList.get(0);
            for (int i = 0; i < size; i++) {
                // The break is needed because size was taken before the removal, so continuing the
                // loop could index past the shortened list.
                if (i > 0 && TextUtils.equals(latest, searchList.get(i))) {
                    searchList.remove(i);
                    break;
                }
            }
        }
        // This removes a single element, so a list of 11 becomes 10.
        if (searchList.size() > 10) {
            searchList.remove(searchList.size() - 1);
        }
        // Each of the four savers shares this logic and differs only in its preferences key; this
        // one writes "serarch_order_info".
        PreferenceUtils.putObject("serarch_order_info", history);
    }

    /**
     * Same trimming as saveOrderSearchHistory, stored under "serarch_info".
     */
    public void saveSearchHistory(SearchHistoryEntity history) {
        List<String> searchList = history.getSearchList();
        int size = searchList.size();
        if (searchList.size() > 0) {
            String latest = searchList.get(0);
            for (int i = 0; i < size; i++) {
                if (i > 0 && TextUtils.equals(latest, searchList.get(i))) {
                    searchList.remove(i);
                    break;
                }
            }
        }
        if (searchList.size() > 10) {
            searchList.remove(searchList.size() - 1);
        }
        PreferenceUtils.putObject("serarch_info", history);
    }

    /**
     * Same trimming as saveOrderSearchHistory, stored under "serarch_template".
     */
    public void saveTemplateSearchHistory(SearchHistoryEntity history) {
        List<String> searchList = history.getSearchList();
        int size = searchList.size();
        if (searchList.size() > 0) {
            String latest = searchList.get(0);
            for (int i = 0; i < size; i++) {
                if (i > 0 && TextUtils.equals(latest, searchList.get(i))) {
                    searchList.remove(i);
                    break;
                }
            }
        }
        if (searchList.size() > 10) {
            searchList.remove(searchList.size() - 1);
        }
        PreferenceUtils.putObject("serarch_template", history);
    }

    /**
     * Same trimming as saveOrderSearchHistory, stored under "serarch_merchant_info".
     */
    public void saveMerchantSearchHistory(SearchHistoryEntity history) {
        List<String> searchList = history.getSearchList();
        int size = searchList.size();
        if (searchList.size() > 0) {
            String latest = searchList.get(0);
            for (int i = 0; i < size; i++) {
                if (i > 0 && TextUtils.equals(latest, searchList.get(i))) {
                    searchList.remove(i);
                    break;
                }
            }
        }
        if (searchList.size() > 10) {
            searchList.remove(searchList.size() - 1);
        }
        PreferenceUtils.putObject("serarch_merchant_info", history);
    }

    /**
     * Maps a user-type value to its entity; it is filled with defaults on first use or replaced by
     * updateUserTypes.
     */
    private Map<Integer, UserTypeEntity> userTypeMap;

    public Map<Integer, UserTypeEntity> getUserTypeMap() {
        // An empty map counts as missing, so the seven built-in entries, keyed 1 to 7, come back
        // after the map is cleared or left empty.
        if (userTypeMap == null || userTypeMap.size() == 0) {
            userTypeMap = new HashMap<>();
            userTypeMap.put(7, new UserTypeEntity("设计师", 7));
            userTypeMap.put(6, new UserTypeEntity("普通消费者", 6));
            userTypeMap.put(5, new UserTypeEntity("安装师傅", 5));
            userTypeMap.put(4, new UserTypeEntity("分销员", 4));
            userTypeMap.put(3, new UserTypeEntity("副店长", 3));
            userTypeMap.put(2, new UserTypeEntity("店长", 2));
            userTypeMap.put(1, new UserTypeEntity("商家", 1));
        }
        return userTypeMap;
    }


    public String getUserTypeName(int value) {
        UserTypeEntity userTypeEntity = getUserTypeMap().get(value);
        // Returns "" for any value that has no entry, for example 8 with the default map.
        return userTypeEntity == null ? "" : userTypeEntity.getName();
    }

    /**
     * Replaces the whole map with the given entries; a null or empty list leaves the current map
     * untouched. When two entries share a value, the later one wins.
     */
    public void updateUserTypes(List<UserTypeEntity> lists) {
        if (lists == null || lists.size() == 0) {
            return;
        } else {
            int size = lists.size();
            if (userTypeMap == null) {
                userTypeMap = new HashMap<>();
            }
            userTypeMap.clear();
            UserTypeEntity userTypeEntity;
            for (int i = 0; i < size; i++) {
                userTypeEntity = lists.get(i);
                userTypeMap.put(userTypeEntity.getValue(), userTypeEntity);
            }
        }
    }


    private UserEntity.EscOrgList escOrg;

    public static final String CURRENT_ESC_ORG_KEY = "CURRENT_ESC_ORG";

    /**
     * Same lazy-load pattern as getUser, under CURRENT_ESC_ORG; it never returns null.
     */
    public UserEntity.EscOrgList getEscOrg() {
        if (escOrg != null) {
            return escOrg;
        } else {
            escOrg = PreferenceUtils.getObject(CURRENT_ESC_ORG_KEY, UserEntity.EscOrgList.class);
            if (escOrg == null) escOrg = new UserEntity.EscOrgList();
            return escOrg;
        }
    }

    public void setEscOrg(UserEntity.EscOrgList escOrg) {
        this.escOrg = escOrg;
        PreferenceUtils.putObject(CURRENT_ESC_ORG_KEY, escOrg);
    }

    /**
     * Parallel to the area tree: dredgeChildren.get(i) holds the second-level entries of top-level
     * entry i.
     */
    private ArrayList<ArrayList<AreaCityListEntity.ChildrenBeanX>> dredgeChildren = new ArrayList<>();
    /**
     * dredgeGrandchildren.get(i).get(m) holds the third-level entries of child m of entry i, so
     * the indexes line up with dredgeChildren.
     */
    private ArrayList<ArrayList<ArrayList<AreaCityListEntity.ChildrenBeanX.ChildrenBean>>> dredgeGrandchildren =
            new ArrayList<>();
    /**
     * A flat list of every second-level entry, in tree order.
     */
    private ArrayList<AreaCityListEntity.ChildrenBeanX> dredgeAllChildren =
            new ArrayList<>();

    /**
     * Rebuilds the parallel lists from dredgeCityList. dredgeAllChildren is not reset here;
     * setDredgeCityList clears it before calling.
     */
    public void buildDredgeLists() {
        dredgeChildren = new ArrayList<>();
        dredgeGrandchildren = new ArrayList<>();
        // getDredgeCityList runs only when the field is null; it assigns the field from
        // preferences, so the loop below reads the loaded list, and an empty list simply builds
        // nothing.
        if (dredgeCityList == null && getDredgeCityList() == null) return;
        for (int i = 0; i < dredgeCityList.size(); i++) {
            ArrayList<AreaCityListEntity.ChildrenBeanX> children = new ArrayList<>();
            ArrayList<ArrayList<AreaCityListEntity.ChildrenBeanX.ChildrenBean>> grandChildrend = new ArrayList<>();
            for (int m = 0; m < dredgeCityList.get(i).getChildren().size(); m++) {
                children.add(dredgeCityList.get(i).getChildren().get(m));
                dredgeAllChildren.add(dredgeCityList.get(i).getChildren().get(m));
                ArrayList<AreaCityListEntity.ChildrenBeanX.ChildrenBean> grandChildren = new ArrayList<>();
                // A child with no entries gets a one-element list holding null, so every child
                // still has a grandchild list at the same index.
                if (dredgeCityList.get(i).getChildren().get(m).getChildren() == null || dredgeCityList.get(i).getChildren().get(m).getChildren().size() == 0) {
                    grandChildren.add(null);
                } else {
                    grandChildren.addAll(dredgeCityList.get(i).getChildren().get(m).getChildren());
                }
                grandChildrend.add(grandChildren);
            }
            dredgeChildren.add(children);
            dredgeGrandchildren.add(grandChildrend);
        }
    }

    /**
     * Same index-aligned layout as the dredge lists, built from cityList.
     */
    private ArrayList<ArrayList<AreaCityListEntity.ChildrenBeanX>> cityChildren = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AreaCityListEntity.ChildrenBeanX.ChildrenBean>>> cityGrandchildren =
            new ArrayList<>();
    private ArrayList<AreaCityListEntity.ChildrenBeanX> cityAllChildren =
            new ArrayList<>();

    /**
     * Same layout as buildDredgeLists. cityAllChildren is rebuilt here along with the other two,
     * so calling this again leaves each city in it once.
     */
    public void buildCityLists() {
        cityChildren = new ArrayList<>();
        cityGrandchildren = new ArrayList<>();
        cityAllChildren = new ArrayList<>();
        if (cityList == null && getCityList() == null) return;
        for (int i = 0; i < cityList.size(); i++) {
            ArrayList<AreaCityListEntity.ChildrenBeanX> children = new ArrayList<>();
            ArrayList<ArrayList<AreaCityListEntity.ChildrenBeanX.ChildrenBean>> grandChildrend = new ArrayList<>();
            for (int m = 0; m < cityList.get(i).getChildren().size(); m++) {
                children.add(cityList.get(i).getChildren().get(m));
                cityAllChildren.add(cityList.get(i).getChildren().get(m));
                ArrayList<AreaCityListEntity.ChildrenBeanX.ChildrenBean> grandChildren = new ArrayList<>();
                if (cityList.get(i).getChildren().get(m).getChildren() == null || cityList.get(i).getChildren().get(m).getChildren().size() == 0) {
                    grandChildren.add(null);
                } else {
                    grandChildren.addAll(cityList.get(i).getChildren().get(m).getChildren());
                }
                grandChildrend.add(grandChildren);
            }
            cityChildren.add(children);
            cityGrandchildren.add(grandChildrend);
        }
    }


    public static final String DREDGE_CITY_LIST_CACHE_KEY = "DREDGE_CITY_LIST_KEY";
    public static final String CITY_LIST_CACHE_KEY = "CITY_LIST_KEY";

    /**
     * Returns the in-memory list when it is non-empty. Otherwise it reloads from
     * DREDGE_CITY_LIST_KEY and posts a RequestCityListEvent when the result is still null or
     * empty. It can therefore return null or an empty list.
     */
    public List<AreaCityListEntity> getDredgeCityList() {
        if (dredgeCityList != null && dredgeCityList.size() > 0) {
            return dredgeCityList;
        } else {
            AreaCityListParentEvent entity = PreferenceUtils.getObject(AppCacheManager.DREDGE_CITY_LIST_CACHE_KEY,
                    AreaCityListParentEvent.class);
            dredgeCityList = entity == null ? null : entity.getMlist();
            if (dredgeCityList == null || dredgeCityList.size() == 0) {
                RxBusUtils.post(new RequestCityListEvent());
            }
            return dredgeCityList;
        }
    }

    /**
     * Unlike getDredgeCityList, it returns null without posting an event when nothing is stored at
     * all; it posts only when a stored wrapper holds a null or empty list.
     */
    public List<AreaCityListEntity> getCityList() {
        if (cityList != null && cityList.size() > 0) {
            return cityList;
        } else {
            AreaCityListParentEvent entity = PreferenceUtils.getObject(AppCacheManager.CITY_LIST_CACHE_KEY, AreaCityListParentEvent.class);
            if (entity == null) {
                return null;
            } else {
                cityList = entity.getMlist();
                if (cityList == null || cityList.size() == 0) {
                    RxBusUtils.post(new RequestCityListEvent());
                }
                return cityList;
            }
        }
    }

    private List<AreaCityListEntity> dredgeCityList;
    private List<AreaCityListEntity> cityList;


    /**
     * Persists the list wrapped in AreaCityListParentEvent and then rebuilds the derived city
     * lists, so they match the new tree.
     */
    public void setCityList(List<AreaCityListEntity> areaCityListEntities) {
        this.cityList = areaCityListEntities;
        PreferenceUtils.putObject(AppCacheManager.CITY_LIST_CACHE_KEY, new AreaCityListParentEvent(areaCityListEntities));
        buildCityLists();
    }

    /**
     * Unlike setCityList, this does not write to preferences, so getDredgeCityList reads whatever
     * was stored earlier under its key.
     */
    public void setDredgeCityList(List<AreaCityListEntity> areaCityListEntities) {
        this.dredgeCityList = areaCityListEntities;
        dredgeChildren.clear();
        dredgeGrandchildren.clear();
        dredgeAllChildren.clear();
        buildDredgeLists();
    }

    /**
     * Always reads preferences and replaces cityList only with a non-empty stored list. It neither
     * rebuilds the derived lists nor posts a request event.
     */
    public List<AreaCityListEntity> loadCityList() {
        AreaCityListParentEvent entity = PreferenceUtils.getObject(AppCacheManager.CITY_LIST_CACHE_KEY,
                AreaCityListParentEvent.class);
        if (entity != null && entity.getMlist() != null && entity.getMlist().size() != 0) {
            cityList = entity.getMlist();
            return cityList;
        } else {
            return null;
        }
    }

    /**
     * These getters return the live cached lists, so changes made by a caller affect the cache
     * until the next rebuild.
     */
    public ArrayList<ArrayList<ArrayList<AreaCityListEntity.ChildrenBeanX.ChildrenBean>>> getCityGrandchildren() {
        return cityGrandchildren;
    }

    public ArrayList<AreaCityListEntity.ChildrenBeanX> getCityAllChildren() {
        return cityAllChildren;
    }

    public ArrayList<AreaCityListEntity.ChildrenBeanX> getDredgeAllChildren() {
        return dredgeAllChildren;
    }

    public ArrayList<ArrayList<AreaCityListEntity.ChildrenBeanX>> getCityChildren() {
        return cityChildren;
    }

    // Only creates a disk cache instance; the arguments are not used.
    public void warmUpHelper(String path, String key, String url) {
        new DiskCache();
    }

    /**
     * Returns "" whatever arguments are passed.
     */
    public String getEmptyText(String hotfixApkPath, String currentVersion) {
        return "";
    }

    /**
     * Keeps up to three recent areas under "hi_area", newest first, and matches areas by code.
     * Example: adding D to [A,B,C] gives [D,A,B]; adding B to [A,B,C] removes B first and gives
     * [B,A,C].
     */
    public void addRecentArea(AreaCityListEntity.ChildrenBeanX.ChildrenBean data) {
        HiCityListEntity area = PreferenceUtils.getObject("hi_area", HiCityListEntity.class);
        if (area == null) {
            area = new HiCityListEntity();
        }
        ArrayList<AreaCityListEntity.ChildrenBeanX.ChildrenBean> list = area.getChildrenBeanXArrayList();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            AreaCityListEntity.ChildrenBeanX.ChildrenBean current = list.get(i);
            // If the area is already at the front, it returns without saving anything.
            if (i == 0) {
                if (TextUtils.equals(data.getCode(), current.getCode())) {
                    return;
                }
            }
            if (TextUtils.equals(data.getCode(), current.getCode())) {
                list.remove(i);
                break;
            }
        }
        // Trims only when exactly three remain after the duplicate step, which makes room for the
        // insert below.
        if (list.size() == 3) {
            list.remove(list.size() - 1);
        }
        list.add(0, data);
        PreferenceUtils.putObject("hi_area", area);
    }

}
