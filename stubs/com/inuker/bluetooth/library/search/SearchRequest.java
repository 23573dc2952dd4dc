// Stand-in for the inuker BluetoothKit (com.inuker.bluetooth.library, not served here):
// what one search looks for: a list of tasks (classic or BLE), each with a duration in ms,
// run one after another.
package com.inuker.bluetooth.library.search;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchRequest {
    private static final int SEARCH_TYPE_CLASSIC = 1;
    private static final int SEARCH_TYPE_BLE = 2;

    public static class SearchTask {
        final int type;
        final int duration;

        SearchTask(int type, int duration) {
            this.type = type;
            this.duration = duration;
        }

        public boolean isBluetoothClassicSearch() {
            return type == SEARCH_TYPE_CLASSIC;
        }

        public int getSearchDuration() {
            return duration;
        }
    }

    private final List<SearchTask> tasks;

    SearchRequest(List<SearchTask> tasks) {
        this.tasks = Collections.unmodifiableList(new ArrayList<>(tasks));
    }

    public List<SearchTask> getTasks() {
        return tasks;
    }

    public static class Builder {
        private final List<SearchTask> tasks = new ArrayList<>();

        public Builder searchBluetoothClassicDevice(int duration) {
            tasks.add(new SearchTask(SEARCH_TYPE_CLASSIC, duration));
            return this;
        }

        public Builder searchBluetoothLeDevice(int duration) {
            tasks.add(new SearchTask(SEARCH_TYPE_BLE, duration));
            return this;
        }

        /** Adds the same BLE task times times. */
        public Builder searchBluetoothLeDevice(int duration, int times) {
            for (int i = 0; i < times; i++) {
                searchBluetoothLeDevice(duration);
            }
            return this;
        }

        public SearchRequest build() {
            return new SearchRequest(tasks);
        }
    }
}
