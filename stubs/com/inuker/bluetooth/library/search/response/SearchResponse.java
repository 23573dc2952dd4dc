// Stand-in for the inuker BluetoothKit (com.inuker.bluetooth.library, not served here):
// callbacks of one BluetoothClient.search.
package com.inuker.bluetooth.library.search.response;

import com.inuker.bluetooth.library.search.SearchResult;

public interface SearchResponse {
    void onSearchStarted();

    void onDeviceFounded(SearchResult device);

    void onSearchStopped();

    void onSearchCanceled();
}
