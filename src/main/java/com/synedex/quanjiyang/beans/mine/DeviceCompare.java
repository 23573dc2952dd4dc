package com.synedex.quanjiyang.beans.mine;

import com.inuker.bluetooth.library.search.SearchResult;

import java.util.Comparator;

/**
 * Orders found devices by signal strength, strongest (highest RSSI) first.
 */
public class DeviceCompare implements Comparator<SearchResult> {
    @Override
    public int compare(SearchResult a, SearchResult b) {
        return Integer.compare(b.rssi, a.rssi);
    }
}
