/*
 * Keeps HTTP cookies in an in-memory map keyed by URI and mirrors each URI's list into a
 * ModuleSave named "HttpCookie" as a JSON array of name/value pairs. The constructor reloads that
 * storage; add and remove rewrite the affected URI's entry after changing its list; removeAll
 * clears both the map and the storage. Only names and values are persisted, so attributes such as
 * expiry, domain and path are gone after a reload.
 */
package com.brinorix.android.http;

import com.brinorix.android.save.ModuleSave;
import com.brinorix.android.save.Save;
import com.brinorix.android.save.database.SaveEntity;

import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CookieStoreSave implements CookieStore {

    /**
     * The lists stay here; get and getCookies return new lists built from them, so callers cannot
     * change the stored lists through the results.
     */
    private final Map<URI, List<HttpCookie>> mapCookies = new HashMap<>();
    private final ModuleSave save;

    public CookieStoreSave() {
        save = Save.getInstance().create("HttpCookie");
        List<SaveEntity> entities = save.getAll();

        for (SaveEntity entity : entities) {
            URI uri = null;
            try {
                // A stored key that does not parse as a URI is printed and skipped.
                uri = new URI(entity.getDataKey());
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            if (uri != null) {
                // Appends to an existing list when two stored keys parse to equal URIs.
                List<HttpCookie> listCookie = mapCookies.get(uri);
                if (listCookie == null) {
                    listCookie = new ArrayList<>();
                }

                // A list saved while empty is stored as the empty string, which makes fromJson
                // throw internally and return no cookies.
                listCookie.addAll(fromJson(entity.getDataValue()));
                mapCookies.put(uri, listCookie);
            }
        }

    }

    @Override
    public void add(URI uri, HttpCookie cookie) {
        List<HttpCookie> listCookie = mapCookies.get(uri);
        if (listCookie == null) {
            listCookie = new ArrayList<>();
            mapCookies.put(uri, listCookie);
        }
        // An equal cookie already stored is replaced, an expired one only removes it, and the whole
        // list for the URI is rewritten on each add.
        listCookie.remove(cookie);
        if (!cookie.hasExpired()) {
            listCookie.add(cookie);
        }
        // The key is the URI's string form, which is also how the constructor reads it back.
        save.setString(uri.toString(), toString(listCookie));
    }

    @Override
    public List<HttpCookie> get(URI uri) {
        List<HttpCookie> listCookie = mapCookies.get(uri);
        // Looking up an unknown URI inserts an empty list for it, which then appears in getURIs.
        if (listCookie == null) {
            listCookie = new ArrayList<>();
            mapCookies.put(uri, listCookie);
        }
        List<HttpCookie> listRet = new ArrayList<>();
        for (Map.Entry<URI, List<HttpCookie>> entry : mapCookies.entrySet()) {
            String host = entry.getKey().getHost();
            // Matches the exact URI, or any stored URI whose host equals this one's ignoring case,
            // so cookies saved under one path on a host are returned for every path on that host.
            // A URI without a host matches only itself.
            if (entry.getKey().equals(uri) || (host != null && host.equalsIgnoreCase(uri.getHost()))) {
                listRet.addAll(entry.getValue());
            }
        }
        return listRet;
    }

    @Override
    public List<HttpCookie> getCookies() {
        Collection<List<HttpCookie>> collections = mapCookies.values();
        List<HttpCookie> listCookis = new ArrayList<>();
        for (List<HttpCookie> list : collections) {
            listCookis.addAll(list);
        }
        return listCookis;
    }


    @Override
    public List<URI> getURIs() {
        Set<URI> set = mapCookies.keySet();
        return new ArrayList<>(set);
    }

    @Override
    public boolean remove(URI uri, HttpCookie cookie) {
        List<HttpCookie> listCookie = mapCookies.get(uri);
        if (listCookie == null) {
            return false;
        }
        boolean removed = listCookie.remove(cookie);
        // Storage is rewritten only when the cookie was actually present.
        if (removed) {
            save.setString(uri.toString(), toString(listCookie));
        }
        return removed;
    }

    @Override
    public boolean removeAll() {
        mapCookies.clear();
        save.clear();
        // Always reports true, even when nothing was stored.
        return true;
    }

    private String toString(List<HttpCookie> listCookie) {
        String sRet = "";
        // A null or empty list yields the empty string rather than "[]".
        if (listCookie != null && listCookie.size() > 0) {
            JSONArray array = new JSONArray();
            for (HttpCookie cookie : listCookie) {
                JSONObject object = new JSONObject();
                try {
                    object.put("name", cookie.getName());
                    object.put("value", cookie.getValue());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                array.put(object);
            }
            sRet = array.toString();
        }

        return sRet;
    }

    private List<HttpCookie> fromJson(String sJson) {
        List<HttpCookie> listRet = new ArrayList<>();
        try {
            // Parsing stops at the first bad entry; cookies read before it are still returned.
            JSONArray array = new JSONArray(sJson);
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = array.getJSONObject(i);
                listRet.add(new HttpCookie(jsonObject.getString("name"), jsonObject.getString("value")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return listRet;
    }
}
