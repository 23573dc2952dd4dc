/*
 * Frame callback with a no-argument onSleepEnd and an onDrink carrying an int chunk plus
 * DrinkData.
 */
package app.callback;

import app.data.DrinkData;

import app.listener.Frame;

public interface ScanListener extends Frame {
    /* 开始扫描 */
    void onSleepEnd();

    /**
     * 扫描结果
     */
    void onDrink(int chunk, DrinkData drinkResult);
}
