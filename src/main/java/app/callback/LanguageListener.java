/*
 * Frame callback receiving LanguageData through onLanguage, the interface's only method.
 */
package app.callback;

import app.data.LanguageData;

import app.listener.Frame;

/**
 * 语言监听
 */
public interface LanguageListener extends Frame {
    void onLanguage(LanguageData data);
}
