package com.synedex.quanjiyang.beans.order;

import java.io.Serializable;

/**
 * One express company. Serializable because it is returned through Intent extras.
 */
public class LogisticsBean implements Serializable {

    private String name;

    public String getName() {
        return name;
    }
}
