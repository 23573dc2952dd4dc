/*
 * Holds the tracking data for one shipment: the carrier name, the tracking number, the status in
 * two labels and a list of LogisticsItem entries, each with a line of text and two long time
 * values. The classes only store and return what is set. items stays null until setItems is
 * called, and getItems returns the stored list itself, not a copy.
 */
package com.synedex.quanjiyang.beans.order;

import com.velradex.core.data.protocol.BaseDataBean;

import java.util.List;

public class OrderLogisticsBean extends BaseDataBean<OrderLogisticsBean> {
    private String deliveryCompany;
    private String deliverySn;
    private List<LogisticsItem> items;
    private String status;
    private String statusCn;

    public String getDeliveryCompany() {
        return deliveryCompany;
    }

    public String getDeliverySn() {
        return deliverySn;
    }

    public List<LogisticsItem> getItems() {
        return items;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusCn() {
        return statusCn;
    }

    public void setDeliveryCompany(String deliveryCompany) {
        this.deliveryCompany = deliveryCompany;
    }

    public void setDeliverySn(String deliverySn) {
        this.deliverySn = deliverySn;
    }

    public void setItems(List<LogisticsItem> items) {
        this.items = items;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusCn(String statusCn) {
        this.statusCn = statusCn;
    }

    /**
     * As a static nested class, an entry can be created without an outer OrderLogisticsBean
     * instance.
     */
    public static class LogisticsItem {
        private String context;
        /**
         * ftime and time are separate longs, and nothing here relates one to the other.
         */
        private long ftime;
        private long time;

        public String getContext() {
            return context;
        }

        public long getFtime() {
            return ftime;
        }

        public long getTime() {
            return time;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public void setFtime(long ftime) {
            this.ftime = ftime;
        }

        public void setTime(long time) {
            this.time = time;
        }
    }

}
